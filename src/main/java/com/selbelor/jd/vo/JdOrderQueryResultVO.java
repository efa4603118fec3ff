/*
 * Holds one queried order as plain fields with getters and setters and no logic. Amounts are
 * BigDecimal, times are kept as unparsed text, and the SKU lines are a typed list, while the
 * pOrder and cOrder fields are untyped, so readers must check what they hold before casting.
 */
package com.selbelor.jd.vo;

import com.selbelor.jd.vo.order.response.Sku;
import java.math.BigDecimal;
import java.util.List;

/**
 * 京东订单详情（selectJdOrder 的 result，含 SELECT_JD_ORDER 扩展字段）
 */
public class JdOrderQueryResultVO {

    private Long jdOrderId;
    /**
     * Declared as Object, so it keeps whatever value is set; a caller must check its runtime type
     * before casting, or a ClassCastException follows.
     */
    private Object pOrder;
    /**
     * state, submitState, orderState and jdOrderState are four separate Integer fields; none is
     * derived from another, and each is null until set.
     */
    private Integer state;
    private Integer submitState;
    private Integer orderState;
    private Integer type;
    /**
     * BigDecimal keeps amounts exact, but equals also compares scale: 10.0 and 10.00 are unequal
     * under equals and equal under compareTo, so compare these prices with compareTo.
     */
    private BigDecimal freight;
    private BigDecimal orderPrice;
    private BigDecimal orderNakedPrice;
    private BigDecimal orderTaxPrice;
    /**
     * Each entry is a Sku from the order response package; the list is null until set, so check it
     * before iterating.
     */
    private List<Sku> sku;
    /**
     * Elements are plain Object, so the same runtime-type check as for pOrder applies to each one.
     */
    private List<Object> cOrder;
    private Integer orderType;
    private Integer jdOrderState;
    private String name;
    private String address;
    private String mobile;
    private String poNo;
    /**
     * finishTime, createOrderTime and outTime stay Strings; ordering them as text only matches
     * time order if all share one fixed-width format.
     */
    private String finishTime;
    private String createOrderTime;
    private Integer paymentType;
    private String outTime;
    private Integer invoiceType;

    public Long getJdOrderId() {
        return jdOrderId;
    }

    public void setJdOrderId(Long jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    /**
     * The lowercase p after get keeps the derived JavaBeans property name as pOrder; getPOrder
     * would derive POrder instead, because a name starting with two capitals is left as is.
     * getcOrder follows the same pattern.
     */
    public Object getpOrder() {
        return pOrder;
    }

    public void setpOrder(Object pOrder) {
        this.pOrder = pOrder;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getSubmitState() {
        return submitState;
    }

    public void setSubmitState(Integer submitState) {
        this.submitState = submitState;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public BigDecimal getOrderNakedPrice() {
        return orderNakedPrice;
    }

    public void setOrderNakedPrice(BigDecimal orderNakedPrice) {
        this.orderNakedPrice = orderNakedPrice;
    }

    public BigDecimal getOrderTaxPrice() {
        return orderTaxPrice;
    }

    public void setOrderTaxPrice(BigDecimal orderTaxPrice) {
        this.orderTaxPrice = orderTaxPrice;
    }

    public List<Sku> getSku() {
        return sku;
    }

    public void setSku(List<Sku> sku) {
        this.sku = sku;
    }

    public List<Object> getcOrder() {
        return cOrder;
    }

    public void setcOrder(List<Object> cOrder) {
        this.cOrder = cOrder;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getJdOrderState() {
        return jdOrderState;
    }

    public void setJdOrderState(Integer jdOrderState) {
        this.jdOrderState = jdOrderState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPoNo() {
        return poNo;
    }

    public void setPoNo(String poNo) {
        this.poNo = poNo;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(String createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }
}
