/*
 * Carries the detail record for one book-style product as a flat set of strings. Every attribute
 * is stored as text exactly as set, including numeric-looking ones such as weight, page count and
 * print run, and nothing is parsed, trimmed or validated. Each field has one getter and one setter
 * that pass the reference straight through, so an unset field reads back as null and toString
 * prints it as null. No field depends on another: for example, Brand and brandName are
 * independent, and setting one leaves the other unchanged.
 */
package com.selbelor.jd.vo;

// 商品详情信息（针对图书等精品库商精）
public class JdGoodsBookResultVO {

	/**
	 * Under the JavaBeans naming rule, the property exposed by getBrand is brand in lowercase.
	 * Tools that introspect getters therefore see brand, while tools that read fields directly see
	 * Brand. The same split applies to the other capitalized fields, such as Sheet, Author and
	 * PrintTime.
	 */
	private String Brand;// 品牌
	private String saleUnit;// 量词
	private String Sheet;// 开本
	private String relatedProducts;// 相关信息
	/**
	 * Stored as text, so any unit or decimal format comes through unchanged, and a caller must
	 * parse it before doing arithmetic.
	 */
	private String weight;// 商品毛重
	private String imagePath;// 图片链接
	/**
	 * The first two letters of the getter suffix are uppercase, so the bean property name stays
	 * ISBN rather than being lowered to iSBN.
	 */
	private String ISBN;
	private String Editer;// 编辑
	private String PrintNo;// 印刷数
	private String Author;// 作者
	/**
	 * Held as a String with no parsing, so any comparison against status values has to be done by
	 * callers, as text.
	 */
	private String state;// 上下架状态
	private String PackNum;// 包装数量(套,箱,包,个等)
	private String brandName;// 品牌
	private String contentDesc;//版本
	private String PrintTime;// 印刷时间
	private String skuType;// Sku类型
	private String Papers;// 纸张
	private String name;// 商品名称
	/**
	 * Inside this class, the simple name Package in an expression resolves to this String field
	 * rather than to java.lang.Package, so that type must be written fully qualified here.
	 */
	private String Package;// 封装
	private String Proofreader;// 校对员
	private String editerDesc;// 编辑推荐
	private String bookAbstract;// 内容简介
	private String catalogue;// 目录
	private String productArea;// 商品产地
	private String PublishTime;// 出版时间
	private String Pages;// 页数
	private String authorDesc;// 作者简介
	private String image;// 主图
	private String sku;
	private String upc;// 商品条形码
	private String Transfer;// 转码
	private String appintroduce;// 前言
	private String category;// 分类
	private String Drawer;
	private String Language;// 语种
	private String BatchNo;
	private String introduction;
	private String comments;// 评论

	public String getBrand() {
		return Brand;
	}

	/**
	 * These setters take the parameter under the field's own name and assign through this.
	 * Dropping the this. prefix would make the line assign the parameter to itself and leave the
	 * field null.
	 */
	public void setBrand(String Brand) {
		this.Brand = Brand;
	}

