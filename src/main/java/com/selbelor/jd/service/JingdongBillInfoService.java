/*
 * Service for bill rows: the generic BaseService operations, plus an update of rows that match an
 * example and a lookup that returns one row for an order number.
 */
package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JingdongBillInfo;
import com.selbelor.jd.entity.JingdongBillInfoExample;

/**
 * 京东对账单Service
 */
public interface JingdongBillInfoService extends BaseService<JingdongBillInfo, JingdongBillInfoExample, String> {

    void updateByExampleSelective(JingdongBillInfo jingdongBillInfo, JingdongBillInfoExample example);

    JingdongBillInfo findByOrderNo(String orderNo);
}
