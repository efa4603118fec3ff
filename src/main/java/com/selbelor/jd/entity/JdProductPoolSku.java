package com.selbelor.jd.entity;

import java.io.Serializable;

/**
 * 京东商品池商品编码
 */
public class JdProductPoolSku implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String pageNum;
    private String skuId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
