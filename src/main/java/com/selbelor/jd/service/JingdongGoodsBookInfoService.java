package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JingdongGoodsBookInfo;
import com.selbelor.jd.entity.JingdongGoodsBookInfoExample;

/**
 * 京东商品图书详情Service
 */
public interface JingdongGoodsBookInfoService extends BaseService<JingdongGoodsBookInfo, JingdongGoodsBookInfoExample, String> {
}
