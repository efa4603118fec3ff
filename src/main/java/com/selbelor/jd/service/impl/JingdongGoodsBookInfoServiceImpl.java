/*
 * Exposes the book table through a Spring service where each call goes straight to the book
 * mapper, with checks and ID filling added on some writes. Results of the three query methods are
 * cached under jingdongGoodsBookInfo. Each insert, update or delete empties that cache after it
 * completes successfully; a write that throws leaves the cache as it was. addAll is the only
 * transactional method.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JingdongGoodsBookInfoMapper;
import com.selbelor.jd.entity.JingdongGoodsBookInfo;
import com.selbelor.jd.entity.JingdongGoodsBookInfoExample;
import com.selbelor.jd.service.JingdongGoodsBookInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 图书基本信息表ServiceImpl
 */ 
@Service("defaultJingdongGoodsBookInfoService")
public class JingdongGoodsBookInfoServiceImpl implements JingdongGoodsBookInfoService {

	@Resource
	protected JingdongGoodsBookInfoMapper jingdongGoodsBookInfoMapper;

	/**
	 * Unlike addAll, no id is generated here; the object reaches insertSelective as given.
	 */
	@CacheEvict(value = "jingdongGoodsBookInfo", allEntries = true)
	@Override 
	public void addObj(JingdongGoodsBookInfo t) {
		jingdongGoodsBookInfoMapper.insertSelective(t);
	}
	
	/**
	 * Missing ids get a fresh UUID before the single batch insert. For example, a list of three
	 * items with one blank id gets one new id and keeps the other two.
	 */
	@Transactional
	@CacheEvict(value = "jingdongGoodsBookInfo", allEntries = true)
	@Override 
	public void addAll(List<JingdongGoodsBookInfo> list) {
		if (CollectionUtils.isEmpty(list)){
			return;
		}
		list.stream().forEach(item->{
			if (StringUtils.isBlank(item.getId())){
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jingdongGoodsBookInfoMapper.insertBatch(list);
	}
	
	@CacheEvict(value = "jingdongGoodsBookInfo", allEntries = true)
	@Override 
	public void deleteObjById(String id) {
		jingdongGoodsBookInfoMapper.deleteByPrimaryKey(id);
	}		
			
	@CacheEvict(value = "jingdongGoodsBookInfo", allEntries = true)
	@Override 
	public void deleteByExample(JingdongGoodsBookInfoExample example) {
		// Both checks throw before the mapper is called: first on a null example, then on an
		// example whose ored criteria list is empty.
		Assert.isNotNull(example, "参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
		jingdongGoodsBookInfoMapper.deleteByExample(example);
	}
	
	/**
	 * Requires an id before the update by primary key; the assertion stops the call otherwise.
	 */
	@CacheEvict(value = "jingdongGoodsBookInfo", allEntries = true)
	@Override 
	public void modifyObj(JingdongGoodsBookInfo t) {
		Assert.isNotBlank(t.getId(),"id 为空，无法修改");
		jingdongGoodsBookInfoMapper.updateByPrimaryKeySelective(t);
	}
	
	@Cacheable(value = "jingdongGoodsBookInfo", keyGenerator = "redisKeyGenerator")
	@Override 
	public JingdongGoodsBookInfo queryObjById(String id) {
		return jingdongGoodsBookInfoMapper.selectByPrimaryKey(id);
	}
	
	@Cacheable(value = "jingdongGoodsBookInfo", keyGenerator = "redisKeyGenerator")	
	@Override 
	public List<JingdongGoodsBookInfo> queryAllObjByExample(JingdongGoodsBookInfoExample example){
		return jingdongGoodsBookInfoMapper.selectByExample(example);
	}
	
	/**
	 * Fills and returns the PageView that the example carries, so the caller's example and the
	 * cached value share that object.
	 */
	@Cacheable(value = "jingdongGoodsBookInfo", keyGenerator = "redisKeyGenerator")
	@Override 
	public PageView<JingdongGoodsBookInfo> queryObjByPage(JingdongGoodsBookInfoExample example){
		PageView<JingdongGoodsBookInfo> pageView = example.getPageView();
		pageView.setQueryResult(jingdongGoodsBookInfoMapper.selectByExampleByPage(example));
		return pageView;
	}

}
