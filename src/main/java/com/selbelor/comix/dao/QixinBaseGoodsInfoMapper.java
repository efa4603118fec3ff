/*
 * Declares the MyBatis operations on QixinBaseGoodsInfo rows, addressed by the String businessId
 * or by a QixinBaseGoodsInfoExample, plus single and batch inserts. Reads and updates come in
 * plain and WithBLOBs forms, for the table's large columns.
 */
package com.selbelor.comix.dao;

import com.selbelor.comix.entity.QixinBaseGoodsInfo;
import com.selbelor.comix.entity.QixinBaseGoodsInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QixinBaseGoodsInfoMapper {
    int countByExample(QixinBaseGoodsInfoExample example);

    int deleteByExample(QixinBaseGoodsInfoExample example);

    int deleteByPrimaryKey(String businessId);

    int insert(QixinBaseGoodsInfo record);

    int insertSelective(QixinBaseGoodsInfo record);

    /**
     * selectByExample and this method are separate mapped statements, so changing the SQL of one
     * leaves the other as it is.
     */
    List<QixinBaseGoodsInfo> selectByExampleWithBLOBs(QixinBaseGoodsInfoExample example);

    List<QixinBaseGoodsInfo> selectByExample(QixinBaseGoodsInfoExample example);

    QixinBaseGoodsInfo selectByPrimaryKey(String businessId);

    int updateByExampleSelective(@Param("record") QixinBaseGoodsInfo record, @Param("example") QixinBaseGoodsInfoExample example);

    int updateByExampleWithBLOBs(@Param("record") QixinBaseGoodsInfo record, @Param("example") QixinBaseGoodsInfoExample example);

    int updateByExample(@Param("record") QixinBaseGoodsInfo record, @Param("example") QixinBaseGoodsInfoExample example);

    int updateByPrimaryKeySelective(QixinBaseGoodsInfo record);

    int updateByPrimaryKeyWithBLOBs(QixinBaseGoodsInfo record);

    int updateByPrimaryKey(QixinBaseGoodsInfo record);

    int insertBatch(List<QixinBaseGoodsInfo> list);

    List<QixinBaseGoodsInfo> selectByExampleByPage(QixinBaseGoodsInfoExample example);
}
