/*
 * Serializable record of a physical goods item, holding text attributes, BigDecimal prices and
 * tax, Integer status codes and a list of images. Lombok @Data generates accessors, equals,
 * hashCode and toString, deriving the accessor names from the fields as written.
 */
package com.selbelor.jd.entity;

import lombok.Data;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 京东商品实物详情
 */
@Data
public class JingdongGoodsEntityInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String sku;
    private String name;
    private String brandName;
    private String category;
    private String state;
    private String imagePath;
    private String weight;
    private String productArea;
    private String saleUnit;
    private String upc;
    private String wareQD;
    /**
     * Money values use BigDecimal, so the amounts keep their exact decimal scale instead of being
     * rounded as binary floating point.
     */
    private BigDecimal jdPrice;
    private BigDecimal price;
    private BigDecimal marketPrice;
    private BigDecimal nakedPrice;
    private BigDecimal tax;
    private BigDecimal taxPrice;
    private String similarSku;
    private Integer skuState;
    private Integer isToProduct;
    private String contractSkuExt;
    private Integer isFactoryShip;
    private String capacity;
    private Integer isDlogistics;
    private String upc69;
    private String contractSkuPollExt;
    /**
     * The field is an Integer, not a boolean, so Lombok keeps the is prefix and generates
     * getIs7ToReturn and setIs7ToReturn.
     */
    private Integer is7ToReturn;
    private Integer isCanVat;
    private Integer saleState;
    private Integer noReasonToReturn;
    private Integer thwa;
    private String colour;
    private String version;
    private String introduction;
    private String param;
    private String nappinttroduction;
    private String wxnintroduction;
    /**
     * Left null until set, so readers must handle a missing list as well as an empty one.
     */
    private List<JdGoodsEntityImage> images;
}
