/*
 * Service for invoice rows: the generic BaseService operations, plus a status query by markId, a
 * query with no argument, and a relaunch of an application.
 */
package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JingdongInvoice;
import com.selbelor.jd.entity.JingdongInvoiceExample;

/**
 * 京东发票Service
 */
public interface JingdongInvoiceService extends BaseService<JingdongInvoice, JingdongInvoiceExample, String> {

    void searchApplyInvoice(String markId);

    void relaunchApplyInvoice(JingdongInvoice jingdongInvoice);

    void searchApplyInvoice();
}
