/*
 * MyBatis mapper for JingdongAreaInfo rows, pairing each operation on a primary key or example
 * criteria with a mapped statement of the same name, plus a list insert and a paged query.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JingdongAreaInfo;
import com.selbelor.jd.entity.JingdongAreaInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JingdongAreaInfoMapper {
    int countByExample(JingdongAreaInfoExample example);

    /**
     * Mutating methods return the number of rows the statement affected, as MyBatis reports it, so
     * 0 means nothing matched.
     */
    int deleteByExample(JingdongAreaInfoExample example);

    int deleteByPrimaryKey(String id);

    int insert(JingdongAreaInfo record);

    int insertSelective(JingdongAreaInfo record);

    List<JingdongAreaInfo> selectByExample(JingdongAreaInfoExample example);

    JingdongAreaInfo selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") JingdongAreaInfo record, @Param("example") JingdongAreaInfoExample example);

    int updateByExample(@Param("record") JingdongAreaInfo record, @Param("example") JingdongAreaInfoExample example);

    int updateByPrimaryKeySelective(JingdongAreaInfo record);

    int updateByPrimaryKey(JingdongAreaInfo record);

    int insertBatch(List<JingdongAreaInfo> list);

    List<JingdongAreaInfo> selectByExampleByPage(JingdongAreaInfoExample jingdongAreaInfoExample);
}
