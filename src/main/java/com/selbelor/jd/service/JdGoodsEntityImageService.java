package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JdGoodsEntityImage;
import com.selbelor.jd.entity.JdGoodsEntityImageExample;

/**
 * 京东商品图片Service
 */
public interface JdGoodsEntityImageService extends BaseService<JdGoodsEntityImage, JdGoodsEntityImageExample, String> {
}
