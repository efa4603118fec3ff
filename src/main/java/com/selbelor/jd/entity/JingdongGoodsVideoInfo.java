package com.selbelor.jd.entity;

import java.io.Serializable;

/**
 * 京东商品音像详情
 */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getForeignname() {
        return foreignname;
    }

    public void setForeignname(String foreignname) {
        this.foreignname = foreignname;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSoundtrack() {
        return soundtrack;
    }

    public void setSoundtrack(String soundtrack) {
        this.soundtrack = soundtrack;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getDregion() {
        return dregion;
    }

    public void setDregion(String dregion) {
        this.dregion = dregion;
    }

    public String getVoiceover() {
        return voiceover;
    }

    public void setVoiceover(String voiceover) {
        this.voiceover = voiceover;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getBox_Contents() {
        return box_Contents;
    }

    public void setBox_Contents(String box_Contents) {
        this.box_Contents = box_Contents;
    }

    public String getLanguage_Subtitled() {
        return language_Subtitled;
    }

    public void setLanguage_Subtitled(String language_Subtitled) {
        this.language_Subtitled = language_Subtitled;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getScreen_Ratio() {
        return screen_Ratio;
    }

    public void setScreen_Ratio(String screen_Ratio) {
        this.screen_Ratio = screen_Ratio;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMvd_Wxjz() {
        return mvd_Wxjz;
    }

    public void setMvd_Wxjz(String mvd_Wxjz) {
        this.mvd_Wxjz = mvd_Wxjz;
    }

    public String getPublishing_Company() {
        return publishing_Company;
    }

    public void setPublishing_Company(String publishing_Company) {
        this.publishing_Company = publishing_Company;
    }

    public String getISRC() {
        return ISRC;
    }

    public void setISRC(String ISRC) {
        this.ISRC = ISRC;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getLanguage_Pronunciation() {
        return language_Pronunciation;
    }

    public void setLanguage_Pronunciation(String language_Pronunciation) {
        this.language_Pronunciation = language_Pronunciation;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public String getProduction_Company() {
        return production_Company;
    }

    public void setProduction_Company(String production_Company) {
        this.production_Company = production_Company;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAudio_Encoding_Chinese() {
        return audio_Encoding_Chinese;
    }

    public void setAudio_Encoding_Chinese(String audio_Encoding_Chinese) {
        this.audio_Encoding_Chinese = audio_Encoding_Chinese;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAuthors() {
        return authors;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public String getAka() {
        return aka;
    }

    public void setAka(String aka) {
        this.aka = aka;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getPackage() {
        return Package;
    }

    public void setPackage(String Package) {
        this.Package = Package;
    }

    public String getEditerDesc() {
        return editerDesc;
    }

    public void setEditerDesc(String editerDesc) {
        this.editerDesc = editerDesc;
    }

    public String getCompose() {
        return compose;
    }

    public void setCompose(String compose) {
        this.compose = compose;
    }

    public String getScreenwriter() {
        return screenwriter;
    }

    public void setScreenwriter(String screenwriter) {
        this.screenwriter = screenwriter;
    }

    public String getProductArea() {
        return productArea;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public String getCatalogue() {
        return catalogue;
    }

    public void setCatalogue(String catalogue) {
        this.catalogue = catalogue;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getLanguage_Dubbed() {
        return language_Dubbed;
    }

    public void setLanguage_Dubbed(String language_Dubbed) {
        this.language_Dubbed = language_Dubbed;
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getMaterial_Description() {
        return material_Description;
    }

    public void setMaterial_Description(String material_Description) {
        this.material_Description = material_Description;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
