/*
 * Service for stored goods-detail rows. It offers the generic BaseService operations, plus batch
 * updates taking lists of goods or sale-state results, an example-based update, a query that
 * includes large columns, and a lookup by sku.
 */
package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JingdongGoodsEntityInfo;
import com.selbelor.jd.entity.JingdongGoodsEntityInfoExample;
import com.selbelor.jd.vo.SkuSaleStateVo;

import java.util.List;

/**
 * 京东商品实物详情Service
 */
public interface JingdongGoodsEntityInfoService extends BaseService<JingdongGoodsEntityInfo, JingdongGoodsEntityInfoExample, String> {

    /**
     * JdApiServiceImpl passes goods that carry only sku and skuState, built from state-change
     * messages.
     */
    void updateBySkuIdState(List<JingdongGoodsEntityInfo> newGoodsEntityInfos);

    void updateIsToProduct(JingdongGoodsEntityInfo jingdongGoodsEntityInfo);

    /**
     * JdApiServiceImpl passes at most 100 goods per call, each carrying sku and six price fields.
     */
    void updateJdPrice(List<JingdongGoodsEntityInfo> resultList);

    int updateByExampleSelective(JingdongGoodsEntityInfo record, JingdongGoodsEntityInfoExample example);

    List<JingdongGoodsEntityInfo> selectByExampleWithBLOBs(JingdongGoodsEntityInfoExample example);

    void modifyByCheckBatch(List<SkuSaleStateVo> resultList);

    JingdongGoodsEntityInfo findBySku(String skuId);
}
