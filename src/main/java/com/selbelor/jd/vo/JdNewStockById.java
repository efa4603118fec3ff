/*
 * Holds the stock answer for one SKU in one area as plain fields; nothing is validated or derived.
 */
package com.selbelor.jd.vo;

/**
 * 京东商品库存
 */
public class JdNewStockById {

    /**
     * Long here, whereas the price and sale-state classes hold skuId as a String, so joining them
     * needs a conversion.
     */
    private Long skuId;
    private String areaId;
    private Integer stockStateId;
    private String stockStateDesc;
    /**
     * Integer, so a missing count stays null rather than 0.
     */
    private Integer remainNum;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public Integer getStockStateId() {
        return stockStateId;
    }

    public void setStockStateId(Integer stockStateId) {
        this.stockStateId = stockStateId;
    }

    public String getStockStateDesc() {
        return stockStateDesc;
    }

    public void setStockStateDesc(String stockStateDesc) {
        this.stockStateDesc = stockStateDesc;
    }

    public Integer getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(Integer remainNum) {
        this.remainNum = remainNum;
    }
}
