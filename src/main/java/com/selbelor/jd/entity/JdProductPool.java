package com.selbelor.jd.entity;

import java.io.Serializable;

/**
 * 京东商品池
 */
public class JdProductPool implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String pageNum;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
