/*
 * Groups sale values under one dimension: each SimilarProduct holds a list of SaleAttr, and each
 * of those lists its SKU codes.
 */
package com.selbelor.jd.vo;

import java.util.List;

/**
 * 京东同类商品的一个销售维度（dim 1 颜色，2 版本）
 */
public class SimilarProduct {

    /**
     * Integer, so an unset dimension stays null; its values are not checked here.
     */
    private Integer dim;
    private String saleName;
    private List<SaleAttr> saleAttrList;

    public Integer getDim() {
        return dim;
    }

    public void setDim(Integer dim) {
        this.dim = dim;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public List<SaleAttr> getSaleAttrList() {
        return saleAttrList;
    }

    public void setSaleAttrList(List<SaleAttr> saleAttrList) {
        this.saleAttrList = saleAttrList;
    }
}
