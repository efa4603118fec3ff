/*
 * Describes one line of a purchase order: product number, quantity, price type, several prices,
 * tax rate, line totals and a material code. Every value is a String, so no arithmetic or rounding
 * happens here and the totals are kept exactly as provided. SubmitOrderHeader holds a list of
 * these lines.
 */
package com.selbelor.comix.vo.submitOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("采购订单行")
public class SubmitOrderItem implements Serializable{

    @ApiModelProperty("商品编号,")
    private String productNo;

    /**
     * The quantity is text, so both it and a unit price must be parsed before multiplying; for
     * example "3" times "12.50" gives 37.50.
     */
    @ApiModelProperty("商品数量")
    private String productNum;

    @ApiModelProperty("价格类型")
    private String priceType;

    @ApiModelProperty("商品销售单价")
    private String unitPrice;

    @ApiModelProperty("平台结算价")
    private String pxPrice;

    /**
     * By the annotations, taxPrice and nakedPrice are the prices with and without tax; nothing
     * here checks that their difference agrees with taxRate.
     */
    @ApiModelProperty("商品税价")
    private String taxPrice;

    @ApiModelProperty("商品裸价")
    private String nakedPrice;

    @ApiModelProperty("税率")
    private String taxRate;

    /**
     * The three totals are stored as sent and are never recomputed from quantity and prices, so a
     * caller that changes one must update the others. For instance, if taxRate is written as 0.13
     * and the untaxed total is 100.00, consistent values are 13.00 tax and 113.00 total.
     */
    @ApiModelProperty("商品总金额")
    private String totalPrice;

    @ApiModelProperty("总税额")
    private String totalTaxPrice;

    @ApiModelProperty("不含税总价")
    private String totalNakedPrice;

    @ApiModelProperty("物料编码 ")
    private String materialNo;

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getPxPrice() {
        return pxPrice;
    }

    public void setPxPrice(String pxPrice) {
        this.pxPrice = pxPrice;
    }

    public String getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(String taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getNakedPrice() {
        return nakedPrice;
    }

    public void setNakedPrice(String nakedPrice) {
        this.nakedPrice = nakedPrice;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalTaxPrice() {
        return totalTaxPrice;
    }

    public void setTotalTaxPrice(String totalTaxPrice) {
        this.totalTaxPrice = totalTaxPrice;
    }

    public String getTotalNakedPrice() {
        return totalNakedPrice;
    }

    public void setTotalNakedPrice(String totalNakedPrice) {
        this.totalNakedPrice = totalNakedPrice;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

}
