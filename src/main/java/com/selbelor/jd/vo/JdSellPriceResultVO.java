/*
 * Holds the price figures for one SKU as independent BigDecimal fields.
 */
package com.selbelor.jd.vo;

import java.math.BigDecimal;

/**
 * 京东商品售卖价格
 */
public class JdSellPriceResultVO {

    /**
     * skuId is a String here, unlike the Long skuId of the stock class.
     */
    private String skuId;
    private BigDecimal jdPrice;
    private BigDecimal price;
    private BigDecimal marketPrice;
    /**
     * nakedPrice, tax and taxPrice are stored as given; no field is computed from the others, so a
     * caller needing taxPrice must read it rather than derive it, and any check that they agree
     * must be done outside.
     */
    private BigDecimal nakedPrice;
    private BigDecimal tax;
    private BigDecimal taxPrice;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getJdPrice() {
        return jdPrice;
    }

    public void setJdPrice(BigDecimal jdPrice) {
        this.jdPrice = jdPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getNakedPrice() {
        return nakedPrice;
    }

    public void setNakedPrice(BigDecimal nakedPrice) {
        this.nakedPrice = nakedPrice;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(BigDecimal taxPrice) {
        this.taxPrice = taxPrice;
    }
}
