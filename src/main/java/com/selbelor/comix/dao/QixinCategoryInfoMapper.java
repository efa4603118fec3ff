/*
 * Declares the MyBatis operations on QixinCategoryInfo rows by businessId or
 * QixinCategoryInfoExample, plus single and batch inserts. It adds a lookup of child categories by
 * category code.
 */
package com.selbelor.comix.dao;

import com.selbelor.comix.entity.QixinCategoryInfo;
import com.selbelor.comix.entity.QixinCategoryInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QixinCategoryInfoMapper {
    int countByExample(QixinCategoryInfoExample example);

    int deleteByExample(QixinCategoryInfoExample example);

    int deleteByPrimaryKey(String businessId);

    int insert(QixinCategoryInfo record);

    int insertSelective(QixinCategoryInfo record);
    
    List<QixinCategoryInfo> findChildrenByCategoryCode(String categoryCode);

    List<QixinCategoryInfo> selectByExample(QixinCategoryInfoExample example);

    QixinCategoryInfo selectByPrimaryKey(String businessId);

    int updateByExampleSelective(@Param("record") QixinCategoryInfo record, @Param("example") QixinCategoryInfoExample example);

    int updateByExample(@Param("record") QixinCategoryInfo record, @Param("example") QixinCategoryInfoExample example);

    int updateByPrimaryKeySelective(QixinCategoryInfo record);

    int updateByPrimaryKey(QixinCategoryInfo record);

    int insertBatch(List<QixinCategoryInfo> list);

    List<QixinCategoryInfo> selectByExampleByPage(QixinCategoryInfoExample example);
}
