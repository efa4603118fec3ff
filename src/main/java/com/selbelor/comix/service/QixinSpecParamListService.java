/*
 * Gives QixinSpecParamList the generic BaseService operations, keyed by String and filtered by
 * QixinSpecParamListExample.
 */
package com.selbelor.comix.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.comix.entity.QixinSpecParamList;
import com.selbelor.comix.entity.QixinSpecParamListExample;

public interface QixinSpecParamListService extends BaseService<QixinSpecParamList, QixinSpecParamListExample, String> {
}
