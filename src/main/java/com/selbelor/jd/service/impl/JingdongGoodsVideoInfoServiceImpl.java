/*
 * Provides the video table's service bean, passing each operation to the video mapper after light
 * checks. Queries are cached in jingdongGoodsVideoInfo, and every write clears that cache in full.
 * So a change made through addObj, addAll, modifyObj or either delete is not hidden by a stale
 * cached read by id, example or page.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JingdongGoodsVideoInfoMapper;
import com.selbelor.jd.entity.JingdongGoodsVideoInfo;
import com.selbelor.jd.entity.JingdongGoodsVideoInfoExample;
import com.selbelor.jd.service.JingdongGoodsVideoInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商品视频信息表ServiceImpl
 */ 
@Service("defaultJingdongGoodsVideoInfoService")
public class JingdongGoodsVideoInfoServiceImpl implements JingdongGoodsVideoInfoService {

	@Resource
	protected JingdongGoodsVideoInfoMapper jingdongGoodsVideoInfoMapper;

	@CacheEvict(value = "jingdongGoodsVideoInfo", allEntries = true)
	@Override 
	public void addObj(JingdongGoodsVideoInfo t) {
		jingdongGoodsVideoInfoMapper.insertSelective(t);
	}
	
	/**
	 * Runs in one transaction. Blank ids are replaced with generated UUIDs first, so every item
	 * has an id set before the batch insert.
	 */
	@Transactional
	@CacheEvict(value = "jingdongGoodsVideoInfo", allEntries = true)
	@Override 
	public void addAll(List<JingdongGoodsVideoInfo> list) {
		// An empty or null list ends the call here, though the cache is still evicted on return.
		if (CollectionUtils.isEmpty(list)){
			return;
		}
		list.stream().forEach(item->{
			if (StringUtils.isBlank(item.getId())){
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jingdongGoodsVideoInfoMapper.insertBatch(list);
	}
	
	@CacheEvict(value = "jingdongGoodsVideoInfo", allEntries = true)
	@Override 
	public void deleteObjById(String id) {
		jingdongGoodsVideoInfoMapper.deleteByPrimaryKey(id);
	}		
			
	/**
	 * Guards against a delete with no criteria: a null example, or one with an empty ored criteria
	 * list, throws.
	 */
	@CacheEvict(value = "jingdongGoodsVideoInfo", allEntries = true)
	@Override 
	public void deleteByExample(JingdongGoodsVideoInfoExample example) {
		Assert.isNotNull(example, "参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
		jingdongGoodsVideoInfoMapper.deleteByExample(example);
	}
	
	/**
	 * The update by primary key needs the id, hence the assertion.
	 */
	@CacheEvict(value = "jingdongGoodsVideoInfo", allEntries = true)
	@Override 
	public void modifyObj(JingdongGoodsVideoInfo t) {
		Assert.isNotBlank(t.getId(),"id 为空，无法修改");
		jingdongGoodsVideoInfoMapper.updateByPrimaryKeySelective(t);
	}
	
	@Cacheable(value = "jingdongGoodsVideoInfo", keyGenerator = "redisKeyGenerator")
	@Override 
	public JingdongGoodsVideoInfo queryObjById(String id) {
		return jingdongGoodsVideoInfoMapper.selectByPrimaryKey(id);
	}
	
	@Cacheable(value = "jingdongGoodsVideoInfo", keyGenerator = "redisKeyGenerator")	
	@Override 
	public List<JingdongGoodsVideoInfo> queryAllObjByExample(JingdongGoodsVideoInfoExample example){
		return jingdongGoodsVideoInfoMapper.selectByExample(example);
	}
	
	/**
	 * The mapper result is set on the example's PageView and returned with it, so the example must
	 * arrive with a PageView already attached.
	 */
	@Cacheable(value = "jingdongGoodsVideoInfo", keyGenerator = "redisKeyGenerator")
	@Override 
	public PageView<JingdongGoodsVideoInfo> queryObjByPage(JingdongGoodsVideoInfoExample example){
		PageView<JingdongGoodsVideoInfo> pageView = example.getPageView();
		pageView.setQueryResult(jingdongGoodsVideoInfoMapper.selectByExampleByPage(example));
		return pageView;
	}

}
