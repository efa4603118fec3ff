/*
 * Maps the service interface for JdProductPoolSku onto its generated mapper and adds a shared
 * cache named jdProductPoolSku. The three query methods read through the cache. All five write
 * methods evict every entry in it, which keeps reads from returning rows changed through this
 * service. Inserting a list fills blank ids with UUIDs first, then writes the list in one
 * transactional batch.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JdProductPoolSkuMapper;
import com.selbelor.jd.entity.JdProductPoolSku;
import com.selbelor.jd.entity.JdProductPoolSkuExample;
import com.selbelor.jd.service.JdProductPoolSkuService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultJdProductPoolSkuService")
public class JdProductPoolSkuServiceImpl implements JdProductPoolSkuService {

	@Resource
	protected JdProductPoolSkuMapper jdProductPoolSkuMapper;

	/**
	 * Inserts the single row with whatever id t holds, because no UUID is assigned on this path.
	 */
	@CacheEvict(value = "jdProductPoolSku", allEntries = true)
	@Override
	public void addObj(JdProductPoolSku t) {
		jdProductPoolSkuMapper.insertSelective(t);
	}

	/**
	 * Blank means null, empty or whitespace only. Those ids are replaced in place on the caller's
	 * objects before insertBatch. If the batch insert throws, the transaction rolls back and the
	 * cache is not evicted.
	 */
	@Transactional
	@CacheEvict(value = "jdProductPoolSku", allEntries = true)
	@Override
	public void addAll(List<JdProductPoolSku> list) {
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		list.stream().forEach(item -> {
			if (StringUtils.isBlank(item.getId())) {
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jdProductPoolSkuMapper.insertBatch(list);
	}

	@CacheEvict(value = "jdProductPoolSku", allEntries = true)
	@Override
	public void deleteObjById(java.lang.String id) {
		jdProductPoolSkuMapper.deleteByPrimaryKey(id);
	}

	/**
	 * Guarded so that a null example or one with no OR'ed criteria never reaches the mapper,
	 * because an unfiltered delete would empty the table.
	 */
	@CacheEvict(value = "jdProductPoolSku", allEntries = true)
	@Override
	public void deleteByExample(JdProductPoolSkuExample example) {
		Assert.isNotNull(example,"参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(),"批量删除不能全表删除");
		jdProductPoolSkuMapper.deleteByExample(example);
	}

	@CacheEvict(value = "jdProductPoolSku", allEntries = true)
	@Override
	public void modifyObj(JdProductPoolSku t) {
		// Fails on a null t at getId(). A blank id is caught by the assert before any update runs.
		Assert.isNotBlank(t.getId(), "id 为空，无法修改");
		jdProductPoolSkuMapper.updateByPrimaryKeySelective(t);
	}

	@Cacheable(value = "jdProductPoolSku", keyGenerator = "redisKeyGenerator")
	@Override
	public JdProductPoolSku queryObjById(java.lang.String id) {
		return jdProductPoolSkuMapper.selectByPrimaryKey(id);
	}

	/**
	 * The whole result list is cached per generated key, and it is cleared only by a write through
	 * this service.
	 */
	@Cacheable(value = "jdProductPoolSku", keyGenerator = "redisKeyGenerator")
	@Override
	public List<JdProductPoolSku> queryAllObjByExample(JdProductPoolSkuExample example) {
		return jdProductPoolSkuMapper.selectByExample(example);
	}

	/**
	 * Sets the query result on the example's PageView and returns it. When the cache answers, the
	 * mapper is not called and the example's PageView stays as it was.
	 */
	@Cacheable(value = "jdProductPoolSku", keyGenerator = "redisKeyGenerator")
	@Override
	public PageView<JdProductPoolSku> queryObjByPage(JdProductPoolSkuExample example) {
		PageView<JdProductPoolSku> pageView = example.getPageView();
		pageView.setQueryResult(jdProductPoolSkuMapper.selectByExampleByPage(example));
		return pageView;
	}

}
