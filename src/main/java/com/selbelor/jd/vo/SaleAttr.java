/*
 * Pairs one sale value and its image with the SKU codes that carry it.
 */
package com.selbelor.jd.vo;

import java.util.List;

/**
 * 京东同类商品的一个销售属性值及其商品编码
 */
public class SaleAttr {

    private String imagePath;
    private String saleValue;
    /**
     * A list, because one value can belong to several SKUs; it is null until set.
     */
    private List<Long> skuIds;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSaleValue() {
        return saleValue;
    }

    public void setSaleValue(String saleValue) {
        this.saleValue = saleValue;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }
}
