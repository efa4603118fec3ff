/*
 * Mapper for JingdongAccessToken rows. It has the same criteria and primary-key operations as the
 * other mappers in this package, plus a batch insert, a paged select and one query that returns a
 * single token.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JingdongAccessToken;
import com.selbelor.jd.entity.JingdongAccessTokenExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

 /** 京东授权信息
  */
public interface JingdongAccessTokenMapper {
	public int countByExample(JingdongAccessTokenExample example);

	public int deleteByExample(JingdongAccessTokenExample example);

	public int deleteByPrimaryKey(String id);

	public int insert(JingdongAccessToken record);

	public int insertSelective(JingdongAccessToken record);

	public List<JingdongAccessToken> selectByExample(JingdongAccessTokenExample example);

	public JingdongAccessToken selectByPrimaryKey(String id);

	public int updateByExampleSelective(@Param("record") JingdongAccessToken record,@Param("example") JingdongAccessTokenExample example);

	public int updateByExample(@Param("record") JingdongAccessToken record,@Param("example") JingdongAccessTokenExample example);

	public int updateByPrimaryKeySelective(JingdongAccessToken record);

	public int updateByPrimaryKey(JingdongAccessToken record);

	int insertBatch(List<JingdongAccessToken> list);

	public List<JingdongAccessToken> selectByExampleByPage(JingdongAccessTokenExample jingdongAccessTokenExample);

	/**
	 * Because the return type is a single object, MyBatis gives null when nothing matches and
	 * throws if the mapped query yields more than one row.
	 */
	JingdongAccessToken queryMaxCurrentTime();
}
