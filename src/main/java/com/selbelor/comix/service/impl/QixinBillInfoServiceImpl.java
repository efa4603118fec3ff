/*
 * Provides cached database access to bill records through the bill mapper. Reads are cached in
 * qixinBillInfo with keys from redisKeyGenerator. Every write, including the example-based update,
 * clears that entire cache once it returns normally. findByBusinessNo builds a business-number
 * example and returns the first row of the example query, or null when none matches.
 */
package com.selbelor.comix.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.comix.dao.QixinBillInfoMapper;
import com.selbelor.comix.entity.QixinBillInfo;
import com.selbelor.comix.entity.QixinBillInfoExample;
import com.selbelor.comix.service.QixinBillInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 单据信息 服务实现类
 *
 */
@Service("defaultQixinBillInfoService")
public class QixinBillInfoServiceImpl  implements QixinBillInfoService {

    /**
     * Injected by Spring; this is the only route to the bill table.
     */
    @Resource
    protected QixinBillInfoMapper qixinBillInfoMapper;

    @CacheEvict(value = "qixinBillInfo", allEntries = true)
    public void addObj(QixinBillInfo t) {
        qixinBillInfoMapper.insertSelective(t);
    }

    @Transactional
    @CacheEvict(value = "qixinBillInfo", allEntries = true)
    public void addAll(List<QixinBillInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        list.stream().forEach(
            item -> {
                // Each blank id becomes a UUID before the single batch insert. A runtime failure
                // rolls the whole batch back.
                if (StringUtils.isBlank(item.getId())) {
                    item.setId(UUIDGenerator.generateUUID());
                }
            }
        );
        qixinBillInfoMapper.insertBatch(list);
    }

    @CacheEvict(value = "qixinBillInfo", allEntries = true)
    public void deleteObjById(String id) {
        qixinBillInfoMapper.deleteByPrimaryKey(id);
    }

    @CacheEvict(value = "qixinBillInfo", allEntries = true)
    public void deleteByExample(QixinBillInfoExample example) {
        Assert.isNotNull(example,"参数不能为空");
        // An example without criteria is rejected, so this path cannot empty the table.
        Assert.isNotEmpty(example.getOredCriteria(),"批量删除不能全表删除");
        qixinBillInfoMapper.deleteByExample(example);
    }

    @CacheEvict(value = "qixinBillInfo", allEntries = true)
    public void modifyObj(QixinBillInfo t) {
        // The update targets the row by id, so a blank id is refused before the mapper is called.
        Assert.isNotBlank(t.getId(), "id 为空，无法修改");
        qixinBillInfoMapper.updateByPrimaryKeySelective(t);
    }

    @Cacheable(value = "qixinBillInfo", keyGenerator = "redisKeyGenerator")
    public QixinBillInfo queryObjById(String id) {
        return qixinBillInfoMapper.selectByPrimaryKey(id);
    }

    @Cacheable(value = "qixinBillInfo", keyGenerator = "redisKeyGenerator")
    public List<QixinBillInfo> queryAllObjByExample(QixinBillInfoExample example) {
        return qixinBillInfoMapper.selectByExample(example);
    }

    @Cacheable(value = "qixinBillInfo", keyGenerator = "redisKeyGenerator")
    public PageView<QixinBillInfo> queryObjByPage(QixinBillInfoExample example) {
        // The example carries the PageView holding the paging settings. The query result is stored
        // into that same object, which is also what gets cached.
        PageView<QixinBillInfo> pageView = example.getPageView();
        pageView.setQueryResult(qixinBillInfoMapper.selectByExampleByPage(example));
        return pageView;
    }

    @Override
    @CacheEvict(value = "qixinBillInfo", allEntries = true)
    public void updateByExampleSelective(QixinBillInfo qixinBillInfo,QixinBillInfoExample example){
        qixinBillInfoMapper.updateByExampleSelective(qixinBillInfo,example);
    }

    @Override
    public QixinBillInfo findByBusinessNo(String businessNo) {
        QixinBillInfoExample qixinBillInfoExample = new QixinBillInfoExample();
        qixinBillInfoExample.createCriteria().andBusinessNoEqualTo(businessNo);
        // This method is not cacheable, and the inner call runs on this rather than through the
        // proxy, so with Spring's default proxy mode each lookup reaches the mapper. When several
        // bills share the number, the first in query order wins.
        List<QixinBillInfo> qixinBillInfos = this.queryAllObjByExample(qixinBillInfoExample);
        if(CollectionUtil.isNotEmpty(qixinBillInfos)){
            return qixinBillInfos.get(0);
        }
        return null;
    }
}
