package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JdProductPool;
import com.selbelor.jd.entity.JdProductPoolExample;

/**
 * 京东商品池Service
 */
public interface JdProductPoolService extends BaseService<JdProductPool, JdProductPoolExample, String> {
}
