/*
 * Stores and reads JD invoice records through the mapper, with a Spring cache named
 * jingdongInvoice in front of the reads. Every write method evicts all entries in that cache,
 * while reads by id, by example and by page are cached under keys from redisKeyGenerator. Two sync
 * paths call the JD API for each record and pass the reply to searchApplyInvoiceAPI, which sets a
 * new approval status and saves it through modifyObj. One path takes a single markId; the other
 * takes every record in APPROVAL or TO_BE_INVOICED. relaunchApplyInvoice resubmits a rejected
 * record and sets it back to APPROVAL, so the batch sync picks it up again.
 */
package com.selbelor.jd.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.dao.JingdongInvoiceMapper;
import com.selbelor.jd.entity.JingdongInvoice;
import com.selbelor.jd.entity.JingdongInvoiceExample;
import com.selbelor.jd.enums.JingDongInvoiceApprovalStatusEnum;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JingdongInvoiceService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultJingdongInvoiceService")
public class JingdongInvoiceServiceImpl implements JingdongInvoiceService {

    @Resource
    protected JingdongInvoiceMapper jingdongInvoiceMapper;

    @Resource
    protected JdApiService jdApiService;

    @Override
    @CacheEvict(value="jingdongInvoice", allEntries=true)
    public void addObj(JingdongInvoice t) {
        // Unlike addAll, no id is generated here, so the record goes to the mapper with whatever
        // id it already has.
        jingdongInvoiceMapper.insertSelective(t);
    }

