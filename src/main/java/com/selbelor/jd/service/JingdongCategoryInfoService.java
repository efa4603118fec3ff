package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JingdongCategoryInfo;
import com.selbelor.jd.entity.JingdongCategoryInfoExample;

/**
 * 京东商品分类Service
 */
public interface JingdongCategoryInfoService extends BaseService<JingdongCategoryInfo, JingdongCategoryInfoExample, String> {
}
