/*
 * Declares the same set of operations for JingdongInvoice records: selective insert and update,
 * lookup and delete by String id or by a JingdongInvoiceExample filter, batch insert and a paged
 * select.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JingdongInvoice;
import com.selbelor.jd.entity.JingdongInvoiceExample;

import java.util.List;

public interface JingdongInvoiceMapper {
    int deleteByExample(JingdongInvoiceExample example);

    int deleteByPrimaryKey(String id);

    int insertSelective(JingdongInvoice record);

    List<JingdongInvoice> selectByExample(JingdongInvoiceExample example);

    JingdongInvoice selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JingdongInvoice record);

    int insertBatch(List<JingdongInvoice> list);

    List<JingdongInvoice> selectByExampleByPage(JingdongInvoiceExample example);
}
