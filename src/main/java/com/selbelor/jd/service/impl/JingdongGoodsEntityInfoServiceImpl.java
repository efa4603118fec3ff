/*
 * Serves the goods entity table through a Spring service: the common insert, delete, update and
 * query methods, plus sku-based operations and batch updates that pass lists straight to the
 * mapper. Every query method except findBySku caches its results under jingdongGoodsEntityInfo
 * through the redisKeyGenerator bean, and every write empties that cache after returning normally.
 * findBySku builds a sku criterion, goes through queryAllObjByExample and takes the first row.
 * addAll and updateByExampleSelective run in a transaction.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JingdongGoodsEntityInfoMapper;
import com.selbelor.jd.entity.JingdongGoodsEntityInfo;
import com.selbelor.jd.entity.JingdongGoodsEntityInfoExample;
import com.selbelor.jd.service.JingdongGoodsEntityInfoService;
import com.selbelor.jd.vo.SkuSaleStateVo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 京东商品基本信息表ServiceImpl
 */ 
@Service("defaultJingdongGoodsEntityInfoService")
public class JingdongGoodsEntityInfoServiceImpl implements JingdongGoodsEntityInfoService {

	@Resource
	protected JingdongGoodsEntityInfoMapper jingdongGoodsEntityInfoMapper;

	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	@Override 
	public void addObj(JingdongGoodsEntityInfo t) {
		jingdongGoodsEntityInfoMapper.insertSelective(t);
	}
	
	/**
	 * Assigns UUIDs only to blank ids, then inserts the whole list in one mapper call inside a
	 * transaction. Null or empty input skips the insert.
	 */
	@Transactional
	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	@Override 
	public void addAll(List<JingdongGoodsEntityInfo> list) {
		if (CollectionUtils.isEmpty(list)){
			return;
		}
		list.stream().forEach(item->{
			if (StringUtils.isBlank(item.getId())){
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jingdongGoodsEntityInfoMapper.insertBatch(list);
	}
	
	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	@Override 
	public void deleteObjById(String id) {
		jingdongGoodsEntityInfoMapper.deleteByPrimaryKey(id);
	}		
			
	/**
	 * Refuses a null example, and an example with no ored criteria, before any delete reaches the
	 * mapper.
	 */
	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	@Override 
	public void deleteByExample(JingdongGoodsEntityInfoExample example) {
		Assert.isNotNull(example, "参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
		jingdongGoodsEntityInfoMapper.deleteByExample(example);
	}
	
	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	@Override 
	public void modifyObj(JingdongGoodsEntityInfo t) {
		Assert.isNotBlank(t.getId(),"id 为空，无法修改");
		jingdongGoodsEntityInfoMapper.updateByPrimaryKeySelective(t);
	}
	
	@Cacheable(value = "jingdongGoodsEntityInfo", keyGenerator = "redisKeyGenerator")
	@Override 
	public JingdongGoodsEntityInfo queryObjById(String id) {
		return jingdongGoodsEntityInfoMapper.selectByPrimaryKey(id);
	}
	
	@Cacheable(value = "jingdongGoodsEntityInfo", keyGenerator = "redisKeyGenerator")	
	@Override 
	public List<JingdongGoodsEntityInfo> queryAllObjByExample(JingdongGoodsEntityInfoExample example){
		return jingdongGoodsEntityInfoMapper.selectByExample(example);
	}
	
	@Cacheable(value = "jingdongGoodsEntityInfo", keyGenerator = "redisKeyGenerator")
	@Override 
	public PageView<JingdongGoodsEntityInfo> queryObjByPage(JingdongGoodsEntityInfoExample example){
		PageView<JingdongGoodsEntityInfo> pageView = example.getPageView();
		pageView.setQueryResult(jingdongGoodsEntityInfoMapper.selectByExampleByPage(example));
		return pageView;
	}
	
	/**
	 * The batch mapper updates below take their list as is. Each one still clears the whole cache,
	 * including entries for rows it did not touch.
	 */
	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	@Override 
	public void updateBySkuIdState(List<JingdongGoodsEntityInfo> newGoodsEntityInfos) {
		jingdongGoodsEntityInfoMapper.updateBySkuIdState(newGoodsEntityInfos);
	}

	@Override
	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	public void updateIsToProduct(JingdongGoodsEntityInfo jingdongGoodsEntityInfo) {
		jingdongGoodsEntityInfoMapper.updateIsToProduct(jingdongGoodsEntityInfo);
	}

	@Override
	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	public void updateJdPrice(List<JingdongGoodsEntityInfo> resultList) {
		jingdongGoodsEntityInfoMapper.updateJdPrice(resultList);
	}

	/**
	 * Returns the mapper's count of updated rows; the record supplies the values and the example
	 * picks the rows.
	 */
	@Override
	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	@Transactional
	public int updateByExampleSelective(JingdongGoodsEntityInfo record, JingdongGoodsEntityInfoExample example) {
		return jingdongGoodsEntityInfoMapper.updateByExampleSelective(record, example);
	}

	/**
	 * Cached in the same cache as the other queries, so any write in this class also drops these
	 * results.
	 */
	@Override
	@Cacheable(value = "jingdongGoodsEntityInfo", keyGenerator = "redisKeyGenerator")
	public List<JingdongGoodsEntityInfo> selectByExampleWithBLOBs(JingdongGoodsEntityInfoExample example) {
		return jingdongGoodsEntityInfoMapper.selectByExampleWithBLOBs(example);
	}

	/**
	 * Takes SkuSaleStateVo items rather than entities, yet clears this entity's cache like the
	 * other writes.
	 */
	@Override
	@CacheEvict(value = "jingdongGoodsEntityInfo", allEntries = true)
	public void modifyByCheckBatch(List<SkuSaleStateVo> resultList) {
		jingdongGoodsEntityInfoMapper.modifyByCheckBatch(resultList);
	}

	/**
	 * Returns the first row matching the sku, or null when none matches. If several rows share a
	 * sku, which one comes first depends on the mapper's query, since no order is set on the
	 * example.
	 */
	@Override
	public JingdongGoodsEntityInfo findBySku(String skuId) {
		JingdongGoodsEntityInfoExample example = new JingdongGoodsEntityInfoExample();
		example.createCriteria().andSkuEqualTo(skuId);
		List<JingdongGoodsEntityInfo> jingdongGoodsEntityInfos = this.queryAllObjByExample(example);
		if (CollectionUtils.isEmpty(jingdongGoodsEntityInfos)){
			return null;
		}
		return jingdongGoodsEntityInfos.get(0);
	}

}
