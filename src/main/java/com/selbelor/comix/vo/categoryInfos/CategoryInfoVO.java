/*
 * Holds the two conditions of a category sync request, a platform category code and a depth, each
 * as a String with plain get and set access and a toString built by reflection.
 */
package com.selbelor.comix.vo.categoryInfos;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 分类信息同步
 */
@ApiModel("齐心商品分类同步条件")
public class CategoryInfoVO {

    @ApiModelProperty("齐心采购平台分类")
    private String categoryCode ;

    /**
     * Depth is kept as a String, so a value such as "1", "2" or "3" is neither parsed nor
     * range-checked here, and any other text is stored as given.
     */
    @ApiModelProperty("分类等级，分类级别（1:一级分类,2：二级分类,3：三级分类）")
    private String depth;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    @Override
    public String toString() {
        // reflectionToString reads every field by reflection, so a field added later shows up in
        // log output without this method changing.
        return   ToStringBuilder.reflectionToString(this);
    }
}
