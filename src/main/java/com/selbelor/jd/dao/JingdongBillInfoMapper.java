/*
 * Mapper for JingdongBillInfo records, covering counting, deleting, inserting, selecting and
 * updating by id or by example criteria, along with a batch insert and a paged select.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JingdongBillInfo;
import com.selbelor.jd.entity.JingdongBillInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JingdongBillInfoMapper {
    int countByExample(JingdongBillInfoExample example);

    int deleteByExample(JingdongBillInfoExample example);

    int deleteByPrimaryKey(String id);

    int insert(JingdongBillInfo record);

    int insertSelective(JingdongBillInfo record);

    List<JingdongBillInfo> selectByExample(JingdongBillInfoExample example);

    JingdongBillInfo selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") JingdongBillInfo record, @Param("example") JingdongBillInfoExample example);

    int updateByExample(@Param("record") JingdongBillInfo record, @Param("example") JingdongBillInfoExample example);

    int updateByPrimaryKeySelective(JingdongBillInfo record);

    int updateByPrimaryKey(JingdongBillInfo record);

    int insertBatch(List<JingdongBillInfo> list);

    /**
     * Takes no separate offset or limit arguments, so any paging has to come from the example
     * object or from outside this interface.
     */
    List<JingdongBillInfo> selectByExampleByPage(JingdongBillInfoExample jingdongBillInfoExample);
}