	public String getSaleUnit() {
		return saleUnit;
	}

	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}

	public String getSheet() {
		return Sheet;
	}

	public void setSheet(String Sheet) {
		this.Sheet = Sheet;
	}

	public String getRelatedProducts() {
		return relatedProducts;
	}

	public void setRelatedProducts(String relatedProducts) {
		this.relatedProducts = relatedProducts;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getISBN() {
		return ISBN;
	}

	public void setISBN(String ISBN) {
		this.ISBN = ISBN;
	}

	public String getEditer() {
		return Editer;
	}

	public void setEditer(String Editer) {
		this.Editer = Editer;
	}

	public String getPrintNo() {
		return PrintNo;
	}

	public void setPrintNo(String PrintNo) {
		this.PrintNo = PrintNo;
	}

	public String getAuthor() {
		return Author;
	}

	public void setAuthor(String Author) {
		this.Author = Author;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPackNum() {
		return PackNum;
	}

	public void setPackNum(String PackNum) {
		this.PackNum = PackNum;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getContentDesc() {
		return contentDesc;
	}

	public void setContentDesc(String contentDesc) {
		this.contentDesc = contentDesc;
	}

	public String getPrintTime() {
		return PrintTime;
	}

	public void setPrintTime(String PrintTime) {
		this.PrintTime = PrintTime;
	}

	public String getSkuType() {
		return skuType;
	}

	public void setSkuType(String skuType) {
		this.skuType = skuType;
	}

	public String getPapers() {
		return Papers;
	}

	public void setPapers(String Papers) {
		this.Papers = Papers;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPackage() {
		return Package;
	}

	public void setPackage(String Package) {
		this.Package = Package;
	}

	public String getProofreader() {
		return Proofreader;
	}

	public void setProofreader(String Proofreader) {
		this.Proofreader = Proofreader;
	}

	public String getEditerDesc() {
		return editerDesc;
	}

	public void setEditerDesc(String editerDesc) {
		this.editerDesc = editerDesc;
	}

	public String getBookAbstract() {
		return bookAbstract;
	}

	/**
	 * The parameter name Abstract differs from the field name bookAbstract, so here the this.
	 * prefix is not needed for correctness, unlike the neighbouring setters; the exposed property
	 * is still bookAbstract.
	 */
	public void setBookAbstract(String Abstract) {
		this.bookAbstract = Abstract;
	}

	public String getCatalogue() {
		return catalogue;
	}

	public void setCatalogue(String catalogue) {
		this.catalogue = catalogue;
	}

	public String getProductArea() {
		return productArea;
	}

	public void setProductArea(String productArea) {
		this.productArea = productArea;
	}

	public String getPublishTime() {
		return PublishTime;
	}

	public void setPublishTime(String PublishTime) {
		this.PublishTime = PublishTime;
	}

	public String getPages() {
		return Pages;
	}

	public void setPages(String Pages) {
		this.Pages = Pages;
	}

	public String getAuthorDesc() {
		return authorDesc;
	}

	public void setAuthorDesc(String authorDesc) {
		this.authorDesc = authorDesc;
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

	public String getUpc() {
		return upc;
	}

	public void setUpc(String upc) {
		this.upc = upc;
	}

	public String getTransfer() {
		return Transfer;
	}

	public void setTransfer(String Transfer) {
		this.Transfer = Transfer;
	}

	public String getAppintroduce() {
		return appintroduce;
	}

	public void setAppintroduce(String appintroduce) {
		this.appintroduce = appintroduce;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDrawer() {
		return Drawer;
	}

	public void setDrawer(String Drawer) {
		this.Drawer = Drawer;
	}

	public String getLanguage() {
		return Language;
	}

	public void setLanguage(String Language) {
		this.Language = Language;
	}

	public String getBatchNo() {
		return BatchNo;
	}

	public void setBatchNo(String BatchNo) {
		this.BatchNo = BatchNo;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * Concatenates every field in declaration order, each labelled with its field name, and unset
	 * fields print as null. A field added to the class needs a matching term here, or it will be
	 * missing from this text.
	 */
	@Override
	public String toString() {
		return "JdGoodsBookResultVO [Brand=" + Brand + ", saleUnit=" + saleUnit + ", Sheet=" + Sheet
				+ ", relatedProducts=" + relatedProducts + ", weight=" + weight + ", imagePath=" + imagePath + ", ISBN="
				+ ISBN + ", Editer=" + Editer + ", PrintNo=" + PrintNo + ", Author=" + Author + ", state=" + state
				+ ", PackNum=" + PackNum + ", brandName=" + brandName + ", contentDesc=" + contentDesc + ", PrintTime="
				+ PrintTime + ", skuType=" + skuType + ", Papers=" + Papers + ", name=" + name + ", Package=" + Package
				+ ", Proofreader=" + Proofreader + ", editerDesc=" + editerDesc + ", bookAbstract=" + bookAbstract
				+ ", catalogue=" + catalogue + ", productArea=" + productArea + ", PublishTime=" + PublishTime
				+ ", Pages=" + Pages + ", authorDesc=" + authorDesc + ", image=" + image + ", sku=" + sku + ", upc="
				+ upc + ", Transfer=" + Transfer + ", appintroduce=" + appintroduce + ", category=" + category
				+ ", Drawer=" + Drawer + ", Language=" + Language + ", BatchNo=" + BatchNo + ", introduction="
				+ introduction + ", comments=" + comments + "]";
	}

}
