/*
 * Provides cached create, read, update and delete access to JdProductPool rows on top of
 * JdProductPoolMapper. Reads are stored in the jdProductPool cache under keys from the
 * redisKeyGenerator bean. Each write method evicts the entire cache only after it completes
 * without throwing, so a failed write leaves cached reads in place. Batch inserts assign missing
 * ids before calling the mapper and run inside one transaction.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JdProductPoolMapper;
import com.selbelor.jd.entity.JdProductPool;
import com.selbelor.jd.entity.JdProductPoolExample;
import com.selbelor.jd.service.JdProductPoolService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultJdProductPoolService")
public class JdProductPoolServiceImpl implements JdProductPoolService {

	/**
	 * The mapper is injected by the container, and every method here goes through it.
	 */
	@Resource
	protected JdProductPoolMapper jdProductPoolMapper;

	@CacheEvict(value = "jdProductPool", allEntries = true)
	@Override
	public void addObj(JdProductPool t) {
		jdProductPoolMapper.insertSelective(t);
	}

	/**
	 * For example, with items whose ids are "a", null and " ", only the last two receive new
	 * UUIDs, and the ids are set on the list the caller passed in. A null or empty list skips the
	 * insert but still clears the cache.
	 */
	@Transactional
	@CacheEvict(value = "jdProductPool", allEntries = true)
	@Override
	public void addAll(List<JdProductPool> list) {
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		list.stream().forEach(item -> {
			if (StringUtils.isBlank(item.getId())) {
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jdProductPoolMapper.insertBatch(list);
	}

	@CacheEvict(value = "jdProductPool", allEntries = true)
	@Override
	public void deleteObjById(java.lang.String id) {
		jdProductPoolMapper.deleteByPrimaryKey(id);
	}

	/**
	 * Both checks must pass before deleting. Without at least one criteria group the generated
	 * delete would have no WHERE filter and would remove all rows.
	 */
	@CacheEvict(value = "jdProductPool", allEntries = true)
	@Override
	public void deleteByExample(JdProductPoolExample example) {
		Assert.isNotNull(example,"参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(),"批量删除不能全表删除");
		jdProductPoolMapper.deleteByExample(example);
	}

	/**
	 * Requires a non-blank id, because updateByPrimaryKeySelective locates the row by that key. A
	 * null t throws NullPointerException at getId().
	 */
	@CacheEvict(value = "jdProductPool", allEntries = true)
	@Override
	public void modifyObj(JdProductPool t) {
		Assert.isNotBlank(t.getId(), "id 为空，无法修改");
		jdProductPoolMapper.updateByPrimaryKeySelective(t);
	}

	/**
	 * A miss runs selectByPrimaryKey, and the row, or null if nothing is found, may then be cached
	 * under the generated key until the next write here.
	 */
	@Cacheable(value = "jdProductPool", keyGenerator = "redisKeyGenerator")
	@Override
	public JdProductPool queryObjById(java.lang.String id) {
		return jdProductPoolMapper.selectByPrimaryKey(id);
	}

	@Cacheable(value = "jdProductPool", keyGenerator = "redisKeyGenerator")
	@Override
	public List<JdProductPool> queryAllObjByExample(JdProductPoolExample example) {
		return jdProductPoolMapper.selectByExample(example);
	}

	/**
	 * Results land in the PageView taken from the example, which is mutated and returned. A cached
	 * call returns the stored PageView without running the page query.
	 */
	@Cacheable(value = "jdProductPool", keyGenerator = "redisKeyGenerator")
	@Override
	public PageView<JdProductPool> queryObjByPage(JdProductPoolExample example) {
		PageView<JdProductPool> pageView = example.getPageView();
		pageView.setQueryResult(jdProductPoolMapper.selectByExampleByPage(example));
		return pageView;
	}

}
