package com.selbelor.comix.vo.categoryInfos;

import lombok.Data;

/**
 * One category of the reply; its fields are copied by name onto QixinCategoryInfo.
 */
@Data
public class CategoryInfos {

    private String categoryCode;

    private String categoryName;

    /**
     * 分类级别（1:一级分类,2：二级分类,3：三级分类）
     */
    private String depth;

    /**
     * Empty for a top-level category.
     */
    private String parentCategoryCode;
}
