/*
 * Query-condition bean for syncing the goods category tree: a category code and a depth level,
 * each described for Swagger, with a reflective toString.
 */
package com.selbelor.comix.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel("齐心商品分类同步条件")
public class CategoryInfoVO {
	@ApiModelProperty("齐心采购平台分类")
    private String categoryCode;
    /**
     * Depth is held as text; the annotation allows 1, 2 or 3, but nothing here enforces that
     * range.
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
        return ToStringBuilder.reflectionToString(this);
    }
}
