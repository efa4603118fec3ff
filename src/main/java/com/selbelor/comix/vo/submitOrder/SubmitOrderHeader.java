/*
 * Models a submitted purchase order: the platform order id, its product lines, delivery, orderer
 * and invoice details, customer name, creation time, urgency, payment, freight and a signature
 * string. Nested objects hold the structured parts, while the scalar values, prices included, are
 * Strings passed through untouched. The class is Serializable, so every nested object it
 * references must also be serializable for writing to succeed.
 */
package com.selbelor.comix.vo.submitOrder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure and a change to
 * the fields makes earlier serialized forms unreadable.
 */
public class SubmitOrderHeader implements Serializable {

    @ApiModelProperty("采购平台订单号")
    private String pxOrderId;

    /**
     * Each element is a SubmitOrderItem with its own quantity and prices; this header stores the
     * lines but does not total them.
     */
    @ApiModelProperty("订单行")
    private List<SubmitOrderItem> orderProducts;

    /**
     * By the annotations, this object holds the receiver's details while recipientsInfo holds the
     * orderer's; go by the annotations rather than the type names.
     */
    @ApiModelProperty("收货人信息")
    private DeliveryInfo deliveryInfo;

    @ApiModelProperty("订货人信息")
    private RecipientsInfo recipientsInfo;

    @ApiModelProperty("客户名称")
    private String customerName;

    @ApiModelProperty("发票信息")
    private InvoiceInfo invoiceInfo;

    @ApiModelProperty("下单时间")
    private String createdTime;

    /**
     * isEmergency is a String flag and batchId names the batch of an urgent order; nothing here
     * ties one to the other.
     */
    @ApiModelProperty("是否紧急订单")
    private String isEmergency;

    @ApiModelProperty("紧急单批次")
    private String batchId;

    @ApiModelProperty("支付方式")
    private String payWay;

    /**
     * Freight is a String like the line prices, so adding it to the item totals means parsing
     * first, for example new BigDecimal(freight).
     */
    @ApiModelProperty("运费")
    private String freight;

    @ApiModelProperty("签名数据")
    private String signData;

    public String getPxOrderId() {
        return pxOrderId;
    }

    public void setPxOrderId(String pxOrderId) {
        this.pxOrderId = pxOrderId;
    }

    public List<SubmitOrderItem> getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(List<SubmitOrderItem> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public RecipientsInfo getRecipientsInfo() {
        return recipientsInfo;
    }

    public void setRecipientsInfo(RecipientsInfo recipientsInfo) {
        this.recipientsInfo = recipientsInfo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getIsEmergency() {
        return isEmergency;
    }

    public void setIsEmergency(String isEmergency) {
        this.isEmergency = isEmergency;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }
}