    @Transactional
    @Override
    @CacheEvict(value="jingdongInvoice", allEntries=true)
    public void addAll(List<JingdongInvoice> list) {
        // A null or empty list returns before any insert, but the eviction still runs, because a
        // normal return counts as a successful call.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        list.stream().forEach(item -> {
            // Only blank ids are replaced, so caller-supplied ids are kept; for example, ids
            // [null, "a"] are inserted as [new UUID, "a"].
            if (StringUtils.isBlank(item.getId())) {
                item.setId(UUIDGenerator.generateUUID());
            }
        });

        // All rows go in one mapper call inside the transaction, so a failed batch leaves no
        // partial insert from this method.
        jingdongInvoiceMapper.insertBatch(list);
    }

    @Override
    @CacheEvict(value="jingdongInvoice", allEntries=true)
    public void deleteObjById(String id) {
        jingdongInvoiceMapper.deleteByPrimaryKey(id);
    }

    @Override
    @CacheEvict(value="jingdongInvoice", allEntries=true)
    public void deleteByExample(JingdongInvoiceExample example) {
        // A null example, or one with no OR'ed criteria, is rejected before the mapper is reached,
        // because an example without criteria would match every row.
        Assert.isNotNull(example, "参数不能为空");
        Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
        jingdongInvoiceMapper.deleteByExample(example);
    }

    @Override
    @CacheEvict(value="jingdongInvoice", allEntries=true)
    public void modifyObj(JingdongInvoice t) {
        // A blank id is rejected, so an update never runs without a primary key.
        Assert.isNotBlank(t.getId(), "id 为空，无法修改");
        jingdongInvoiceMapper.updateByPrimaryKeySelective(t);
    }

    @Override
    @Cacheable(value = "jingdongInvoice", keyGenerator = "redisKeyGenerator")
    public JingdongInvoice queryObjById(String id) {
        return jingdongInvoiceMapper.selectByPrimaryKey(id);
    }

    @Override
    @Cacheable(value = "jingdongInvoice", keyGenerator = "redisKeyGenerator")
    public List<JingdongInvoice> queryAllObjByExample(JingdongInvoiceExample example) {
        return jingdongInvoiceMapper.selectByExample(example);
    }

    @Override
    @Cacheable(value = "jingdongInvoice", keyGenerator = "redisKeyGenerator")
    public PageView<JingdongInvoice> queryObjByPage(JingdongInvoiceExample example) {
        // Paging settings come from the example's own PageView, and that same object is filled
        // with the page rows and returned.
        PageView<JingdongInvoice> pageView = example.getPageView();
        pageView.setQueryResult(jingdongInvoiceMapper.selectByExampleByPage(example));
        return pageView;
    }

    @Override
    @CacheEvict(value = "jingdongInvoice", allEntries = true)
    public void searchApplyInvoice(String markId) {
        // 1.获取当前需要同步数据
        JingdongInvoiceExample example = new JingdongInvoiceExample();
        // Every record with this markId is loaded, but only the first one is status-checked and
        // synced.
        example.createCriteria().andMarkIdEqualTo(markId);
        List<JingdongInvoice> jingdongInvoices = this.queryAllObjByExample(example);
        if (CollectionUtils.isEmpty(jingdongInvoices)) {
            throw new CommonException("找不到对应单据");
        }

        // 2.判断状态
        JingdongInvoice jd = jingdongInvoices.get(0);
        // A record already in APPROVAL_NO or APPROVAL_YES is final for this path and is refused;
        // any other status goes on to the API query.
        if (JingDongInvoiceApprovalStatusEnum.APPROVAL_NO.getCode().equals(jd.getApprovalStatus())
                || JingDongInvoiceApprovalStatusEnum.APPROVAL_YES.getCode().equals(jd.getApprovalStatus())) {
            throw new CommonException("单据状态不允许同步，操作失败");
        }

        // 3.获取对应数据
        this.searchApplyInvoiceAPI(markId, jingdongInvoices.get(0));
    }

    @Override
    @CacheEvict(value = "jingdongInvoice", allEntries = true)
    public void relaunchApplyInvoice(JingdongInvoice jingdongInvoice) {
        // 1. 根据id获取数据
        JingdongInvoice jd = this.queryObjById(jingdongInvoice.getId());
        // The id comes from the argument, but every field used afterwards is read from the stored
        // copy jd, not from the argument.
        if (null == jd) {
            throw new CommonException("尚未找到对应单据，操作失败");
        }

        // 2.只有审批失败的可以重新提交
        if (!JingDongInvoiceApprovalStatusEnum.APPROVAL_NO.getCode().equals(jd.getApprovalStatus())) {
            throw new CommonException("单据状态非审批失败，操作失败");
        }

        // 3.调用接口申请开票
        Map<String, Object> result = jdApiService.applyInvoice(jd);

        // 4.修改申请状态
        jd.setInvoiceState(result.get("success").toString());
        // Code and message are joined with an underscore; for example, a code "X" and a message
        // "Y" are stored as "X_Y".
        jd.setInvoiceReturn(result.get("resultCode").toString() + "_" + result.get("resultMessage").toString());
        // Setting APPROVAL puts the record back into the set that the no-argument
        // searchApplyInvoice polls.
        jd.setApprovalStatus(JingDongInvoiceApprovalStatusEnum.APPROVAL.getCode());
        // jd was loaded by id, so it passes modifyObj's non-blank id check.
        this.modifyObj(jd);
    }

    /**
     * Builds a new, unsaved record from jd. It copies the bill-to, purchasing company, group,
     * account set, institution, organization and department fields, and stores jd's id as
     * ExternalBillId. It also sets fixed invoice type, content and org codes and current
     * timestamps. The new record gets no id, markId or approval status of its own.
     */
    private JingdongInvoice setJingdongInvoiceInfo(JingdongInvoice jd) {
        JingdongInvoice jingdongInvoice = new JingdongInvoice();

        jingdongInvoice.setBillPeople(jd.getBillPeople());
        jingdongInvoice.setBillToContact(jd.getBillToContact());
        jingdongInvoice.setBillToProvince(jd.getBillToProvince());
        jingdongInvoice.setBillToProvinceName(jd.getBillToProvinceName());
        jingdongInvoice.setBillToCity(jd.getBillToCity());
        jingdongInvoice.setBillToCityName(jd.getBillToCityName());
        jingdongInvoice.setBillToCounty(jd.getBillToCounty());
        jingdongInvoice.setBillToCountyName(jd.getBillToCountyName());
        jingdongInvoice.setBillToTown(jd.getBillToTown());
        jingdongInvoice.setBillToTownName(jd.getBillToTownName());
        jingdongInvoice.setBillToAddress(jd.getBillToAddress());
        jingdongInvoice.setPurCompanyId(jd.getPurCompanyId());
        jingdongInvoice.setPurCompanySrmCode(jd.getPurCompanySrmCode());
        jingdongInvoice.setPurCompanyName(jd.getPurCompanyName());
        jingdongInvoice.setPurCompanyFullName(jd.getPurCompanyFullName());
        jingdongInvoice.setTotalGroupId(jd.getTotalGroupId());
        jingdongInvoice.setTotalGroupName(jd.getTotalGroupName());
        jingdongInvoice.setAccountSetId(jd.getAccountSetId());
        jingdongInvoice.setAccountSetName(jd.getAccountSetName());
        jingdongInvoice.setAccountCode(jd.getAccountCode());
        jingdongInvoice.setInstitutionsId(jd.getInstitutionsId());
        jingdongInvoice.setInstitutionsName(jd.getInstitutionsName());
        jingdongInvoice.setInTheOrganizationId(jd.getInTheOrganizationId());
        jingdongInvoice.setInTheOrganizationName(jd.getInTheOrganizationName());
        jingdongInvoice.setDepartId(jd.getDepartId());
        jingdongInvoice.setDepartName(jd.getDepartName());
        jingdongInvoice.setExternalBillId(jd.getId());
        jingdongInvoice.setStartTime(jd.getStartTime());
        jingdongInvoice.setEndTime(jd.getEndTime());
        jingdongInvoice.setUpdateTime(new Date());
        jingdongInvoice.setInvoiceType(2);
        jingdongInvoice.setBizInvoiceContent(1);
        jingdongInvoice.setInvoiceOrg(10);
        jingdongInvoice.setCreateTime(new Date());
        jingdongInvoice.setUpdateTime(new Date());

        return jingdongInvoice;
    }

    @Override
    @CacheEvict(value = "jingdongInvoice", allEntries = true)
    public void searchApplyInvoice() {
        // 1.获取当前需要同步数据
        List<String> approvalStatusId = Arrays.asList(
                JingDongInvoiceApprovalStatusEnum.APPROVAL.getCode(),
                JingDongInvoiceApprovalStatusEnum.TO_BE_INVOICED.getCode()
        );
        JingdongInvoiceExample example = new JingdongInvoiceExample();
        // The filter is on status alone, so records from every markId that are still waiting on JD
        // are included.
        example.createCriteria().andApprovalStatusIn(approvalStatusId);
        List<JingdongInvoice> jingdongInvoices = this.queryAllObjByExample(example);
        if (CollectionUtils.isEmpty(jingdongInvoices)) {
            // Unlike the markId version, having nothing to sync is not an error here.
            return;
        }

        // Records are synced one at a time, each with its own markId. This method declares no
        // transaction, so if one record's API call or update throws, the records after it are
        // skipped and the earlier updates remain.
        jingdongInvoices.forEach(jingdongInvoice -> this.searchApplyInvoiceAPI(jingdongInvoice.getMarkId(), jingdongInvoice));
    }

    /**
     * Maps the JD reply for markId onto jingdongInvoice in place and then saves it; callers pass
     * in a record they have already loaded.
     */
    private void searchApplyInvoiceAPI(String markId, JingdongInvoice jingdongInvoice) {
        // 1.请求对应结果
        Map<String, Object> result = jdApiService.searchApplyInvoice(markId);

        // 2.处理结果
        boolean success = (Boolean)result.get("success");
        // A successful reply always means approved, and the enum's own value is stored as the
        // remark.
        if (success) {
            // 请求成功，同步单据状态
            jingdongInvoice.setApprovalStatus(JingDongInvoiceApprovalStatusEnum.APPROVAL_YES.getCode());
            jingdongInvoice.setApprovalRemark(JingDongInvoiceApprovalStatusEnum.APPROVAL_YES.getValue());
        } else {
            // On failure, only codes 3302 and 3303 change the status, each storing the reply
            // message as the remark; any other code leaves both status and remark as they were.
            String code = (String)result.get("resultCode");
            if ("3302".equals(code)) {
                // 同步为审批不通过
                jingdongInvoice.setApprovalStatus(JingDongInvoiceApprovalStatusEnum.APPROVAL_NO.getCode());
                jingdongInvoice.setApprovalRemark((String)result.get("resultMessage"));
            } else if ("3303".equals(code)) {
                // 同步为待开票
                jingdongInvoice.setApprovalStatus(JingDongInvoiceApprovalStatusEnum.TO_BE_INVOICED.getCode());
                jingdongInvoice.setApprovalRemark((String)result.get("resultMessage"));
            }
        }
        // The save runs in every case, so a record whose reply matched no branch is still written
        // back unchanged.
        this.modifyObj(jingdongInvoice);
    }
}
