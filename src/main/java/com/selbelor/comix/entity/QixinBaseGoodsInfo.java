/*
 * Carries one goods record: its codes (supCode, productNo, upc, materialCode), category and brand,
 * several BigDecimal prices with a tax rate, images, descriptive text, energy and
 * environmental-label details, and updateTime.
 */
package com.selbelor.comix.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 齐心商品基本信息 (table qixin_base_goods_info). specParamListList and isToProduct are filled per query, not stored.
 */
@Data
public class QixinBaseGoodsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String supCode;

    private String category;

    private String productName;

    private String productNo;

    private String upc;

    private String materialCode;

    private String brand;

    /**
     * The prices are BigDecimal. Compare them with compareTo rather than equals, because equals
     * also compares scale, so 2.0 and 2.00 are unequal under equals.
     */
    private BigDecimal mktPrice;

    private BigDecimal unitPrice;

    private BigDecimal nakedPrice;

    private BigDecimal taxPrice;

    private BigDecimal pxPrice;

    private BigDecimal taxRate;

    private BigDecimal store;

    private String imagePath;

    private String otherImage;

    private String productArear;

    private BigDecimal weight;

    private String saleUnit;

    private String introduction;

    private String prdParam;

    private String keyValuePairParam;

    private String packingList;

    private String relateFlag;

    private BigDecimal minBuy;

    private String productUrl;

    /**
     * java.util.Date is mutable, and the getter Lombok generates returns this same object.
     * Changing the returned Date therefore changes the record.
     */
    private Date updateTime;

    private String signData;

    private Integer isEnergy;

    private String energyId;

    private String energyIdTime;

    private Integer isEnvironmentProtect;

    private String environmentProtectModel;

    private String environmentProtectPage;

    private String energyModel;

    private String energyPage;

    private String environmentProtectExpire;

    private String energyExpire;

    private String upcUrl;

    private String engerySn;

    private String engeryPictureAddress;

    private String engeryOrg;

    private String environmentSn;

    private String environmentProtectPictureAddress;

    private String environmentOrg;

    private String specParamId;

    /**
     * Null unless a caller sets it. Lombok's equals and hashCode include this field and
     * isToProduct, so two records that differ only here are not equal.
     */
    private List<QixinSpecParamList> specParamListList;

    private Integer isToProduct;
}
