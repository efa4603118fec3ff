/*
 * Wraps the mapper for parsed configuration parameter rows in a cached Spring service. Query
 * results are kept in qixinSpecParamList under keys built by redisKeyGenerator, and reach the
 * database only on a miss. Each insert, update or delete clears the whole cache after returning
 * normally. Batch inserts fill in missing ids and share one transaction.
 */
package com.selbelor.comix.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.comix.dao.QixinSpecParamListMapper;
import com.selbelor.comix.entity.QixinSpecParamList;
import com.selbelor.comix.entity.QixinSpecParamListExample;
import com.selbelor.comix.service.QixinSpecParamListService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 配置参数解析结果 服务实现类
 *
 */
@Service("defaultQixinSpecParamListService")
public class QixinSpecParamListServiceImpl  implements QixinSpecParamListService {

    /**
     * Injected by Spring; all table access in this class goes through it.
     */
    @Resource
    protected QixinSpecParamListMapper qixinSpecParamListMapper;

    @CacheEvict(value = "qixinSpecParamList", allEntries = true)
    public void addObj(QixinSpecParamList t) {
        qixinSpecParamListMapper.insertSelective(t);
    }

    @Transactional
    @CacheEvict(value = "qixinSpecParamList", allEntries = true)
    public void addAll(List<QixinSpecParamList> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Any blank id gets a UUID on the caller's object before the single batch insert; ids
        // already set are kept as given.
        list.stream().forEach(
            item -> {
                if (StringUtils.isBlank(item.getId())) {
                    item.setId(UUIDGenerator.generateUUID());
                }
            }
        );
        qixinSpecParamListMapper.insertBatch(list);
    }

    @CacheEvict(value = "qixinSpecParamList", allEntries = true)
    public void deleteObjById(String id) {
        qixinSpecParamListMapper.deleteByPrimaryKey(id);
    }

    @CacheEvict(value = "qixinSpecParamList", allEntries = true)
    public void deleteByExample(QixinSpecParamListExample example) {
        Assert.isNotNull(example,"参数不能为空");
        // Deleting with an empty criteria list is refused here, because it would wipe the table.
        Assert.isNotEmpty(example.getOredCriteria(),"批量删除不能全表删除");
        qixinSpecParamListMapper.deleteByExample(example);
    }

    @CacheEvict(value = "qixinSpecParamList", allEntries = true)
    public void modifyObj(QixinSpecParamList t) {
        // The id locates the row to update, so it must be non-blank; fields left null in t are not
        // written.
        Assert.isNotBlank(t.getId(), "id 为空，无法修改");
        qixinSpecParamListMapper.updateByPrimaryKeySelective(t);
    }

    @Cacheable(value = "qixinSpecParamList", keyGenerator = "redisKeyGenerator")
    public QixinSpecParamList queryObjById(String id) {
        return qixinSpecParamListMapper.selectByPrimaryKey(id);
    }

    @Cacheable(value = "qixinSpecParamList", keyGenerator = "redisKeyGenerator")
    public List<QixinSpecParamList> queryAllObjByExample(QixinSpecParamListExample example) {
        return qixinSpecParamListMapper.selectByExample(example);
    }

    @Cacheable(value = "qixinSpecParamList", keyGenerator = "redisKeyGenerator")
    public PageView<QixinSpecParamList> queryObjByPage(QixinSpecParamListExample example) {
        // Paging input and output share the example's PageView: the query result is set on it, and
        // that same object is returned and cached.
        PageView<QixinSpecParamList> pageView = example.getPageView();
        pageView.setQueryResult(qixinSpecParamListMapper.selectByExampleByPage(example));
        return pageView;
    }

}
