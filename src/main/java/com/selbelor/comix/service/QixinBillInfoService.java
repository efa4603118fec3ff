/*
 * Extends the generic QixinBillInfo service with criteria-based selective updates and a lookup of
 * invoice data by order number.
 */
package com.selbelor.comix.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.comix.entity.QixinBillInfo;
import com.selbelor.comix.entity.QixinBillInfoExample;

public interface QixinBillInfoService extends BaseService<QixinBillInfo, QixinBillInfoExample, String> {
	
	/**
	 * The void return means service callers get no affected-row count, unlike the int that the
	 * mapper method returns.
	 */
	void updateByExampleSelective(QixinBillInfo record, QixinBillInfoExample example);
	
	/**
	 * 根据订单号查询发票信息
	 * @param orderNo
	 * @return QixinBillInfo
	 */
	QixinBillInfo findByBusinessNo(String orderNo);
}
