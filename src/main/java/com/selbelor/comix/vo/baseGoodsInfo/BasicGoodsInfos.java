/*
 * Holds one goods record: supplier and category codes, names and identifiers, several prices and a
 * tax rate, a store value, image and page links, descriptive text, a spec parameter list, an
 * update time and signData, followed by energy-saving and environmental certification details.
 * Each member is a private field behind a plain getter and setter pair. No accessor validates,
 * converts or touches any other field, so values leave exactly as they were set. Prices and store
 * are primitive doubles and the two certification flags are ints, while weight, minimum purchase
 * and the certification times and expiries stay as text.
 */
package com.selbelor.comix.vo.baseGoodsInfo;

import java.util.Date;
import java.util.List;

/**
 * The class defines no equals or hashCode, so two instances with the same productNo are still
 * distinct keys in a HashSet or HashMap.
 */
public class BasicGoodsInfos {
	
	private String supCode;

	private String category;

	private String productName;

	private String productNo;

	private String upc;

	private String materialCode;

	private String brand;

	/**
	 * Like every price field, this is a primitive double that starts at 0.0, so a price never set
	 * and a real zero look the same. Decimal amounts such as 0.1 are stored only approximately in
	 * binary.
	 */
	private double mktPrice;

	private double unitPrice;

	private double nakedPrice;

	private double taxPrice;

	private double pxPrice;

	/**
	 * No code here relates taxRate to nakedPrice or taxPrice, so changing one leaves the others as
	 * they were; any caller must keep them consistent itself.
	 */
	private double taxRate;

	/**
	 * store is a double like the prices, so it can hold fractional values and reads 0.0 when never
	 * set.
	 */
	private double store;

	private String imagePath;

	private String otherImage;

	private String productArear;

	/**
	 * weight is kept as raw text with no unit or number parsing here, and minBuy is handled the
	 * same way.
	 */
	private String weight;

	private String saleUnit;

	private String introduction;

	private String prdParam;

	private String keyValuePairParam;

	private String packingList;

	private String relateFlag;

	private String minBuy;

	private String productUrl;

	/**
	 * The setter keeps the caller's list reference and the getter hands back that same list, so
	 * changes made through either side show up in this object. The value is null until it is set.
	 */
	private List<SpecParamList> specParamList;

	/**
	 * updateTime is the only Date field; the certification times and expiry fields further down
	 * are Strings whose format nothing here checks.
	 */
	private Date updateTime;

	/**
	 * signData is only stored and returned; no code here computes it from the other fields.
	 */
	private String signData;
	
	/** 是否为节能产品 */
	private int isEnergy;
	/** 节能认证编号 */
	private String energyId;
	// 节能认证时间
	private String energyIdTime;
	
	// 是否为环保认证产品
	private int isEnvironmentProtect;
	// 环保认证型号
	private String environmentProtectModel;
	// 环保认证证书
	private String environmentProtectPage;
	// 节能认证型号
	private String energyModel;
	// 节能认证证书 
	private String energyPage;
	
  //环境标志产品品种系列证书失效时间
	private String environmentProtectExpire;
	//节能产品证书失效时间
	private String energyExpire;
	
	//UPC图片 URL
	private String upcUrl;
	//节能认证编号
	private String engerySn;
	//节能认证证书图片 URL
	private String engeryPictureAddress;
	//节能认证证书颁发机构
	private String engeryOrg;
	//环保认证编号
	private String environmentSn;
	//环保认证证书图片 URL
	private String environmentProtectPictureAddress;
	//环保认证证书颁发机构
	private String environmentOrg;

