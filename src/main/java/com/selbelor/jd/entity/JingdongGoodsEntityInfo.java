package com.selbelor.jd.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 京东商品实物详情
 */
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
    private List<JdGoodsEntityImage> images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public BigDecimal getJdPrice() {
        return jdPrice;
    }

    public void setJdPrice(BigDecimal jdPrice) {
        this.jdPrice = jdPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getNakedPrice() {
        return nakedPrice;
    }

    public void setNakedPrice(BigDecimal nakedPrice) {
        this.nakedPrice = nakedPrice;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public BigDecimal getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(BigDecimal taxPrice) {
        this.taxPrice = taxPrice;
    }

    public String getSimilarSku() {
        return similarSku;
    }

    public void setSimilarSku(String similarSku) {
        this.similarSku = similarSku;
    }

    public Integer getSkuState() {
        return skuState;
    }

    public void setSkuState(Integer skuState) {
        this.skuState = skuState;
    }

    public Integer getIsToProduct() {
        return isToProduct;
    }

    public void setIsToProduct(Integer isToProduct) {
        this.isToProduct = isToProduct;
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

    public Integer getIsDlogistics() {
        return isDlogistics;
    }

    public void setIsDlogistics(Integer isDlogistics) {
        this.isDlogistics = isDlogistics;
    }

    public String getUpc69() {
        return upc69;
    }

    public void setUpc69(String upc69) {
        this.upc69 = upc69;
    }

    public String getContractSkuPollExt() {
        return contractSkuPollExt;
    }

    public void setContractSkuPollExt(String contractSkuPollExt) {
        this.contractSkuPollExt = contractSkuPollExt;
    }

    public Integer getIs7ToReturn() {
        return is7ToReturn;
    }

    public void setIs7ToReturn(Integer is7ToReturn) {
        this.is7ToReturn = is7ToReturn;
    }

    public Integer getIsCanVat() {
        return isCanVat;
    }

    public void setIsCanVat(Integer isCanVat) {
        this.isCanVat = isCanVat;
    }

    public Integer getSaleState() {
        return saleState;
    }

    public void setSaleState(Integer saleState) {
        this.saleState = saleState;
    }

    public Integer getNoReasonToReturn() {
        return noReasonToReturn;
    }

    public void setNoReasonToReturn(Integer noReasonToReturn) {
        this.noReasonToReturn = noReasonToReturn;
    }

    public Integer getThwa() {
        return thwa;
    }

    public void setThwa(Integer thwa) {
        this.thwa = thwa;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public String getNappinttroduction() {
        return nappinttroduction;
    }

    public void setNappinttroduction(String nappinttroduction) {
        this.nappinttroduction = nappinttroduction;
    }

    public String getWxnintroduction() {
        return wxnintroduction;
    }

    public void setWxnintroduction(String wxnintroduction) {
        this.wxnintroduction = wxnintroduction;
    }

    public List<JdGoodsEntityImage> getImages() {
        return images;
    }

    public void setImages(List<JdGoodsEntityImage> images) {
        this.images = images;
    }
}
