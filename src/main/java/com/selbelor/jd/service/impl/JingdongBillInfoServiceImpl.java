/*
 * Handles JingdongBillInfo rows through JingdongBillInfoMapper, with reads cached in
 * jingdongBillInfo and every write evicting that whole cache on a normal return. Besides the usual
 * create, read, update and delete methods, it updates by example and finds one bill by order
 * number. findByOrderNo builds an equality criteria on the order number and reuses
 * queryAllObjByExample to run it.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JingdongBillInfoMapper;
import com.selbelor.jd.entity.JingdongBillInfo;
import com.selbelor.jd.entity.JingdongBillInfoExample;
import com.selbelor.jd.service.JingdongBillInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultJingdongBillInfoService")
public class JingdongBillInfoServiceImpl implements JingdongBillInfoService {

	@Resource
	protected JingdongBillInfoMapper jingdongBillInfoMapper;

	@CacheEvict(value = "jingdongBillInfo", allEntries = true)
	@Override
	public void addObj(JingdongBillInfo t) {
		jingdongBillInfoMapper.insertSelective(t);
	}

	/**
	 * A null or empty list returns early, though the cache is still cleared. Otherwise blank ids
	 * become UUIDs on the caller's items, and the list is inserted in one transactional batch.
	 */
	@Transactional
	@CacheEvict(value = "jingdongBillInfo", allEntries = true)
	@Override
	public void addAll(List<JingdongBillInfo> list) {
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		list.stream().forEach(item -> {
			if (StringUtils.isBlank(item.getId())) {
				item.setId(UUIDGenerator.generateUUID());
			}
		});
		jingdongBillInfoMapper.insertBatch(list);
	}

	@CacheEvict(value = "jingdongBillInfo", allEntries = true)
	@Override
	public void deleteObjById(java.lang.String id) {
		jingdongBillInfoMapper.deleteByPrimaryKey(id);
	}

	/**
	 * Rejects a null example or one without criteria groups, so a batch delete can never remove
	 * the whole bill table.
	 */
	@CacheEvict(value = "jingdongBillInfo", allEntries = true)
	@Override
	public void deleteByExample(JingdongBillInfoExample example) {
		Assert.isNotNull(example, "参数不能为空");
		Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
		jingdongBillInfoMapper.deleteByExample(example);
	}

	@CacheEvict(value = "jingdongBillInfo", allEntries = true)
	@Override
	public void modifyObj(JingdongBillInfo t) {
		Assert.isNotBlank(t.getId(), "id 为空，无法修改");
		jingdongBillInfoMapper.updateByPrimaryKeySelective(t);
	}

	@Cacheable(value = "jingdongBillInfo", keyGenerator = "redisKeyGenerator")
	@Override
	public JingdongBillInfo queryObjById(java.lang.String id) {
		return jingdongBillInfoMapper.selectByPrimaryKey(id);
	}

	@Cacheable(value = "jingdongBillInfo", keyGenerator = "redisKeyGenerator")
	@Override
	public List<JingdongBillInfo> queryAllObjByExample(JingdongBillInfoExample example) {
		return jingdongBillInfoMapper.selectByExample(example);
	}

	/**
	 * Mutates and returns the example's PageView. A cache hit skips both the query and the
	 * mutation.
	 */
	@Cacheable(value = "jingdongBillInfo", keyGenerator = "redisKeyGenerator")
	@Override
	public PageView<JingdongBillInfo> queryObjByPage(JingdongBillInfoExample example) {
		PageView<JingdongBillInfo> pageView = example.getPageView();
		pageView.setQueryResult(jingdongBillInfoMapper.selectByExampleByPage(example));
		return pageView;
	}

	/**
	 * By the generated-mapper convention, the non-null fields of jingdongBillInfo are written to
	 * every row the example matches. The criteria on the example are passed to the mapper without
	 * any check here. The cache is cleared afterwards.
	 */
	@Override
	@CacheEvict(value = "jingdongBillInfo", allEntries = true)
	public void updateByExampleSelective(JingdongBillInfo jingdongBillInfo, JingdongBillInfoExample example) {
		jingdongBillInfoMapper.updateByExampleSelective(jingdongBillInfo,example);
	}

	/**
	 * Returns the first bill whose order number equals orderNo, or null when none match. It
	 * carries no cache annotation of its own.
	 */
	@Override
	public JingdongBillInfo findByOrderNo(String orderNo) {
		JingdongBillInfoExample jingdongBillInfoExample = new JingdongBillInfoExample();
		jingdongBillInfoExample.createCriteria()
				.andOrderNoEqualTo(orderNo);
		// This is a call on this, so with Spring's default proxy mode the @Cacheable on
		// queryAllObjByExample is not applied and each call reaches the mapper.
		List<JingdongBillInfo> jingdongBillInfos = this.queryAllObjByExample(jingdongBillInfoExample);
		if(CollectionUtils.isEmpty(jingdongBillInfos)){
			return null;
		}
		// No ordering is set on the example, so if several bills share the order number, the one
		// returned is whichever row the query yields first.
		return jingdongBillInfos.get(0);
	}
}