	public void setSupCode(String supCode){
	this.supCode=supCode;
	}
	public String getSupCode(){
	return supCode;
	}
	public void setCategory(String category){
	this.category=category;
	}
	public String getCategory(){
	return category;
	}
	public void setProductName(String productName){
	this.productName=productName;
	}
	public String getProductName(){
	return productName;
	}
	public void setProductNo(String productNo){
	this.productNo=productNo;
	}
	public String getProductNo(){
	return productNo;
	}
	public void setUpc(String upc){
	this.upc=upc;
	}
	public String getUpc(){
	return upc;
	}
	public void setMaterialCode(String materialCode){
	this.materialCode=materialCode;
	}
	public String getMaterialCode(){
	return materialCode;
	}
	public void setBrand(String brand){
	this.brand=brand;
	}
	public String getBrand(){
	return brand;
	}
	public void setMktPrice(double mktPrice){
	this.mktPrice=mktPrice;
	}
	public double getMktPrice(){
	return mktPrice;
	}
	public void setUnitPrice(double unitPrice){
	this.unitPrice=unitPrice;
	}
	public double getUnitPrice(){
	return unitPrice;
	}
	public void setNakedPrice(double nakedPrice){
	this.nakedPrice=nakedPrice;
	}
	public double getNakedPrice(){
	return nakedPrice;
	}
	public void setTaxPrice(double taxPrice){
	this.taxPrice=taxPrice;
	}
	public double getTaxPrice(){
	return taxPrice;
	}
	public void setPxPrice(double pxPrice){
	this.pxPrice=pxPrice;
	}
	public double getPxPrice(){
	return pxPrice;
	}
	public void setTaxRate(double taxRate){
	this.taxRate=taxRate;
	}
	public double getTaxRate(){
	return taxRate;
	}
	public void setStore(double store){
	this.store=store;
	}
	public double getStore(){
	return store;
	}
	public void setImagePath(String imagePath){
	this.imagePath=imagePath;
	}
	public String getImagePath(){
	return imagePath;
	}
	public void setOtherImage(String otherImage){
	this.otherImage=otherImage;
	}
	public String getOtherImage(){
	return otherImage;
	}
	public void setProductArear(String productArear){
	this.productArear=productArear;
	}
	public String getProductArear(){
	return productArear;
	}
	public void setWeight(String weight){
	this.weight=weight;
	}
	public String getWeight(){
	return weight;
	}
	public void setSaleUnit(String saleUnit){
	this.saleUnit=saleUnit;
	}
	public String getSaleUnit(){
	return saleUnit;
	}
	public void setIntroduction(String introduction){
	this.introduction=introduction;
	}
	public String getIntroduction(){
	return introduction;
	}
	public void setPrdParam(String prdParam){
	this.prdParam=prdParam;
	}
	public String getPrdParam(){
	return prdParam;
	}
	public void setKeyValuePairParam(String keyValuePairParam){
	this.keyValuePairParam=keyValuePairParam;
	}
	public String getKeyValuePairParam(){
	return keyValuePairParam;
	}
	public void setPackingList(String packingList){
	this.packingList=packingList;
	}
	public String getPackingList(){
	return packingList;
	}
	public void setRelateFlag(String relateFlag){
	this.relateFlag=relateFlag;
	}
	public String getRelateFlag(){
	return relateFlag;
	}
	public void setMinBuy(String minBuy){
	this.minBuy=minBuy;
	}
	public String getMinBuy(){
	return minBuy;
	}
	public void setProductUrl(String productUrl){
	this.productUrl=productUrl;
	}
	public String getProductUrl(){
	return productUrl;
	}
	public void setSpecParamList(List<SpecParamList> specParamList){
	this.specParamList=specParamList;
	}
	public List<SpecParamList> getSpecParamList(){
	return specParamList;
	}
	public void setUpdateTime(Date updateTime){
	this.updateTime=updateTime;
	}
	public Date getUpdateTime(){
	return updateTime;
	}
	public void setSignData(String signData){
	this.signData=signData;
	}
	public String getSignData(){
	return signData;
	}
	/**
	 * isEnergy is an int that defaults to 0 when unset, and any value passed in is stored without
	 * a range check. isEnvironmentProtect below works the same way.
	 */
	public void setIsEnergy(int isEnergy) {
		this.isEnergy = isEnergy;
	}
	public int getIsEnergy() {
		return isEnergy;
	}
	/**
	 * energyId and engerySn are separate fields with their own accessors, so setting one leaves
	 * the other unchanged.
	 */
	public void setEnergyId(String energyId) {
		this.energyId = energyId;
	}
	public String getEnergyId() {
		return energyId;
	}
	public void setEnergyIdTime(String energyIdTime) {
		this.energyIdTime = energyIdTime;
	}
	public String getEnergyIdTime() {
		return energyIdTime;
	}
	public void setIsEnvironmentProtect(int isEnvironmentProtect) {
		this.isEnvironmentProtect = isEnvironmentProtect;
	}
	public int getIsEnvironmentProtect() {
		return isEnvironmentProtect;
	}
	public void setEnvironmentProtectModel(String environmentProtectModel) {
		this.environmentProtectModel = environmentProtectModel;
	}
	public String getEnvironmentProtectModel() {
		return environmentProtectModel;
	}
	public void setEnvironmentProtectPage(String environmentProtectPage) {
		this.environmentProtectPage = environmentProtectPage;
	}
	public String getEnvironmentProtectPage() {
		return environmentProtectPage;
	}
	public void setEnergyModel(String energyModel) {
		this.energyModel = energyModel;
	}
	public String getEnergyModel() {
		return energyModel;
	}
	public void setEnergyPage(String energyPage) {
		this.energyPage = energyPage;
	}
	public String getEnergyPage() {
		return energyPage;
	}
	/**
	 * Both expiry values are stored as text, so comparing them with updateTime or the current time
	 * needs parsing elsewhere.
	 */
	public void setEnvironmentProtectExpire(String environmentProtectExpire) {
		this.environmentProtectExpire = environmentProtectExpire;
	}
	public String getEnvironmentProtectExpire() {
		return environmentProtectExpire;
	}
	public void setEnergyExpire(String energyExpire) {
		this.energyExpire = energyExpire;
	}
	public String getEnergyExpire() {
		return energyExpire;
	}
	public void setUpcUrl(String upcUrl) {
		this.upcUrl = upcUrl;
	}
	public String getUpcUrl() {
		return upcUrl;
	}
	public void setEngerySn(String engerySn) {
		this.engerySn = engerySn;
	}
	public String getEngerySn() {
		return engerySn;
	}
	/**
	 * Bean property names follow these accessor names exactly, so a mapper that binds by name
	 * matches only this exact spelling.
	 */
	public void setEngeryPictureAddress(String engeryPictureAddress) {
		this.engeryPictureAddress = engeryPictureAddress;
	}
	public String getEngeryPictureAddress() {
		return engeryPictureAddress;
	}
	public void setEngeryOrg(String engeryOrg) {
		this.engeryOrg = engeryOrg;
	}
	public String getEngeryOrg() {
		return engeryOrg;
	}
	public void setEnvironmentSn(String environmentSn) {
		this.environmentSn = environmentSn;
	}
	public String getEnvironmentSn() {
		return environmentSn;
	}
	/**
	 * This is a plain setter whose signature is split over two lines; it stores the value as
	 * given.
	 */
	public void setEnvironmentProtectPictureAddress(
			String environmentProtectPictureAddress) {
		this.environmentProtectPictureAddress = environmentProtectPictureAddress;
	}
	public String getEnvironmentProtectPictureAddress() {
		return environmentProtectPictureAddress;
	}
	public void setEnvironmentOrg(String environmentOrg) {
		this.environmentOrg = environmentOrg;
	}
	public String getEnvironmentOrg() {
		return environmentOrg;
	}

	
}
