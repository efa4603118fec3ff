/*
 * Declares the MyBatis operations on QixinSpecParamList rows: count, select, update and delete by
 * String businessId or by QixinSpecParamListExample, and single and batch inserts. Methods that
 * take both a record and an example name them with @Param so the mapped SQL can reach each one.
 */
package com.selbelor.comix.dao;

import com.selbelor.comix.entity.QixinSpecParamList;
import com.selbelor.comix.entity.QixinSpecParamListExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QixinSpecParamListMapper {
    int countByExample(QixinSpecParamListExample example);

    int deleteByExample(QixinSpecParamListExample example);

    int deleteByPrimaryKey(String businessId);

    int insert(QixinSpecParamList record);

    int insertSelective(QixinSpecParamList record);

    List<QixinSpecParamList> selectByExample(QixinSpecParamListExample example);

    /**
     * MyBatis returns null when no row matches the key.
     */
    QixinSpecParamList selectByPrimaryKey(String businessId);

    int updateByExampleSelective(@Param("record") QixinSpecParamList record, @Param("example") QixinSpecParamListExample example);

    int updateByExample(@Param("record") QixinSpecParamList record, @Param("example") QixinSpecParamListExample example);

    int updateByPrimaryKeySelective(QixinSpecParamList record);

    int updateByPrimaryKey(QixinSpecParamList record);

    int insertBatch(List<QixinSpecParamList> list);

    List<QixinSpecParamList> selectByExampleByPage(QixinSpecParamListExample example);
}
