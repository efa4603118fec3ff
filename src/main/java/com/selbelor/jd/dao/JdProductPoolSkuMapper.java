/*
 * Mapper for JdProductPoolSku rows, with count, delete, insert, select and update methods keyed
 * either by String id or by an example criteria object, plus bulk insert and paged selection.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JdProductPoolSku;
import com.selbelor.jd.entity.JdProductPoolSkuExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JdProductPoolSkuMapper {
    int countByExample(JdProductPoolSkuExample example);

    int deleteByExample(JdProductPoolSkuExample example);

    int deleteByPrimaryKey(String id);

    int insert(JdProductPoolSku record);

    int insertSelective(JdProductPoolSku record);

    List<JdProductPoolSku> selectByExample(JdProductPoolSkuExample example);

    JdProductPoolSku selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") JdProductPoolSku record, @Param("example") JdProductPoolSkuExample example);

    int updateByExample(@Param("record") JdProductPoolSku record, @Param("example") JdProductPoolSkuExample example);

    int updateByPrimaryKeySelective(JdProductPoolSku record);

    int updateByPrimaryKey(JdProductPoolSku record);

    int insertBatch(List<JdProductPoolSku> list);

    List<JdProductPoolSku> selectByExampleByPage(JdProductPoolSkuExample example);
}
