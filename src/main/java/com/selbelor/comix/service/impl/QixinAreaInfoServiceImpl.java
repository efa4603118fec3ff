/*
 * Wraps the area-info mapper in a Spring service whose reads are cached in the qixinAreaInfo cache
 * and whose writes clear that whole cache. After each write method returns normally, Spring evicts
 * every entry, so no cached read outlives an insert, update or delete. Reads get their cache keys
 * from the redisKeyGenerator bean and reach the mapper only on a cache miss. Batch inserts run in
 * one transaction and give blank ids a fresh UUID first.
 */
package com.selbelor.comix.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.comix.dao.QixinAreaInfoMapper;
import com.selbelor.comix.entity.QixinAreaInfo;
import com.selbelor.comix.entity.QixinAreaInfoExample;
import com.selbelor.comix.service.QixinAreaInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 地区信息 服务实现类
 *
 */
@Service("defaultQixinAreaInfoService")
public class QixinAreaInfoServiceImpl  implements QixinAreaInfoService {

    /**
     * Injected by Spring; all database work in this class goes through this mapper.
     */
    @Resource
    protected QixinAreaInfoMapper qixinAreaInfoMapper;

    @CacheEvict(value = "qixinAreaInfo", allEntries = true)
    public void addObj(QixinAreaInfo t) {
        qixinAreaInfoMapper.insertSelective(t);
    }

    @Transactional
    @CacheEvict(value = "qixinAreaInfo", allEntries = true)
    public void addAll(List<QixinAreaInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Only blank ids are filled, on the caller's own objects; items that already carry an id
        // keep it.
        list.stream().forEach(
            item -> {
                if (StringUtils.isBlank(item.getId())) {
                    item.setId(UUIDGenerator.generateUUID());
                }
            }
        );
        qixinAreaInfoMapper.insertBatch(list);
    }

    @CacheEvict(value = "qixinAreaInfo", allEntries = true)
    public void deleteObjById(String id) {
        qixinAreaInfoMapper.deleteByPrimaryKey(id);
    }

    @CacheEvict(value = "qixinAreaInfo", allEntries = true)
    public void deleteByExample(QixinAreaInfoExample example) {
        Assert.isNotNull(example,"参数不能为空");
        // An example with no criteria is refused here, because it would turn into a delete of
        // every row.
        Assert.isNotEmpty(example.getOredCriteria(),"批量删除不能全表删除");
        qixinAreaInfoMapper.deleteByExample(example);
    }

    @CacheEvict(value = "qixinAreaInfo", allEntries = true)
    public void modifyObj(QixinAreaInfo t) {
        // The id is required because the update finds the row by primary key; only the non-null
        // fields of t are written.
        Assert.isNotBlank(t.getId(), "id 为空，无法修改");
        qixinAreaInfoMapper.updateByPrimaryKeySelective(t);
    }

    @Cacheable(value = "qixinAreaInfo", keyGenerator = "redisKeyGenerator")
    public QixinAreaInfo queryObjById(String id) {
        return qixinAreaInfoMapper.selectByPrimaryKey(id);
    }

    @Cacheable(value = "qixinAreaInfo", keyGenerator = "redisKeyGenerator")
    public List<QixinAreaInfo> queryAllObjByExample(QixinAreaInfoExample example) {
        return qixinAreaInfoMapper.selectByExample(example);
    }

    @Cacheable(value = "qixinAreaInfo", keyGenerator = "redisKeyGenerator")
    public PageView<QixinAreaInfo> queryObjByPage(QixinAreaInfoExample example) {
        // The paging settings travel inside the example. The same PageView object is filled and
        // returned, so the caller's example sees the result too, and a missing PageView fails
        // here.
        PageView<QixinAreaInfo> pageView = example.getPageView();
        pageView.setQueryResult(qixinAreaInfoMapper.selectByExampleByPage(example));
        return pageView;
    }

}
