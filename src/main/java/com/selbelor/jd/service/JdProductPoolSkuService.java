package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JdProductPoolSku;
import com.selbelor.jd.entity.JdProductPoolSkuExample;

/**
 * 京东商品池商品编码Service
 */
public interface JdProductPoolSkuService extends BaseService<JdProductPoolSku, JdProductPoolSkuExample, String> {
}
