/*
 * Links an order to a carrier and a delivery number, with all identifiers held as Strings.
 */
package com.selbelor.jd.vo.order.response;

/**
 * 京东订单运单信息
 */
public class WaybillCode {

    private String orderId;
    /**
     * parentId holds another order's id as text; nothing here checks that it is set or that it
     * refers to a real order.
     */
    private String parentId;
    private String carrier;
    private String deliveryOrderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(String deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }
}
