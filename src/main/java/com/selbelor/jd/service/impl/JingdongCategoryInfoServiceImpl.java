/*
 * Wraps the category mapper in a Spring service bean that adds ID filling, guard checks and
 * caching around each table operation. Reads by id, by example and by page are cached in the
 * jingdongCategoryInfo cache, with keys from the redisKeyGenerator bean. Every write clears that
 * whole cache once it returns, so no cached read outlives a change made through this class. Batch
 * inserts run in one transaction.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JingdongCategoryInfoMapper;
import com.selbelor.jd.entity.JingdongCategoryInfo;
import com.selbelor.jd.entity.JingdongCategoryInfoExample;
import com.selbelor.jd.service.JingdongCategoryInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 类别基本信息表ServiceImpl
 */ 
@Service("defaultJingdongCategoryInfoService")
public class JingdongCategoryInfoServiceImpl implements JingdongCategoryInfoService {

	@Resource
	protected JingdongCategoryInfoMapper jingdongCategoryInfoMapper;

	@CacheEvict(value = "jingdongCategoryInfo", allEntries = true)
	@Override 
	public void addObj(JingdongCategoryInfo t) {
		jingdongCategoryInfoMapper.insertSelective(t);
	}
	
	/**
	 * IDs are filled only for items whose id is blank, so ids set by the caller are kept and the
	 * passed objects are changed in place. A null or empty list returns early, yet the cache is
	 * still cleared, because eviction follows any normal return.
	 */
	@Transactional
	@CacheEvict(value = "jingdongCategoryInfo", allEntries = true)
	@Override 
	public void addAll(List<JingdongCategoryInfo> list) {
		if (CollectionUtils.isEmpty(list)){
			return;
		}
		list.stream().forEach(item->{
			if (StringUtils.isBlank(item.getId())){
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jingdongCategoryInfoMapper.insertBatch(list);
	}
	
	@CacheEvict(value = "jingdongCategoryInfo", allEntries = true)
	@Override 
	public void deleteObjById(String id) {
		jingdongCategoryInfoMapper.deleteByPrimaryKey(id);
	}		
			
	/**
	 * An example with no criteria groups is refused before the mapper runs.
	 */
	@CacheEvict(value = "jingdongCategoryInfo", allEntries = true)
	@Override 
	public void deleteByExample(JingdongCategoryInfoExample example) {
		Assert.isNotNull(example, "参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
		jingdongCategoryInfoMapper.deleteByExample(example);
	}
	
	@CacheEvict(value = "jingdongCategoryInfo", allEntries = true)
	@Override 
	public void modifyObj(JingdongCategoryInfo t) {
		Assert.isNotBlank(t.getId(),"id 为空，无法修改");
		jingdongCategoryInfoMapper.updateByPrimaryKeySelective(t);
	}
	
	@Cacheable(value = "jingdongCategoryInfo", keyGenerator = "redisKeyGenerator")
	@Override 
	public JingdongCategoryInfo queryObjById(String id) {
		return jingdongCategoryInfoMapper.selectByPrimaryKey(id);
	}
	
	@Cacheable(value = "jingdongCategoryInfo", keyGenerator = "redisKeyGenerator")	
	@Override 
	public List<JingdongCategoryInfo> queryAllObjByExample(JingdongCategoryInfoExample example){
		return jingdongCategoryInfoMapper.selectByExample(example);
	}
	
	/**
	 * The page result is written into the PageView carried by the example, and that same object is
	 * returned and cached. An example without a PageView fails on the set call.
	 */
	@Cacheable(value = "jingdongCategoryInfo", keyGenerator = "redisKeyGenerator")
	@Override 
	public PageView<JingdongCategoryInfo> queryObjByPage(JingdongCategoryInfoExample example){
		PageView<JingdongCategoryInfo> pageView = example.getPageView();
		pageView.setQueryResult(jingdongCategoryInfoMapper.selectByExampleByPage(example));
		return pageView;
	}

}
