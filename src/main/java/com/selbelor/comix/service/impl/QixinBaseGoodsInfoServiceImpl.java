/*
 * Manages configured goods base records in the database and pulls goods details for one product
 * code from a remote Comix interface. The table methods follow a shared pattern: reads are cached
 * in qixinBaseGoodsInfo under keys from redisKeyGenerator, and every write clears the whole cache
 * after it returns normally. syncGoodsInfo joins the two sides. It needs a local row for the code
 * to learn its category, then asks comixApiService for details and accepts the reply only after
 * its header passes the signature check. findByProductNo reuses the example query and keeps only
 * the first match.
 */
package com.selbelor.comix.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.comix.dao.QixinBaseGoodsInfoMapper;
import com.selbelor.comix.entity.QixinBaseGoodsInfo;
import com.selbelor.comix.entity.QixinBaseGoodsInfoExample;
import com.selbelor.comix.service.ComixApiService;
import com.selbelor.comix.service.QixinBaseGoodsInfoService;
import com.selbelor.comix.util.SignUtils;
import com.selbelor.comix.vo.MsgHeader;
import com.selbelor.comix.vo.baseGoodsInfo.BaseGoodsInfoResult;
import com.selbelor.comix.vo.baseGoodsInfo.BaseGoodsInfoVO;
import com.selbelor.comix.vo.baseGoodsInfo.BasicGoodsInfos;
import com.selbelor.comix.vo.baseGoodsInfo.MsgBody;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * 配置商品基本信息表 服务实现类
 *
 */
@Service("defaultQixinBaseGoodsInfoService")
public class QixinBaseGoodsInfoServiceImpl implements QixinBaseGoodsInfoService {

    private Logger log = LoggerFactory.getLogger(this.getClass());

    @Resource
    protected QixinBaseGoodsInfoMapper qixinBaseGoodsInfoMapper;

    @Resource
    protected ComixApiService comixApiService;

    /**
     * This works like queryAllObjByExample but uses the mapper's WithBLOBs select. It shares the
     * same cache, so any write clears it as well.
     */
    @Cacheable(value = "qixinBaseGoodsInfo", keyGenerator = "redisKeyGenerator")
    public List<QixinBaseGoodsInfo> selectByExampleWithBLOBs(QixinBaseGoodsInfoExample example) {
        return qixinBaseGoodsInfoMapper.selectByExampleWithBLOBs(example);
    }


    /**
     * 同步商品基本信息
     *
     * @param productNo 商品编码
     * @return BasicGoodsInfos
     */
    @Override
    public BasicGoodsInfos syncGoodsInfo(String productNo) {
        // Only null is rejected. An unknown code finds no local row and ends in null without any
        // remote call.
        Assert.isNotNull(productNo, "商品编码不能为空！");
        QixinBaseGoodsInfoExample example = new QixinBaseGoodsInfoExample();
        example.createCriteria().andProductNoEqualTo(productNo);
        List<QixinBaseGoodsInfo> qixinBaseGoodsInfos = qixinBaseGoodsInfoMapper.selectByExample(example);
        // When several local rows share the code, only the first row's category is sent. The
        // remote request carries the product code as sku plus that category.
        if (CollectionUtils.isNotEmpty(qixinBaseGoodsInfos)) {
            QixinBaseGoodsInfo qixinBaseGoodsInfo = qixinBaseGoodsInfos.get(0);
            BaseGoodsInfoVO baseGoodsInfoVO = new BaseGoodsInfoVO();
            baseGoodsInfoVO.setCategoryCode(qixinBaseGoodsInfo.getCategory());
            baseGoodsInfoVO.setSku(productNo);
            BaseGoodsInfoResult baseGoodsInfoResult = comixApiService.syncGoodsInfo(baseGoodsInfoVO);
            MsgHeader msgHeader = baseGoodsInfoResult.getMsgHeader();
            // 验签
            boolean check = SignUtils.check(msgHeader);
            if (check) {
                MsgBody msgBody = baseGoodsInfoResult.getMsgBody();
                if (!ObjectUtils.isEmpty(msgBody)) {
                    List<BasicGoodsInfos> basicGoodsInfos = msgBody.getBasicGoodsInfos();
                    if (CollectionUtils.isNotEmpty(basicGoodsInfos)) {
                        // Only the first goods entry is returned. Nothing is written back to the
                        // table and the result is not cached, so every call reaches the remote
                        // service.
                        return basicGoodsInfos.get(0);
                    }
                }
            }
        }
        return null;
    }


