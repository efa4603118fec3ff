/*
 * Query-condition bean for syncing goods information: a category code, an SKU and a time window,
 * each described for Swagger, with a reflective toString.
 */
package com.selbelor.comix.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel("齐心商品信息同步条件")
public class BaseGoodsInfoVO {
	@ApiModelProperty("商品分类")
    private String categoryCode;
    @ApiModelProperty("商品编码")
    private String Sku;
    /**
     * Both time bounds stay plain strings in the annotated yyyyMMddHHmmss form; nothing in this
     * class parses or checks them.
     */
    @ApiModelProperty("查询开始时间:格式为：yyyyMMddHHmmss")
    private String fromTime;
    @ApiModelProperty("查询结束时间:格式为：yyyyMMddHHmmss")
    private String endTime;
    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getSku() {
        return Sku;
    }

    public void setSku(String sku) {
        Sku = sku;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // Reflection lists every field, so any field added later shows up here without editing
        // this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
