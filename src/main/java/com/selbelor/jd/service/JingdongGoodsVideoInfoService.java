package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JingdongGoodsVideoInfo;
import com.selbelor.jd.entity.JingdongGoodsVideoInfoExample;

/**
 * 京东商品音像详情Service
 */
public interface JingdongGoodsVideoInfoService extends BaseService<JingdongGoodsVideoInfo, JingdongGoodsVideoInfoExample, String> {
}
