/*
 * Declares MyBatis mapper operations for JdGoodsEntityImage rows: count, delete, insert, select
 * and update by primary key or by a criteria object, plus a batch insert and a paged select. Each
 * method is bound by its name to a mapped SQL statement.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JdGoodsEntityImage;
import com.selbelor.jd.entity.JdGoodsEntityImageExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JdGoodsEntityImageMapper {
    int countByExample(JdGoodsEntityImageExample example);

    int deleteByExample(JdGoodsEntityImageExample example);

    int deleteByPrimaryKey(String id);

    int insert(JdGoodsEntityImage record);

    int insertSelective(JdGoodsEntityImage record);

    List<JdGoodsEntityImage> selectByExample(JdGoodsEntityImageExample example);

    JdGoodsEntityImage selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") JdGoodsEntityImage record, @Param("example") JdGoodsEntityImageExample example);

    int updateByExample(@Param("record") JdGoodsEntityImage record, @Param("example") JdGoodsEntityImageExample example);

    int updateByPrimaryKeySelective(JdGoodsEntityImage record);

    int updateByPrimaryKey(JdGoodsEntityImage record);

    int insertBatch(List<JdGoodsEntityImage> list);

    List<JdGoodsEntityImage> selectByExampleByPage(JdGoodsEntityImageExample jdGoodsEntityImageExample);
}
