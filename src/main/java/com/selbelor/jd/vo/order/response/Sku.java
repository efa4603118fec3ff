/*
 * One line item inside Result's sku list, carrying the JD product id, quantity, category, name,
 * tax code, type and three prices, each set and read back unchanged through plain accessors.
 */
package com.selbelor.jd.vo.order.response;

/**
 * Every field except name is primitive, so an unset number reads as 0 and only name can be null.
 */
public class Sku {
    /**
     * 京东商品编号
     */
    private long skuId;

    /**
     * 商品数量
     */
    private int num;

    /**
     * 商品中分类ID
     */
    private int category;

    /**
     * 商品京东价
     */
    private double price;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 税码
     */
    private int tax;

    /**
     * 商品含税价
     */
    private double taxPrice;

    /**
     * 商品不含税价
     */
    private double nakedPrice;

    /**
     * 商品类型
     */
    private int type;

    /**
     * oid has no description of its own; like the other int fields it reads as 0 when never set.
     */
    private int oid;

    /**
     * 设置商品京东编号
     */
    public void setSkuId(long skuId) {
        // skuId is a long, while category, tax, type and oid are ints and cannot hold values
        // beyond int range.
        this.skuId = skuId;
    }

    /**
     * 获取商品京东编号
     */
    public long getSkuId() {
        return skuId;
    }

    /**
     * 设置商品数量
     */
    public void setNum(int num) {
        // No check is made here, so a quantity of zero or below is stored as given.
        this.num = num;
    }

    /**
     * 获取商品数量
     */
    public int getNum() {
        return num;
    }

    /**
     * 设置商品分类ID
     */
    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * 获取商品分类ID
     */
    public int getCategory() {
        return category;
    }

    /**
     * 设置商品京东价
     */
    public void setPrice(double price) {
        // price, taxPrice and nakedPrice are separate doubles. No method derives one from another,
        // and sums of doubles can pick up rounding error.
        this.price = price;
    }

    /**
     * 获取商品京东价
     */
    public double getPrice() {
        return price;
    }

    /**
     * 设置商品名称
     */
    public void setName(String name) {
        // Stored as given, including null or an empty string.
        this.name = name;
    }

    /**
     * 获取商品名称
     */
    public String getName() {
        return name;
    }

    /**
     * 设置商品税码
     */
    public void setTax(int tax) {
        this.tax = tax;
    }

    /**
     * 获取商品税码
     */
    public int getTax() {
        return tax;
    }

    /**
     * 设置商品含税价
     */
    public void setTaxPrice(double taxPrice) {
        this.taxPrice = taxPrice;
    }

    /**
     * 获取商品含税价
     */
    public double getTaxPrice() {
        return taxPrice;
    }

    /**
     * 设置商品不含税价
     */
    public void setNakedPrice(double nakedPrice) {
        this.nakedPrice = nakedPrice;
    }

    /**
     * 获取商品不含税价
     */
    public double getNakedPrice() {
        return nakedPrice;
    }

    /**
     * 设置商品类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 获取商品类型
     */
    public int getType() {
        return type;
    }

    /**
     * These accessors follow the same store-and-return pattern as the rest of the class.
     */
    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getOid() {
        return oid;
    }
}
