package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JingdongAreaInfo;
import com.selbelor.jd.entity.JingdongAreaInfoExample;

/**
 * 京东地址Service
 */
public interface JingdongAreaInfoService extends BaseService<JingdongAreaInfo, JingdongAreaInfoExample, String> {
}
