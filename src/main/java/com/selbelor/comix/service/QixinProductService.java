package com.selbelor.comix.service;

import com.selbelor.comix.entity.QixinBaseGoodsInfo;

/**
 * Not a BaseService, so it has no CRUD; it only decides whether goods are pushed.
 */
public interface QixinProductService {

    /**
     * 判断是否推送成品
     * @param goodsInfo 商品信息
     * @return
     */
    boolean isToProduct(QixinBaseGoodsInfo goodsInfo);
}
