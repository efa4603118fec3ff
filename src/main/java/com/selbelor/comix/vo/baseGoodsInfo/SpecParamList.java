package com.selbelor.comix.vo.baseGoodsInfo;

import lombok.Data;

/**
 * One spec parameter of a goods item: name, display order and value.
 */
@Data
public class SpecParamList {

    private String name;

    private String order;

    private String value;
}
