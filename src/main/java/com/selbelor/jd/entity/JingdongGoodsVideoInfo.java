/*
 * Serializable record of an audio or video item's descriptive fields, all Strings. Lombok @Data
 * generates getters, setters, equals, hashCode and toString from the field names exactly as
 * spelled, underscores included.
 */
package com.selbelor.jd.entity;

import lombok.Data;
import java.io.Serializable;

/**
 * 京东商品音像详情
 */
@Data
public class JingdongGoodsVideoInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String press;
    private String foreignname;
    private String brand;
    private String format;
    private String imagePath;
    private String performer;
    private String brandName;
    private String soundtrack;
    private String skuType;
    private String actor;
    private String dregion;
    private String voiceover;
    private String director;
    /**
     * Lombok keeps the underscore, so the accessors are getBox_Contents and setBox_Contents; the
     * other underscored fields follow the same pattern.
     */
    private String box_Contents;
    private String language_Subtitled;
    private String media;
    private String screen_Ratio;
    private String image;
    private String sku;
    private String episode;
    private String category;
    private String mvd_Wxjz;
    private String publishing_Company;
    /**
     * Lombok capitalises only the first letter, so an all-caps name gives getISRC and setISRC.
     */
    private String ISRC;
    private String singer;
    private String language_Pronunciation;
    private String saleUnit;
    private String production_Company;
    private String weight;
    private String audio_Encoding_Chinese;
    private String state;
    private String authors;
    private String contentDesc;
    private String aka;
    private String region;
    private String name;
    private String copyright;
    /**
     * The lowercase form is a Java keyword, so the field starts with a capital letter; Lombok
     * produces getPackage and setPackage.
     */
    private String Package;
    private String editerDesc;
    private String compose;
    private String screenwriter;
    private String productArea;
    private String catalogue;
    private String upc;
    private String language_Dubbed;
    private String manual;
    private String length;
    private String material_Description;
    private String releaseDate;
    private String comments;
}
