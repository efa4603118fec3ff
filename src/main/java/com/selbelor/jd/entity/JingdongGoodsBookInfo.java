/*
 * Serializable record of a book item's descriptive fields, all of them Strings. Lombok @Data
 * generates getters, setters, equals, hashCode and toString from the field names as written.
 */
package com.selbelor.jd.entity;

import lombok.Data;
import java.io.Serializable;

/**
 * 京东商品图书详情
 */
@Data
public class JingdongGoodsBookInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String brand;
    private String saleUnit;
    private String sheet;
    private String relatedProducts;
    private String weight;
    private String imagePath;
    /**
     * The name is all capitals, so Lombok produces getISBN and setISBN.
     */
    private String ISBN;
    private String editer;
    private String printNo;
    private String author;
    private String state;
    private String packNum;
    private String brandName;
    private String contentDesc;
    private String printTime;
    private String skuType;
    private String papers;
    private String name;
    /**
     * Capitalised because the lowercase word package is reserved in Java and cannot name a field;
     * Lombok still generates getPackage and setPackage.
     */
    private String Package;
    private String proofreader;
    private String editerDesc;
    private String bookAbstract;
    private String catalogue;
    private String productArea;
    private String publishTime;
    private String pages;
    private String authorDesc;
    private String image;
    private String sku;
    private String upc;
    private String transfer;
    private String appintroduce;
    private String category;
    private String drawer;
    private String language;
    private String batchNo;
    private String introduction;
    private String comments;
}
