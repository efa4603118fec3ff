/*
 * Carries one price update for one product: a supplier code, a product number, six BigDecimal
 * price and rate fields, a submit time and a signature string. Values go in and out only through
 * plain getters and setters, with no checks and no derivation, so no price is computed from
 * another here. Lombok builds toString, equals and hashCode over all ten fields.
 */
package com.selbelor.comix.vo.baseGoodsInfo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 更改商品价格
 */
@ToString
@EqualsAndHashCode
public class UpdateGoodsPricesVO {

    /**
     * 商家编码
     */
    private String supCode;

    /**
     * 商品编号
     */
    private String productNo;

    /**
     * 市场价
     */
    private BigDecimal mktPrice;

    /**
     * 成本价
     */
    private BigDecimal unitPrice;

    /**
     * 未税价
     */
    private BigDecimal nakedPrice;

    /**
     * 含税采销价
     */
    private BigDecimal taxPrice;

    /**
     * 采销价
     */
    private BigDecimal pxPrice;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 提交时间
     */
    private Date updateTime;

    /**
     * 明细签名
     */
    private String signData;

    public String getSupCode() {
        return supCode;
    }

    public String getProductNo() {
        return productNo;
    }

    /**
     * Lombok equals compares the BigDecimal fields with BigDecimal.equals, which counts scale: 1.0
     * against 1.00 makes two objects unequal, so use compareTo when only the amount matters.
     */
    public BigDecimal getMktPrice() {
        return mktPrice;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public BigDecimal getNakedPrice() {
        return nakedPrice;
    }

    public BigDecimal getTaxPrice() {
        return taxPrice;
    }

    public BigDecimal getPxPrice() {
        return pxPrice;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * Returns the stored Date itself; Date is mutable, so a caller that changes it also changes
     * this object.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public String getSignData() {
        return signData;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setMktPrice(BigDecimal mktPrice) {
        this.mktPrice = mktPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setNakedPrice(BigDecimal nakedPrice) {
        this.nakedPrice = nakedPrice;
    }

    public void setTaxPrice(BigDecimal taxPrice) {
        this.taxPrice = taxPrice;
    }

    public void setPxPrice(BigDecimal pxPrice) {
        this.pxPrice = pxPrice;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }
}
