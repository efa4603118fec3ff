package com.selbelor.jd.service;

import com.selbelor.jd.entity.JingdongGoodsEntityInfo;

/**
 * 采购商品库存（由采购模块实现）
 */
public interface JdPurchaseProductInventoryService {

    /** 按京东商品信息更新采购商品库存 */
    void updatePurchaseProductInventory(JingdongGoodsEntityInfo jingdongGoodsEntityInfo);
}
