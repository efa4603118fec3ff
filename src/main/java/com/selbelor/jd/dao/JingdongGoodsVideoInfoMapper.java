/*
 * Declares the data-access operations for JingdongGoodsVideoInfo records: selective insert and
 * update, lookup and delete by String id or by a JingdongGoodsVideoInfoExample filter, plus a
 * batch insert of a list and a paged select.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JingdongGoodsVideoInfo;
import com.selbelor.jd.entity.JingdongGoodsVideoInfoExample;

import java.util.List;

public interface JingdongGoodsVideoInfoMapper {
    int deleteByExample(JingdongGoodsVideoInfoExample example);

    int deleteByPrimaryKey(String id);

    int insertSelective(JingdongGoodsVideoInfo record);

    List<JingdongGoodsVideoInfo> selectByExample(JingdongGoodsVideoInfoExample example);

    JingdongGoodsVideoInfo selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(JingdongGoodsVideoInfo record);

    int insertBatch(List<JingdongGoodsVideoInfo> list);

    List<JingdongGoodsVideoInfo> selectByExampleByPage(JingdongGoodsVideoInfoExample example);
}
