/*
 * MyBatis mapper for JingdongCategoryInfo rows, offering count, delete, insert, select and update
 * by String id or by example criteria, plus a list insert and a paged criteria query.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JingdongCategoryInfo;
import com.selbelor.jd.entity.JingdongCategoryInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JingdongCategoryInfoMapper {
    int countByExample(JingdongCategoryInfoExample example);

    int deleteByExample(JingdongCategoryInfoExample example);

    int deleteByPrimaryKey(String id);

    int insert(JingdongCategoryInfo record);

    int insertSelective(JingdongCategoryInfo record);

    List<JingdongCategoryInfo> selectByExample(JingdongCategoryInfoExample example);

    JingdongCategoryInfo selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") JingdongCategoryInfo record, @Param("example") JingdongCategoryInfoExample example);

    int updateByExample(@Param("record") JingdongCategoryInfo record, @Param("example") JingdongCategoryInfoExample example);

    int updateByPrimaryKeySelective(JingdongCategoryInfo record);

    int updateByPrimaryKey(JingdongCategoryInfo record);

    int insertBatch(List<JingdongCategoryInfo> list);

    List<JingdongCategoryInfo> selectByExampleByPage(JingdongCategoryInfoExample jingdongCategoryInfoExample);
}
