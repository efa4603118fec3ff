package com.selbelor.comix.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 齐心商品规格参数 (table qixin_spec_param_list), linked to the goods by goodNo = productNo.
 */
@Data
public class QixinSpecParamList implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String goodNo;

    private String specName;

    private String specOrder;

    private String specValue;
}
