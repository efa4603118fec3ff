/*
 * Gives QixinCategoryInfo the generic BaseService operations with String keys, and adds a search
 * for a category's children by category code.
 */
package com.selbelor.comix.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.comix.entity.QixinCategoryInfo;
import com.selbelor.comix.entity.QixinCategoryInfoExample;

import java.util.List;

public interface QixinCategoryInfoService extends BaseService<QixinCategoryInfo, QixinCategoryInfoExample, String> {
    List<QixinCategoryInfo> findChildrenByCategoryCode(String categoryCode);
}
