/*
 * Query conditions for syncing goods information: a category code, a SKU, and a time window given
 * as two java.util.Date values. Swagger annotations label the model and each field for the
 * generated API docs. toString prints every field through commons-lang reflection.
 */
package com.selbelor.comix.vo.baseGoodsInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel(value="齐心商品信息同步条件")
public class BaseGoodsInfoVO {
	//分类代码
	@ApiModelProperty(value="商品分类")
	private String categoryCode;
	//商品编码
	@ApiModelProperty(value="商品编码")
	private String Sku;
	//查询开始时间
	@ApiModelProperty(value="查询开始时间")
	private Date fromTime;
	//查询结束时间
	@ApiModelProperty(value="查询结束时间")
	private Date endTime;
	
	public String getCategoryCode() {
		return categoryCode;
	}
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	public String getSku() {
		return Sku;
	}
	/**
	 * The field is named Sku, but these accessors make the bean property sku.
	 */
	public void setSku(String sku) {
		Sku = sku;
	}
	public Date getFromTime() {
		return fromTime;
	}
	public void setFromTime(Date fromTime) {
		this.fromTime = fromTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	/**
	 * reflectionToString reads whatever fields the class has at run time, so fields added later
	 * appear in the output without changing this method.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
