/*
 * MyBatis mapper interface for JdProductPool records. It offers operations by criteria object and
 * by primary key, a list insert and a paged criteria query, each resolved by method name to a
 * mapped statement.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JdProductPool;
import com.selbelor.jd.entity.JdProductPoolExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JdProductPoolMapper {
    int countByExample(JdProductPoolExample example);

    int deleteByExample(JdProductPoolExample example);

    int deleteByPrimaryKey(String id);

    int insert(JdProductPool record);

    int insertSelective(JdProductPool record);

    List<JdProductPool> selectByExample(JdProductPoolExample example);

    /**
     * Returns null when no row has the given id, as MyBatis does for a single-object result with
     * no match.
     */
    JdProductPool selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") JdProductPool record, @Param("example") JdProductPoolExample example);

    int updateByExample(@Param("record") JdProductPool record, @Param("example") JdProductPoolExample example);

    int updateByPrimaryKeySelective(JdProductPool record);

    int updateByPrimaryKey(JdProductPool record);

    int insertBatch(List<JdProductPool> list);

    List<JdProductPool> selectByExampleByPage(JdProductPoolExample jdProductPoolExample);
}
