/*
 * Carries one goods detail record as plain fields with getters and setters and no logic. Nothing
 * is parsed, checked or defaulted: every field starts null, and whatever the setters receive is
 * what the getters return. Most values, numeric-looking ones included, are kept as text, so any
 * arithmetic or comparison is left to the caller.
 */
package com.selbelor.jd.vo;

/**
 * 京东实物商品详情（getDetail 的 result，含 ENTITY_QUERY_EXTS 扩展字段）
 */
public class JdGoodsEntityResultVO {

    /**
     * The code is held as a String here, while the stock and sale-attribute classes in this
     * package hold SKU codes as Long, so moving a value between them needs a conversion.
     */
    private String sku;
    private String name;
    private String brandName;
    private String category;
    private String state;
    private String imagePath;
    /**
     * Weight is kept as text and never parsed; a caller summing weights must convert it first, and
     * must handle null when the field was never set.
     */
    private String weight;
    private String productArea;
    private String saleUnit;
    private String upc;
    private String wareQD;
    /**
     * introduction, nappintroduction and wxintroduction are three independent text fields; setting
     * one leaves the others unchanged.
     */
    private String introduction;
    private String param;
    private String nappintroduction;
    private String wxintroduction;
    private String contractSkuExt;
    /**
     * Integer rather than int, so an absent flag stays null instead of reading as 0; unboxing it
     * straight into an int or a condition throws NullPointerException when it is null. The same
     * holds for isJDLogistics.
     */
    private Integer isFactoryShip;
    /**
     * capacity is text as well, so values such as 500 and 500.0 compare unequal as Strings.
     */
    private String capacity;
    private Integer isJDLogistics;
    private String upc69;
    private String contractSkuPoolExt;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProductArea() {
        return productArea;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getWareQD() {
        return wareQD;
    }

    public void setWareQD(String wareQD) {
        this.wareQD = wareQD;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getNappintroduction() {
        return nappintroduction;
    }

    public void setNappintroduction(String nappintroduction) {
        this.nappintroduction = nappintroduction;
    }

    public String getWxintroduction() {
        return wxintroduction;
    }

    public void setWxintroduction(String wxintroduction) {
        this.wxintroduction = wxintroduction;
    }

    public String getContractSkuExt() {
        return contractSkuExt;
    }

    public void setContractSkuExt(String contractSkuExt) {
        this.contractSkuExt = contractSkuExt;
    }

    public Integer getIsFactoryShip() {
        return isFactoryShip;
    }

    public void setIsFactoryShip(Integer isFactoryShip) {
        this.isFactoryShip = isFactoryShip;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public Integer getIsJDLogistics() {
        return isJDLogistics;
    }

    public void setIsJDLogistics(Integer isJDLogistics) {
        this.isJDLogistics = isJDLogistics;
    }

    public String getUpc69() {
        return upc69;
    }

    public void setUpc69(String upc69) {
        this.upc69 = upc69;
    }

    public String getContractSkuPoolExt() {
        return contractSkuPoolExt;
    }

    public void setContractSkuPoolExt(String contractSkuPoolExt) {
        this.contractSkuPoolExt = contractSkuPoolExt;
    }
}
