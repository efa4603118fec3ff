/*
 * Provides cached access to the material category structure table, including a mapper query for
 * the children of a category code. Reads are cached in qixinCategoryInfo under keys from
 * redisKeyGenerator. Any insert, update or delete clears the entire cache once it returns, so
 * cached children lists are refreshed after a change as well. Batch inserts assign UUIDs to blank
 * ids and run in one transaction.
 */
package com.selbelor.comix.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.comix.dao.QixinCategoryInfoMapper;
import com.selbelor.comix.entity.QixinCategoryInfo;
import com.selbelor.comix.entity.QixinCategoryInfoExample;
import com.selbelor.comix.service.QixinCategoryInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 物料类目结构 服务实现类
 *
 */
@Service("defaultQixinCategoryInfoService")
public class QixinCategoryInfoServiceImpl  implements QixinCategoryInfoService {

    /**
     * Injected by Spring; every read and write here, including the child lookup, goes through this
     * mapper.
     */
    @Resource
    protected QixinCategoryInfoMapper qixinCategoryInfoMapper;

    /**
     * The child lookup is a dedicated mapper query. Its result shares the cache with the other
     * reads, so a write to any category drops every cached children list.
     */
    @Cacheable(value = "qixinCategoryInfo", keyGenerator = "redisKeyGenerator")
    public List<QixinCategoryInfo> findChildrenByCategoryCode(String categoryCode) {
        return qixinCategoryInfoMapper.findChildrenByCategoryCode(categoryCode);
    }

    @CacheEvict(value = "qixinCategoryInfo", allEntries = true)
    public void addObj(QixinCategoryInfo t) {
        qixinCategoryInfoMapper.insertSelective(t);
    }

    @Transactional
    @CacheEvict(value = "qixinCategoryInfo", allEntries = true)
    public void addAll(List<QixinCategoryInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Items without an id get a generated UUID in place, so the caller can read the new ids
        // after the call returns.
        list.stream().forEach(
            item -> {
                if (StringUtils.isBlank(item.getId())) {
                    item.setId(UUIDGenerator.generateUUID());
                }
            }
        );
        qixinCategoryInfoMapper.insertBatch(list);
    }

    @CacheEvict(value = "qixinCategoryInfo", allEntries = true)
    public void deleteObjById(String id) {
        qixinCategoryInfoMapper.deleteByPrimaryKey(id);
    }

    @CacheEvict(value = "qixinCategoryInfo", allEntries = true)
    public void deleteByExample(QixinCategoryInfoExample example) {
        Assert.isNotNull(example,"参数不能为空");
        // This refuses an example with no criteria, which would otherwise delete every category
        // row.
        Assert.isNotEmpty(example.getOredCriteria(),"批量删除不能全表删除");
        qixinCategoryInfoMapper.deleteByExample(example);
    }

    @CacheEvict(value = "qixinCategoryInfo", allEntries = true)
    public void modifyObj(QixinCategoryInfo t) {
        // A blank id is rejected because the selective update locates the row by primary key and
        // writes only the non-null fields.
        Assert.isNotBlank(t.getId(), "id 为空，无法修改");
        qixinCategoryInfoMapper.updateByPrimaryKeySelective(t);
    }

    @Cacheable(value = "qixinCategoryInfo", keyGenerator = "redisKeyGenerator")
    public QixinCategoryInfo queryObjById(String id) {
        return qixinCategoryInfoMapper.selectByPrimaryKey(id);
    }

    @Cacheable(value = "qixinCategoryInfo", keyGenerator = "redisKeyGenerator")
    public List<QixinCategoryInfo> queryAllObjByExample(QixinCategoryInfoExample example) {
        return qixinCategoryInfoMapper.selectByExample(example);
    }

    @Cacheable(value = "qixinCategoryInfo", keyGenerator = "redisKeyGenerator")
    public PageView<QixinCategoryInfo> queryObjByPage(QixinCategoryInfoExample example) {
        // The PageView comes from the example and must be present. It is filled with the page of
        // rows and returned as the cached value.
        PageView<QixinCategoryInfo> pageView = example.getPageView();
        pageView.setQueryResult(qixinCategoryInfoMapper.selectByExampleByPage(example));
        return pageView;
    }

}
