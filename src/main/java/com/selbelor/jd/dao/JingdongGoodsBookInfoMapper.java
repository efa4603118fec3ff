/*
 * Mapper for JingdongGoodsBookInfo rows, with operations by example criteria and by primary key, a
 * batch insert of a whole list and a paged selection, each tied by name to a mapped statement.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JingdongGoodsBookInfo;
import com.selbelor.jd.entity.JingdongGoodsBookInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JingdongGoodsBookInfoMapper {
    int countByExample(JingdongGoodsBookInfoExample example);

    int deleteByExample(JingdongGoodsBookInfoExample example);

    int deleteByPrimaryKey(String id);

    int insert(JingdongGoodsBookInfo record);

    int insertSelective(JingdongGoodsBookInfo record);

    List<JingdongGoodsBookInfo> selectByExample(JingdongGoodsBookInfoExample example);

    /**
     * Looks up a row by its String primary key and yields null when no row matches.
     */
    JingdongGoodsBookInfo selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") JingdongGoodsBookInfo record, @Param("example") JingdongGoodsBookInfoExample example);

    int updateByExample(@Param("record") JingdongGoodsBookInfo record, @Param("example") JingdongGoodsBookInfoExample example);

    int updateByPrimaryKeySelective(JingdongGoodsBookInfo record);

    int updateByPrimaryKey(JingdongGoodsBookInfo record);

    /**
     * Receives the whole list in one call, bound under the name list in the mapped statement.
     */
    int insertBatch(List<JingdongGoodsBookInfo> list);

    List<JingdongGoodsBookInfo> selectByExampleByPage(JingdongGoodsBookInfoExample jingdongGoodsBookInfoExample);
}
