/*
 * Carries a return or exchange request for one purchase-platform order: the return type, how goods
 * go back, the affected products, a problem description, contact details, the apply time and a
 * signature string. Every value except the product list is a String, and nothing is parsed or
 * checked here. It implements Serializable so instances can be written with Java serialization.
 */
package com.selbelor.comix.vo.submitOrder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class ReturnOrderVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the class identity stable across builds; change it only when
     * older serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("采购平台订单号")
    private String pxOrderId;

    /**
     * returnType and transType hold their codes as Strings such as "1" or "2", and any other text
     * is stored unchanged.
     */
    @ApiModelProperty("退货类型：1:退货；2:换货 3 待扩展")
    private String returnType;

    @ApiModelProperty("送返类型 ：1:快递至供应商；2:供应商上门自取")
    private String transType;

    /**
     * Serializing this object also serializes the list and its OrderProductVO elements, so both
     * must be serializable or writeObject throws NotSerializableException.
     */
    @ApiModelProperty("商品信息")
    private List<OrderProductVO> orderProducts;

    @ApiModelProperty("问题描述")
    private String problemDesc;

    @ApiModelProperty("联系人姓名")
    private String linkman;

    /**
     * The field and its accessors keep the spelling linkmanMoblie, and tools that bind by property
     * name use that name, so renaming it changes the bound property.
     */
    @ApiModelProperty("联系人手机/电话")
    private String linkmanMoblie;

    @ApiModelProperty("联系人地址")
    private String linkmanAddress;

    /**
     * applyTime is a String, so its format is whatever the caller supplies.
     */
    @ApiModelProperty("申请时间")
    private String applyTime;

    @ApiModelProperty("签名数据")
    private String signData;

    public String getPxOrderId() {
        return pxOrderId;
    }

    public void setPxOrderId(String pxOrderId) {
        this.pxOrderId = pxOrderId;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public List<OrderProductVO> getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(List<OrderProductVO> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkmanMoblie() {
        return linkmanMoblie;
    }

    public void setLinkmanMoblie(String linkmanMoblie) {
        this.linkmanMoblie = linkmanMoblie;
    }

    public String getLinkmanAddress() {
        return linkmanAddress;
    }

    public void setLinkmanAddress(String linkmanAddress) {
        this.linkmanAddress = linkmanAddress;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

}
