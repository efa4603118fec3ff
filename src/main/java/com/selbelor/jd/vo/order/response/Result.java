/*
 * Plain holder for what JD returns when an order is submitted: the JD order id, the order totals
 * with and without tax, the tax amount and the line items as Sku objects. Every accessor stores or
 * returns its field unchanged, with no checks and no derived values.
 */
package com.selbelor.jd.vo.order.response;

import java.util.List;

/**
 * 京东订单返回结果
 */
public class Result {
    /**
     * 京东订单号
     */
    private long jdOrderId;

    /**
     * 含税总价
     */
    private double orderPrice;

    /**
     * 不含税总价
     */
    private double orderNakedPrice;

    /**
     * sku集合
     */
    private List<Sku> sku;

    /**
     * 税额
     */
    private double orderTaxPrice;

    /**
     * 设置京东订单号
     */
    public void setJdOrderId(long jdOrderId) {
        // The id is a primitive long, so it is never null; an unset id reads as 0.
        this.jdOrderId = jdOrderId;
    }

    /**
     * 获取京东订单号
     */
    public long getJdOrderId() {
        return jdOrderId;
    }

    /**
     * 设置含税总价
     */
    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * 获取含税总价
     */
    public double getOrderPrice() {
        return orderPrice;
    }

    /**
     * 设置不含税总价
     */
    public void setOrderNakedPrice(double orderNakedPrice) {
        this.orderNakedPrice = orderNakedPrice;
    }

    /**
     * 获取不含税总价
     */
    public double getOrderNakedPrice() {
        return orderNakedPrice;
    }

    /**
     * 设置sku
     */
    public void setSku(List<Sku> sku) {
        // The caller's list is kept by reference, and null is accepted, in which case getSku
        // returns null.
        this.sku = sku;
    }

    /**
     * 获取sku
     */
    public List<Sku> getSku() {
        return sku;
    }

    /**
     * 设置税额
     */
    public void setOrderTaxPrice(double orderTaxPrice) {
        // The tax amount is stored on its own; nothing here computes it from orderPrice and
        // orderNakedPrice or checks that the three agree.
        this.orderTaxPrice = orderTaxPrice;
    }

    /**
     * 获取税额
     */
    public double getOrderTaxPrice() {
        return orderTaxPrice;
    }

}
