/*
 * Carries the detail record for one audio or video product as a flat set of strings. It covers
 * credits, languages, media format and release data, alongside the general fields it shares with
 * the book record, such as sku, name, upc, category and state. Values are stored exactly as set
 * with no parsing or validation, so entries such as Length and ReleaseDate stay as text and unset
 * fields read back as null. Besides one getter and one setter per field, the only behaviour is a
 * toString that prints all of them.
 */
package com.selbelor.jd.vo;

// 商品详情信息（针对影音类商精）
public class JdGoodsVideoResultVO {

	private String Press;
	private String Foreignname;
	/**
	 * Brand and brandName are separate fields with no link between them, so a caller must set
	 * whichever one its readers use.
	 */
	private String Brand;// 品牌
	private String Format;
	private String imagePath;// 图片链接
	private String Performer;
	private String brandName;// 品牌
	private String Soundtrack;
	private String skuType;//Sku类型
	private String Actor;
	private String Dregion;
	private String Voiceover;
	private String Director;
	private String box_Contents;
	private String Language_Subtitled;
	private String Media;
	/**
	 * The bean property derived from getScreen_Ratio is screen_Ratio: only the first letter is
	 * lowered, while the underscore and the later capitals stay. Getter-based and field-based
	 * mappings therefore use different names for this field.
	 */
	private String Screen_Ratio;
	private String image;// 主图
	private String sku;
	private String Episode;
	private String category;// 分类
	private String Mvd_Wxjz;
	private String Publishing_Company;
	/**
	 * With two leading capitals, the bean property from getISRC stays ISRC. The setter parameter
	 * iSRC differs from it only in case, which Java treats as a different name.
	 */
	private String ISRC;
	private String Singer;
	private String Language_Pronunciation;
	private String saleUnit;// 量词
	private String Production_Company;
	private String weight;// 商品毛重
	private String Audio_Encoding_Chinese;
	private String state;// 上下架状态
	/**
	 * Named Authors here, while the book record uses Author, so code that reads both records
	 * cannot use one property name for this field.
	 */
	private String Authors;
	private String contentDesc;//版本
	private String Aka;
	private String Region;
	private String name;// 商品名称
	private String Copyright;
	/**
	 * Within this class, the field name obscures java.lang.Package in expressions, so that type
	 * needs its fully qualified name here.
	 */
	private String Package;// 封装
	private String editerDesc;// 编辑推荐
	private String Compose;
	private String Screenwriter;
	private String productArea;// 商品产地
	private String catalogue;// 目录
	private String upc;// 商品条形码
	private String Language_Dubbed;
	private String manual;
	/**
	 * Kept as free text, so whatever value is set keeps its unit and format and must be parsed
	 * before any comparison or arithmetic.
	 */
	private String Length;
	private String material_Description;
	/**
	 * Stored as a String, so sorting on this field compares text. That matches chronological order
	 * only if every value uses the same zero-padded year-month-day layout.
	 */
	private String ReleaseDate;
	private String comments;// 评论
	
	
	public String getPress() {
		return Press;
	}
	/**
	 * Most capitalized fields here are set by setters whose parameter starts in lowercase, so the
	 * bare assignment Press = press reaches the field without this. If a parameter were renamed to
	 * match its field exactly, that line would become a self-assignment and the field would stay
	 * null.
	 */
	public void setPress(String press) {
		Press = press;
	}
	public String getForeignname() {
		return Foreignname;
	}
	public void setForeignname(String foreignname) {
		Foreignname = foreignname;
	}
	public String getBrand() {
		return Brand;
	}
	public void setBrand(String brand) {
		Brand = brand;
	}
	public String getFormat() {
		return Format;
	}
	public void setFormat(String format) {
		Format = format;
	}
	public String getImagePath() {
		return imagePath;
	}
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
	public String getPerformer() {
		return Performer;
	}
	public void setPerformer(String performer) {
		Performer = performer;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		// Fields whose names start in lowercase are set through this., because the parameter
		// shares the field's exact name.
		this.brandName = brandName;
	}
	public String getSoundtrack() {
		return Soundtrack;
	}
	public void setSoundtrack(String soundtrack) {
		Soundtrack = soundtrack;
	}
	public String getSkuType() {
		return skuType;
	}
	public void setSkuType(String skuType) {
		this.skuType = skuType;
	}
	public String getActor() {
		return Actor;
	}
	public void setActor(String actor) {
		Actor = actor;
	}
	public String getDregion() {
		return Dregion;
	}
	public void setDregion(String dregion) {
		Dregion = dregion;
	}
	public String getVoiceover() {
		return Voiceover;
	}
	public void setVoiceover(String voiceover) {
		Voiceover = voiceover;
	}
	public String getDirector() {
		return Director;
	}
	public void setDirector(String director) {
		Director = director;
	}
	public String getBox_Contents() {
		return box_Contents;
	}
	public void setBox_Contents(String box_Contents) {
		this.box_Contents = box_Contents;
	}
	public String getLanguage_Subtitled() {
		return Language_Subtitled;
	}
	public void setLanguage_Subtitled(String language_Subtitled) {
		Language_Subtitled = language_Subtitled;
	}
	public String getMedia() {
		return Media;
	}
	public void setMedia(String media) {
		Media = media;
	}
	public String getScreen_Ratio() {
		return Screen_Ratio;
	}
	public void setScreen_Ratio(String screen_Ratio) {
		Screen_Ratio = screen_Ratio;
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
	/**
	 * Nothing ties sku to upc or to any other field; each value is set on its own.
	 */
	public void setSku(String sku) {
		this.sku = sku;
	}
	public String getEpisode() {
		return Episode;
	}
	public void setEpisode(String episode) {
		Episode = episode;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getMvd_Wxjz() {
		return Mvd_Wxjz;
	}
	public void setMvd_Wxjz(String mvd_Wxjz) {
		Mvd_Wxjz = mvd_Wxjz;
	}
	public String getPublishing_Company() {
		return Publishing_Company;
	}
	public void setPublishing_Company(String publishing_Company) {
		Publishing_Company = publishing_Company;
	}
	public String getISRC() {
		return ISRC;
	}
	public void setISRC(String iSRC) {
		ISRC = iSRC;
	}
	public String getSinger() {
		return Singer;
	}
	public void setSinger(String singer) {
		Singer = singer;
	}
	public String getLanguage_Pronunciation() {
		return Language_Pronunciation;
	}
	public void setLanguage_Pronunciation(String language_Pronunciation) {
		Language_Pronunciation = language_Pronunciation;
	}
	public String getSaleUnit() {
		return saleUnit;
	}
	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}
	public String getProduction_Company() {
		return Production_Company;
	}
	public void setProduction_Company(String production_Company) {
		Production_Company = production_Company;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getAudio_Encoding_Chinese() {
		return Audio_Encoding_Chinese;
	}
	public void setAudio_Encoding_Chinese(String audio_Encoding_Chinese) {
		Audio_Encoding_Chinese = audio_Encoding_Chinese;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getAuthors() {
		return Authors;
	}
	public void setAuthors(String authors) {
		Authors = authors;
	}
	public String getContentDesc() {
		return contentDesc;
	}
	public void setContentDesc(String contentDesc) {
		this.contentDesc = contentDesc;
	}
	public String getAka() {
		return Aka;
	}
	public void setAka(String aka) {
		Aka = aka;
	}
	public String getRegion() {
		return Region;
	}
	public void setRegion(String region) {
		Region = region;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCopyright() {
		return Copyright;
	}
	public void setCopyright(String copyright) {
		Copyright = copyright;
	}
	public String getPackage() {
		return Package;
	}
	/**
	 * The parameter cannot be called package because that is a reserved word, so it is package1.
	 * Because it differs from the field Package, the assignment works without this.
	 */
	public void setPackage(String package1) {
		Package = package1;
	}
	public String getEditerDesc() {
		return editerDesc;
	}
	public void setEditerDesc(String editerDesc) {
		this.editerDesc = editerDesc;
	}
	public String getCompose() {
		return Compose;
	}
	public void setCompose(String compose) {
		Compose = compose;
	}
	public String getScreenwriter() {
		return Screenwriter;
	}
	public void setScreenwriter(String screenwriter) {
		Screenwriter = screenwriter;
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
		return Language_Dubbed;
	}
	public void setLanguage_Dubbed(String language_Dubbed) {
		Language_Dubbed = language_Dubbed;
	}
	public String getManual() {
		return manual;
	}
	public void setManual(String manual) {
		this.manual = manual;
	}
	public String getLength() {
		return Length;
	}
	public void setLength(String length) {
		Length = length;
	}
	public String getMaterial_Description() {
		return material_Description;
	}
	public void setMaterial_Description(String material_Description) {
		this.material_Description = material_Description;
	}
	public String getReleaseDate() {
		return ReleaseDate;
	}
	public void setReleaseDate(String releaseDate) {
		ReleaseDate = releaseDate;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	/**
	 * Builds one string from every field in declaration order, labelled with the field names, and
	 * unset fields appear as null. A field added to the class needs a matching term here to show
	 * up.
	 */
	@Override
	public String toString() {
		return "JdGoodsVideoResultVO [Press=" + Press + ", Foreignname=" + Foreignname + ", Brand=" + Brand
				+ ", Format=" + Format + ", imagePath=" + imagePath + ", Performer=" + Performer + ", brandName="
				+ brandName + ", Soundtrack=" + Soundtrack + ", skuType=" + skuType + ", Actor=" + Actor + ", Dregion="
				+ Dregion + ", Voiceover=" + Voiceover + ", Director=" + Director + ", box_Contents=" + box_Contents
				+ ", Language_Subtitled=" + Language_Subtitled + ", Media=" + Media + ", Screen_Ratio=" + Screen_Ratio
				+ ", image=" + image + ", sku=" + sku + ", Episode=" + Episode + ", category=" + category
				+ ", Mvd_Wxjz=" + Mvd_Wxjz + ", Publishing_Company=" + Publishing_Company + ", ISRC=" + ISRC
				+ ", Singer=" + Singer + ", Language_Pronunciation=" + Language_Pronunciation + ", saleUnit=" + saleUnit
				+ ", Production_Company=" + Production_Company + ", weight=" + weight + ", Audio_Encoding_Chinese="
				+ Audio_Encoding_Chinese + ", state=" + state + ", Authors=" + Authors + ", contentDesc=" + contentDesc
				+ ", Aka=" + Aka + ", Region=" + Region + ", name=" + name + ", Copyright=" + Copyright + ", Package="
				+ Package + ", editerDesc=" + editerDesc + ", Compose=" + Compose + ", Screenwriter=" + Screenwriter
				+ ", productArea=" + productArea + ", catalogue=" + catalogue + ", upc=" + upc + ", Language_Dubbed="
				+ Language_Dubbed + ", manual=" + manual + ", Length=" + Length + ", material_Description="
				+ material_Description + ", ReleaseDate=" + ReleaseDate + ", comments=" + comments + "]";
	}
}
