/*
 * Serves create, read, update and delete for JingdongAreaInfo rows by delegating to
 * JingdongAreaInfoMapper, with results held in the jingdongAreaInfo cache. The cache keys come
 * from the redisKeyGenerator bean. Each insert, update or delete empties the whole cache once it
 * finishes without an exception. addAll assigns UUIDs to items lacking an id and inserts the list
 * in one transaction.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JingdongAreaInfoMapper;
import com.selbelor.jd.entity.JingdongAreaInfo;
import com.selbelor.jd.entity.JingdongAreaInfoExample;
import com.selbelor.jd.service.JingdongAreaInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultJingdongAreaInfoService")
public class JingdongAreaInfoServiceImpl implements JingdongAreaInfoService {

	@Resource
	protected JingdongAreaInfoMapper jingdongAreaInfoMapper;

	/**
	 * Unlike addAll, this method leaves the id as given and passes t straight to insertSelective.
	 */
	@CacheEvict(value = "jingdongAreaInfo", allEntries = true)
	@Override
	public void addObj(JingdongAreaInfo t) {
		jingdongAreaInfoMapper.insertSelective(t);
	}

	/**
	 * For a list of three items where one has an empty id, that one item receives a UUID and the
	 * other two keep theirs. The caller's objects are changed in place, and all three are inserted
	 * in one batch.
	 */
	@Transactional
	@CacheEvict(value = "jingdongAreaInfo", allEntries = true)
	@Override
	public void addAll(List<JingdongAreaInfo> list) {
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		list.stream().forEach(item -> {
			if (StringUtils.isBlank(item.getId())) {
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jingdongAreaInfoMapper.insertBatch(list);
	}

	@CacheEvict(value = "jingdongAreaInfo", allEntries = true)
	@Override
	public void deleteObjById(java.lang.String id) {
		jingdongAreaInfoMapper.deleteByPrimaryKey(id);
	}

	/**
	 * Requires at least one OR'ed criteria group, because with none the delete would cover every
	 * area row.
	 */
	@CacheEvict(value = "jingdongAreaInfo", allEntries = true)
	@Override
	public void deleteByExample(JingdongAreaInfoExample example) {
		Assert.isNotNull(example, "参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
		jingdongAreaInfoMapper.deleteByExample(example);
	}

	@CacheEvict(value = "jingdongAreaInfo", allEntries = true)
	@Override
	public void modifyObj(JingdongAreaInfo t) {
		Assert.isNotBlank(t.getId(), "id 为空，无法修改");
		jingdongAreaInfoMapper.updateByPrimaryKeySelective(t);
	}

	/**
	 * On a miss the mapper result, which may be null, is returned, and it may then be cached for
	 * the generated key.
	 */
	@Cacheable(value = "jingdongAreaInfo", keyGenerator = "redisKeyGenerator")
	@Override
	public JingdongAreaInfo queryObjById(java.lang.String id) {
		return jingdongAreaInfoMapper.selectByPrimaryKey(id);
	}

	@Cacheable(value = "jingdongAreaInfo", keyGenerator = "redisKeyGenerator")
	@Override
	public List<JingdongAreaInfo> queryAllObjByExample(JingdongAreaInfoExample example) {
		return jingdongAreaInfoMapper.selectByExample(example);
	}

	/**
	 * Stores the page of rows in the example's PageView and returns that same object. If the call
	 * is answered from the cache, no query runs.
	 */
	@Cacheable(value = "jingdongAreaInfo", keyGenerator = "redisKeyGenerator")
	@Override
	public PageView<JingdongAreaInfo> queryObjByPage(JingdongAreaInfoExample example) {
		PageView<JingdongAreaInfo> pageView = example.getPageView();
		pageView.setQueryResult(jingdongAreaInfoMapper.selectByExampleByPage(example));
		return pageView;
	}

}
