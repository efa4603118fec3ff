/*
 * Extends the generic QixinBaseGoodsInfo service with a read that includes BLOB columns, a
 * per-goods sync that yields BasicGoodsInfos, and a product-number lookup.
 */
package com.selbelor.comix.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.comix.entity.QixinBaseGoodsInfo;
import com.selbelor.comix.entity.QixinBaseGoodsInfoExample;
import com.selbelor.comix.vo.baseGoodsInfo.BasicGoodsInfos;

import java.util.List;

public interface QixinBaseGoodsInfoService extends BaseService<QixinBaseGoodsInfo, QixinBaseGoodsInfoExample, String> {
    /**
     * 这表列有BLOBS字段
     * @param example
     * @return
     */
    List<QixinBaseGoodsInfo> selectByExampleWithBLOBs(QixinBaseGoodsInfoExample example);

    /**
     * 同步商品信息
     *
     * @param goodsNo
     * @return
     */
    BasicGoodsInfos syncGoodsInfo(String goodsNo);

    /**
     * Searches by product number rather than the String businessId key that the inherited
     * operations use.
     */
    QixinBaseGoodsInfo findByProductNo(String productNo);
}
