package com.selbelor.comix.vo.baseGoodsInfo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Filter of the goods change query; both values are optional.
 */
@Data
public class ChangeOfGoodsInfoVO {

    @ApiModelProperty("商品编码")
    private String sku;

    @ApiModelProperty("变更类型")
    private String type;
}
