/*
 * Gives cached create, read, update and delete access to JingdongAccessToken rows through
 * JingdongAccessTokenMapper, plus one extra lookup, queryMaxCurrentTime. Every read is kept in the
 * jingdongAccessToken cache, keyed by the redisKeyGenerator bean. Every write clears that whole
 * cache after a normal return, so a token saved or changed here replaces any cached result on the
 * next read. The batch insert gives blank ids a UUID and runs in one transaction.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JingdongAccessTokenMapper;
import com.selbelor.jd.entity.JingdongAccessToken;
import com.selbelor.jd.entity.JingdongAccessTokenExample;
import com.selbelor.jd.service.JingdongAccessTokenService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultJingdongAccessTokenService")
public class JingdongAccessTokenServiceImpl implements JingdongAccessTokenService {

	@Resource
	protected JingdongAccessTokenMapper jingdongAccessTokenMapper;

	@CacheEvict(value = "jingdongAccessToken", allEntries = true)
	@Override
	public void addObj(JingdongAccessToken t) {
		jingdongAccessTokenMapper.insertSelective(t);
	}

	/**
	 * Null and empty lists return early, but the eviction still fires. Each item with a blank id
	 * gets a new UUID in place, and then the list is inserted as one batch within a transaction.
	 */
	@Transactional
	@CacheEvict(value = "jingdongAccessToken", allEntries = true)
	@Override
	public void addAll(List<JingdongAccessToken> list) {
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		list.stream().forEach(item -> {
			if (StringUtils.isBlank(item.getId())) {
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jingdongAccessTokenMapper.insertBatch(list);
	}

	@CacheEvict(value = "jingdongAccessToken", allEntries = true)
	@Override
	public void deleteObjById(java.lang.String id) {
		jingdongAccessTokenMapper.deleteByPrimaryKey(id);
	}

	/**
	 * An example with no criteria groups is rejected by the assert, because it would match and
	 * delete every token row.
	 */
	@CacheEvict(value = "jingdongAccessToken", allEntries = true)
	@Override
	public void deleteByExample(JingdongAccessTokenExample example) {
		Assert.isNotNull(example, "参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
		jingdongAccessTokenMapper.deleteByExample(example);
	}

	/**
	 * The id is required because the row is updated by primary key. A null t throws at getId().
	 */
	@CacheEvict(value = "jingdongAccessToken", allEntries = true)
	@Override
	public void modifyObj(JingdongAccessToken t) {
		Assert.isNotBlank(t.getId(), "id 为空，无法修改");
		jingdongAccessTokenMapper.updateByPrimaryKeySelective(t);
	}

	@Cacheable(value = "jingdongAccessToken", keyGenerator = "redisKeyGenerator")
	@Override
	public JingdongAccessToken queryObjById(java.lang.String id) {
		return jingdongAccessTokenMapper.selectByPrimaryKey(id);
	}

	@Cacheable(value = "jingdongAccessToken", keyGenerator = "redisKeyGenerator")
	@Override
	public List<JingdongAccessToken> queryAllObjByExample(JingdongAccessTokenExample example) {
		return jingdongAccessTokenMapper.selectByExample(example);
	}

	/**
	 * Returns the example's own PageView after setting its query result. A cache hit returns the
	 * stored object instead and does not touch the example.
	 */
	@Cacheable(value = "jingdongAccessToken", keyGenerator = "redisKeyGenerator")
	@Override
	public PageView<JingdongAccessToken> queryObjByPage(JingdongAccessTokenExample example) {
		PageView<JingdongAccessToken> pageView = example.getPageView();
		pageView.setQueryResult(jingdongAccessTokenMapper.selectByExampleByPage(example));
		return pageView;
	}

	/**
	 * Takes no arguments, so all calls share the key the generator builds for this method. The row
	 * the mapper returned stays cached until any write method here clears the cache. For example,
	 * an addObj of a newer token makes the next call go back to the mapper.
	 */
	@Cacheable(value = "jingdongAccessToken", keyGenerator = "redisKeyGenerator")
	@Override
	public JingdongAccessToken queryMaxCurrentTime() {
		return jingdongAccessTokenMapper.queryMaxCurrentTime();
	}

}
