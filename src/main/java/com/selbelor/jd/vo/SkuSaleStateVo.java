/*
 * Holds the sale check answer for one SKU as plain fields: a name, a set of Integer flags and tax
 * text, none derived or validated.
 */
package com.selbelor.jd.vo;

/**
 * 京东商品可售验证结果（product/check）
 */
public class SkuSaleStateVo {

    /**
     * A String, as in the price class, while the stock and sale-attribute classes use Long.
     */
    private String skuId;
    private String name;
    /**
     * saleState and the other Integer flags below stay null when absent; unboxing them directly
     * into int or a condition throws NullPointerException, so test for null first.
     */
    private Integer saleState;
    /**
     * isCanVAT, is7ToReturn and noReasonToReturn are separate fields; setting one does not imply
     * or change the others.
     */
    private Integer isCanVAT;
    private Integer is7ToReturn;
    private Integer noReasonToReturn;
    private Integer thwa;
    private Integer isSelf;
    private Integer isJDLogistics;
    /**
     * taxInfo is free text and is never parsed here.
     */
    private String taxInfo;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSaleState() {
        return saleState;
    }

    public void setSaleState(Integer saleState) {
        this.saleState = saleState;
    }

    public Integer getIsCanVAT() {
        return isCanVAT;
    }

    public void setIsCanVAT(Integer isCanVAT) {
        this.isCanVAT = isCanVAT;
    }

    public Integer getIs7ToReturn() {
        return is7ToReturn;
    }

    public void setIs7ToReturn(Integer is7ToReturn) {
        this.is7ToReturn = is7ToReturn;
    }

    public Integer getNoReasonToReturn() {
        return noReasonToReturn;
    }

    public void setNoReasonToReturn(Integer noReasonToReturn) {
        this.noReasonToReturn = noReasonToReturn;
    }

    public Integer getThwa() {
        return thwa;
    }

    public void setThwa(Integer thwa) {
        this.thwa = thwa;
    }

    public Integer getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(Integer isSelf) {
        this.isSelf = isSelf;
    }

    public Integer getIsJDLogistics() {
        return isJDLogistics;
    }

    public void setIsJDLogistics(Integer isJDLogistics) {
        this.isJDLogistics = isJDLogistics;
    }

    public String getTaxInfo() {
        return taxInfo;
    }

    public void setTaxInfo(String taxInfo) {
        this.taxInfo = taxInfo;
    }
}
