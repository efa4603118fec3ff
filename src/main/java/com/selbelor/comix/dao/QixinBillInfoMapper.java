/*
 * Declares the MyBatis operations on QixinBillInfo rows: key- and criteria-based count, select,
 * update and delete, and single and batch inserts. Each int result is the row count MyBatis
 * reports for the statement.
 */
package com.selbelor.comix.dao;

import com.selbelor.comix.entity.QixinBillInfo;
import com.selbelor.comix.entity.QixinBillInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QixinBillInfoMapper {
    int countByExample(QixinBillInfoExample example);

    int deleteByExample(QixinBillInfoExample example);

    int deleteByPrimaryKey(String businessId);

    int insert(QixinBillInfo record);

    int insertSelective(QixinBillInfo record);

    List<QixinBillInfo> selectByExample(QixinBillInfoExample example);

    QixinBillInfo selectByPrimaryKey(String businessId);

    int updateByExampleSelective(@Param("record") QixinBillInfo record, @Param("example") QixinBillInfoExample example);

    int updateByExample(@Param("record") QixinBillInfo record, @Param("example") QixinBillInfoExample example);

    int updateByPrimaryKeySelective(QixinBillInfo record);

    int updateByPrimaryKey(QixinBillInfo record);

    int insertBatch(List<QixinBillInfo> list);

    /**
     * Any paging values have to be carried by the example object, since it is the only argument.
     */
    List<QixinBillInfo> selectByExampleByPage(QixinBillInfoExample example);
}
