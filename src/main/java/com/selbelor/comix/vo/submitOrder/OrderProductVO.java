/*
 * Carries a product number and a quantity, both as strings, so no numeric check happens here;
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.selbelor.comix.vo.submitOrder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * One goods line of a return application.
 */
@Data
public class OrderProductVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("商品编号")
    private String productNo;

    @ApiModelProperty("商品数量")
    private String productNum;
}
