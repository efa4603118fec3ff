/*
 * Bean for JD's delivery tracking reply to one order, holding a list of track entries and a list
 * of waybill entries. The getters and setters only store and return these lists.
 */
package com.selbelor.jd.vo.order.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("京东配送信息")
public class OrderTrackResponse {
    /**
     * 京东返回配送信息
     */
    @ApiModelProperty("京东返回配送信息")
    private List<OrderTrack> orderTrack;

    /**
     * 返回订单的运单信息
     */
    @ApiModelProperty("返回订单的运单信息")
    private List<WaybillCode> waybillCode;

    /**
     * Returns the stored list reference, which is null until a setter runs, so callers should
     * allow for null.
     */
    public List<OrderTrack> getOrderTrack() {
        return orderTrack;
    }

    public void setOrderTrack(List<OrderTrack> orderTrack) {
        this.orderTrack = orderTrack;
    }

    public List<WaybillCode> getWaybillCode() {
        return waybillCode;
    }

    public void setWaybillCode(List<WaybillCode> waybillCode) {
        this.waybillCode = waybillCode;
    }
}
