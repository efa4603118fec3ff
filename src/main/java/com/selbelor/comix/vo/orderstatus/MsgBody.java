/*
 * Body of an order status reply: the purchase-platform order id and an integer status code whose
 * meanings the annotation notes list.
 */
package com.selbelor.comix.vo.orderstatus;

import io.swagger.annotations.ApiModelProperty;

public class MsgBody {

    @ApiModelProperty("采购平台订单号")
    private String pxOrderId;

    /**
     * Status is a primitive int, so a body built without setting it reports 0, the same value the
     * notes give to awaiting confirmation.
     */
    @ApiModelProperty(value = "订单状态",notes = "-1 取消\n" +
            "0 待确认\n" +
            "1 已确认\n" +
            "2 配货中\n" +
            "3 已发货\n" +
            "4 已完成\n" +
            "10 退货" )
    private int Status;

    public void setPxOrderId(String pxOrderId){
        this.pxOrderId = pxOrderId;
    }

    public String getPxOrderId(){
        return this.pxOrderId;
    }

    public void setStatus(int Status){
        this.Status = Status;
    }

    public int getStatus(){
        return this.Status;
    }
}
