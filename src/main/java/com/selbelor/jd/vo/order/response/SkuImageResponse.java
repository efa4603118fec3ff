/*
 * Describes one image of one SKU: its id, owning SKU, path, a primary flag and a sort position.
 */
package com.selbelor.jd.vo.order.response;

/**
 * 京东商品图片
 */
public class SkuImageResponse {

    private Long id;
    private Long skuId;
    private String path;
    /**
     * Integer, so nothing prevents several images of a SKU from all being marked primary, or none;
     * a caller picking one must handle both cases.
     */
    private Integer isPrimary;
    private Integer orderSort;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Integer isPrimary) {
        this.isPrimary = isPrimary;
    }

    public Integer getOrderSort() {
        return orderSort;
    }

    public void setOrderSort(Integer orderSort) {
        this.orderSort = orderSort;
    }
}