    @CacheEvict(value = "qixinBaseGoodsInfo", allEntries = true)
    public void addObj(QixinBaseGoodsInfo t) {
        // No id is generated here, unlike in addAll; t is inserted as given, with only its
        // non-null columns.
        qixinBaseGoodsInfoMapper.insertSelective(t);
    }

    @Transactional
    @CacheEvict(value = "qixinBaseGoodsInfo", allEntries = true)
    public void addAll(List<QixinBaseGoodsInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Blank ids get a new UUID on the caller's objects before the batch insert. If insertBatch
        // throws, the transaction rolls back and the cache is not evicted, since eviction follows
        // a normal return.
        list.stream().forEach(
            item -> {
                if (StringUtils.isBlank(item.getId())) {
                    item.setId(UUIDGenerator.generateUUID());
                }
            }
        );
        qixinBaseGoodsInfoMapper.insertBatch(list);
    }

    @CacheEvict(value = "qixinBaseGoodsInfo", allEntries = true)
    public void deleteObjById(String id) {
        qixinBaseGoodsInfoMapper.deleteByPrimaryKey(id);
    }

    @CacheEvict(value = "qixinBaseGoodsInfo", allEntries = true)
    public void deleteByExample(QixinBaseGoodsInfoExample example) {
        Assert.isNotNull(example,"参数不能为空");
        // This guard stops an example with no criteria from deleting the whole table.
        Assert.isNotEmpty(example.getOredCriteria(),"批量删除不能全表删除");
        qixinBaseGoodsInfoMapper.deleteByExample(example);
    }

    @CacheEvict(value = "qixinBaseGoodsInfo", allEntries = true)
    public void modifyObj(QixinBaseGoodsInfo t) {
        // The row is found by id, so the id must be non-blank; null fields of t leave their
        // columns unchanged.
        Assert.isNotBlank(t.getId(), "id 为空，无法修改");
        qixinBaseGoodsInfoMapper.updateByPrimaryKeySelective(t);
    }

    @Cacheable(value = "qixinBaseGoodsInfo", keyGenerator = "redisKeyGenerator")
    public QixinBaseGoodsInfo queryObjById(String id) {
        return qixinBaseGoodsInfoMapper.selectByPrimaryKey(id);
    }

    @Cacheable(value = "qixinBaseGoodsInfo", keyGenerator = "redisKeyGenerator")
    public List<QixinBaseGoodsInfo> queryAllObjByExample(QixinBaseGoodsInfoExample example) {
        return qixinBaseGoodsInfoMapper.selectByExample(example);
    }

    @Cacheable(value = "qixinBaseGoodsInfo", keyGenerator = "redisKeyGenerator")
    public PageView<QixinBaseGoodsInfo> queryObjByPage(QixinBaseGoodsInfoExample example) {
        // The paging state comes from the example's own PageView, which is filled in place and
        // returned.
        PageView<QixinBaseGoodsInfo> pageView = example.getPageView();
        pageView.setQueryResult(qixinBaseGoodsInfoMapper.selectByExampleByPage(example));
        return pageView;
    }

    @Cacheable(value = "qixinBaseGoodsInfo", keyGenerator = "redisKeyGenerator")
    @Override
    public QixinBaseGoodsInfo findByProductNo(String productNo) {
        QixinBaseGoodsInfoExample example = new QixinBaseGoodsInfoExample();
        example.createCriteria().andProductNoEqualTo(productNo);
        // The call goes to this directly, so under Spring's default proxy mode the inner query is
        // not cached on its own. The record returned by this method is cached under its own key in
        // the same cache.
        List<QixinBaseGoodsInfo> qixinBaseGoodsInfos = this.queryAllObjByExample(example);
        if (CollectionUtils.isEmpty(qixinBaseGoodsInfos)) {
            return null;
        }
        return qixinBaseGoodsInfos.get(0);
    }

}
