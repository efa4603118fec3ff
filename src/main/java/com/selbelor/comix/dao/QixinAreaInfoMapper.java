/*
 * Declares the MyBatis operations on QixinAreaInfo rows: count, select, update and delete either
 * by key or by a QixinAreaInfoExample criteria object, plus single and batch inserts. MyBatis
 * binds each method to the mapped statement of the same name, so renaming a method breaks that
 * binding.
 */
package com.selbelor.comix.dao;

import com.selbelor.comix.entity.QixinAreaInfo;
import com.selbelor.comix.entity.QixinAreaInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for QixinAreaInfo, keyed by the String businessId.
 */
public interface QixinAreaInfoMapper {
    int countByExample(QixinAreaInfoExample example);

    int deleteByExample(QixinAreaInfoExample example);

    int deleteByPrimaryKey(String businessId);

    int insert(QixinAreaInfo record);

    int insertSelective(QixinAreaInfo record);

    List<QixinAreaInfo> selectByExample(QixinAreaInfoExample example);

    /**
     * MyBatis returns null here when no row has the given businessId.
     */
    QixinAreaInfo selectByPrimaryKey(String businessId);

    int updateByExampleSelective(@Param("record") QixinAreaInfo record, @Param("example") QixinAreaInfoExample example);

    int updateByExample(@Param("record") QixinAreaInfo record, @Param("example") QixinAreaInfoExample example);

    int updateByPrimaryKeySelective(QixinAreaInfo record);

    int updateByPrimaryKey(QixinAreaInfo record);

    int insertBatch(List<QixinAreaInfo> list);

    /**
     * The example is the only parameter, so any paging values must travel inside it.
     */
    List<QixinAreaInfo> selectByExampleByPage(QixinAreaInfoExample example);
}
