package com.selbelor.comix.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 齐心商品分类 (table qixin_category_info); the fields of CategoryInfos, copied by name.
 */
@Data
public class QixinCategoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String categoryCode;

    private String categoryName;

    private String depth;

    private String parentCategoryCode;
}
