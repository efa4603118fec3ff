/*
 * Gives QixinAreaInfo the generic BaseService operations, with QixinAreaInfoExample as the
 * criteria type and String keys.
 */
package com.selbelor.comix.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.comix.entity.QixinAreaInfo;
import com.selbelor.comix.entity.QixinAreaInfoExample;

public interface QixinAreaInfoService extends BaseService<QixinAreaInfo, QixinAreaInfoExample, String> {
}
