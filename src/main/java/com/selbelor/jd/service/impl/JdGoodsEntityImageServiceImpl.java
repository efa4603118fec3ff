/*
 * Wraps one generated MyBatis mapper with create, update, delete and query methods for
 * JdGoodsEntityImage rows, and ties them all to one Spring cache named jdGoodsEntityImage. Every
 * read is @Cacheable, with its key built by the redisKeyGenerator bean. Every write clears all
 * entries of that cache once it returns normally, so a cached read can be stale only until the
 * next successful write through this service. Writes sent straight to the mapper do not clear the
 * cache.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JdGoodsEntityImageMapper;
import com.selbelor.jd.entity.JdGoodsEntityImage;
import com.selbelor.jd.entity.JdGoodsEntityImageExample;
import com.selbelor.jd.service.JdGoodsEntityImageService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultJdGoodsEntityImageService")
public class JdGoodsEntityImageServiceImpl implements JdGoodsEntityImageService {

	@Resource
	protected JdGoodsEntityImageMapper jdGoodsEntityImageMapper;

	/**
	 * No id is generated here, unlike in addAll, so t reaches insertSelective with whatever id it
	 * already carries.
	 */
	@CacheEvict(value = "jdGoodsEntityImage", allEntries = true)
	@Override
	public void addObj(JdGoodsEntityImage t) {
		jdGoodsEntityImageMapper.insertSelective(t);
	}

	/**
	 * A null or empty list returns at once, yet the cache is still cleared because the method
	 * returns normally. Otherwise each item whose id is null, empty or whitespace gets a fresh
	 * UUID set on the caller's own object, and the whole batch goes into one insertBatch call
	 * inside a single transaction.
	 */
	@Transactional
	@CacheEvict(value = "jdGoodsEntityImage", allEntries = true)
	@Override
	public void addAll(List<JdGoodsEntityImage> list) {
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		list.stream().forEach(item -> {
			if (StringUtils.isBlank(item.getId())) {
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jdGoodsEntityImageMapper.insertBatch(list);
	}

	@CacheEvict(value = "jdGoodsEntityImage", allEntries = true)
	@Override
	public void deleteObjById(java.lang.String id) {
		jdGoodsEntityImageMapper.deleteByPrimaryKey(id);
	}

	/**
	 * The example must be non-null and must hold at least one OR'ed criteria group. An example
	 * with no groups would match every row, and the second message forbids deleting the whole
	 * table in a batch delete.
	 */
	@CacheEvict(value = "jdGoodsEntityImage", allEntries = true)
	@Override
	public void deleteByExample(JdGoodsEntityImageExample example) {
		Assert.isNotNull(example,"参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(),"批量删除不能全表删除");
		jdGoodsEntityImageMapper.deleteByExample(example);
	}

	@CacheEvict(value = "jdGoodsEntityImage", allEntries = true)
	@Override
	public void modifyObj(JdGoodsEntityImage t) {
		// A null t fails on getId() before the assert runs. The id is checked first because the
		// selective update finds its row by primary key.
		Assert.isNotBlank(t.getId(), "id 为空，无法修改");
		jdGoodsEntityImageMapper.updateByPrimaryKeySelective(t);
	}

	@Cacheable(value = "jdGoodsEntityImage", keyGenerator = "redisKeyGenerator")
	@Override
	public JdGoodsEntityImage queryObjById(java.lang.String id) {
		return jdGoodsEntityImageMapper.selectByPrimaryKey(id);
	}

	@Cacheable(value = "jdGoodsEntityImage", keyGenerator = "redisKeyGenerator")
	@Override
	public List<JdGoodsEntityImage> queryAllObjByExample(JdGoodsEntityImageExample example) {
		return jdGoodsEntityImageMapper.selectByExample(example);
	}

	/**
	 * Fills the PageView carried by the example with the matching page and returns that same
	 * object. On a cache hit the stored PageView is returned instead, and the example's own
	 * PageView is left untouched.
	 */
	@Cacheable(value = "jdGoodsEntityImage", keyGenerator = "redisKeyGenerator")
	@Override
	public PageView<JdGoodsEntityImage> queryObjByPage(JdGoodsEntityImageExample example) {
		PageView<JdGoodsEntityImage> pageView = example.getPageView();
		pageView.setQueryResult(jdGoodsEntityImageMapper.selectByExampleByPage(example));
		return pageView;
	}

}
