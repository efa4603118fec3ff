/*
 * Exposes finance, supplier, invoice and messaging operations behind one service, choosing per
 * call between a remote ESB service and a local path. Most public methods read the shared
 * esbApiEnabled flag: when it is true they hand the arguments to the LorviRelEsbService looked up
 * through EsbContext, and when it is false they build the result locally. Some local paths also
 * start a workflow through WorkFlowService, and the rest only return fixed values. Results are
 * string-keyed maps with a "flag" of Y/N and a "message", or "p_flag"/"p_msg" for executeForPcp.
 * postWeiXinMessageToUser reads the message configuration and queues WeiXin and mail sends on the
 * shared thread pool, then returns before they run.
 */
package com.selbelor.sinolifesdk.service.impl;

import com.selbelor.base.core.entity.user.User;
import com.selbelor.base.core.service.user.UserService;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.msg.common.entity.MsgConfig;
import com.selbelor.base.msg.common.entity.MsgConfigExample;
import com.selbelor.base.msg.common.service.MsgConfigService;
import com.selbelor.base.msg.mail.entity.MailAccount;
import com.selbelor.base.msg.mail.entity.MailTemplate;
import com.selbelor.base.msg.mail.service.MailAccountService;
import com.selbelor.base.msg.mail.service.MailTemplateService;
import com.selbelor.base.msg.mail.utils.SmtpSendUtils;
import com.selbelor.base.utils.SpringContextHolder;
import com.selbelor.base.utils.template.BeetlTemplateUtils;
import com.selbelor.base.workflow.common.entity.ProcessStartVO;
import com.selbelor.base.workflow.common.service.WorkFlowService;
import com.selbelor.sinolifesdk.service.LorviRelApiService;
import com.selbelor.sinolifesdk.service.LorviRelEsbService;
import com.selbelor.sinolifesdk.util.WxTemplateUtils;
import com.lorvirel.sf.esb.EsbContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;

/**
 * 对外提供的API 服务类
 *
 */
@Service
public class LorviRelApiServiceImpl implements LorviRelApiService {

    /**
     * Static logger used only by executeForPcp's error path and getMaterielInfo; every other
     * method logs through the instance field log.
     */
    private static final Logger logger = LoggerFactory.getLogger(LorviRelApiServiceImpl.class);

    /**
     * Switch for every ESB-backed branch in this class, and false when the property is absent.
     * getMaterielInfo ignores it and always calls the ESB. postWeiXinMessageToUser needs it only
     * for the WeiXin send, not for mail.
     */
    @Value("${lorvirel.esb.api.enable:false}")
    private boolean esbApiEnabled;

    /**
     * Used only on the local paths of CreateExpensesApply and payeeApprove, to start approval
     * processes.
     */
    @Resource
    private WorkFlowService workFlowService;

    /**
     * Runs the WeiXin and mail send tasks queued by postWeiXinMessageToUser, so those sends finish
     * after that method has returned.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    /**
     * Source of the per-business-code switches that decide whether WeiXin and mail messages are
     * sent.
     */
    @Resource
    private MsgConfigService msgConfigService ;

    /**
     * Built from getClass(), so in a subclass it logs under the subclass name, unlike the static
     * logger above.
     */
    private Logger log = LoggerFactory.getLogger(this.getClass());



    /**
     * With the ESB on, the remote result is returned as is. Otherwise a purchase_requisition
     * process is started first, so if startProcess throws, no result map is built. The quoted
     * letters in each date pattern are literal text, so an apply number is four letters followed
     * by 14 digits of the current time. Each field calls new Date() separately, so two fields can
     * differ by a second. The three lend fields are added only when isLendInExpenses equals "Y"; a
     * missing key leaves them out.
     */
    @Override
    public Map<String, Object> CreateExpensesApply(Map<String, Object> paramMap) {
        log.info("LorviRelApiService.CreateExpensesApply ==> {}", paramMap);
        Map<String, Object> result = null;
        if (esbApiEnabled) {
            result = getLorviRelEsbService().CreateExpensesApply(paramMap);
            log.info("LorviRelApiService.CreateExpensesApply <== {}", result);
            return result;
        } else {
            String applyId = (String) paramMap.get("applyId");
            String applyNo = (String) paramMap.get("applyNo");
            // The URL points the process back at the requisition page for this applyId; applyNo
            // and applyId are passed in that order to newInstance.
            ProcessStartVO vo = ProcessStartVO.newInstance("purchase_requisition",applyNo, applyId,"/stockRequireManage/stockRequireJoint?id="+applyId);
            // The value under "listenerClass" must be a Class or null, otherwise the cast throws
            // ClassCastException before the process starts.
            vo.setListenerClass((Class)paramMap.get("listenerClass"));
            workFlowService.startProcess(vo);
            result = getGenericResult(true);
            result.put("expensesApplyNo",DateFormatUtils.format(new Date(),"'TSRS'yyyyMMddHHmmss"));//返回：费用申请单号
            result.put("applyBepVoucherNo",DateFormatUtils.format(new Date(),"'TSRN'yyyyMMddHHmmss"));//返回：申请费用单的批单号
            // This pattern has no date fields, so the value is always just the quoted four
            // letters.
            result.put("applyType",DateFormatUtils.format(new Date(),"'TSRT'"));//返回：申请费用单业务单据的类型名称
            if("Y".equals(paramMap.get("isLendInExpenses"))){
                result.put("lendApplyNo",DateFormatUtils.format(new Date(),"'TSLS'yyyyMMddHHmmss"));//返回：借款申请单号
                result.put("lendBepVoucherNo",DateFormatUtils.format(new Date(),"'TSLN'yyyyMMddHHmmss"));//返回：借款申请单的批单号
                result.put("lendType",DateFormatUtils.format(new Date(),"'TSLT'"));//返回：借款申请单的业务单据的类型名称
            }
            return result;
        }
    }

    /**
     * Unlike most methods here, ESB failures are caught and turned into flag "N" with the
     * exception message, so callers always get a map back. The local branch fills every apply and
     * lend field with the current time as 14 digits, some with a text prefix, and reports flag
     * "Y".
     */
    @Override
    public Map<String, Object> CreateLendApply(Map<String, Object> paramMap) {
        Map<String, Object> returnMap = new HashMap<>();
        if (esbApiEnabled) {
            try {
                log.info(".....输入......." + paramMap.toString());
                // If this call throws, returnMap is still the empty map created above. It then
                // gets flag "N" and the exception's message.
                returnMap = getLorviRelEsbService().CreateLendApply(paramMap);

                log.info(".....输出...resultMap=" + returnMap);

            } catch (Exception e) {
                // Only the cause is logged, and it can be null; the exception's own message goes
                // into the result below.
                log.error("请求失败" + e.getCause());
                returnMap.put("flag", "N");
                returnMap.put("message", e.getMessage());
            }
        } else {
            returnMap.put("expensesApplyNo", DateFormatUtils.format(new Date(), "yyyyMMddHHmmss"));
            returnMap.put("applyBepVoucherNo", DateFormatUtils.format(new Date(), "yyyyMMddHHmmss"));
            returnMap.put("applyType", ("申请单类型") + DateFormatUtils.format(new Date(), "yyyyMMddHHmmss"));
            returnMap.put("lendApplyNo", ("lendApplyNo=") + DateFormatUtils.format(new Date(), "yyyyMMddHHmmss"));
            returnMap.put("lendBepVoucherNo", ("借款单编号lendBepVoucherNo=") + DateFormatUtils.format(new Date(), "yyyyMMddHHmmss"));
            returnMap.put("lendType", ("借款单类型"));
            returnMap.put("flag", "Y");
            returnMap.put("message", "成功");
        }
        return returnMap;
    }

    /**
     * With the ESB on, the remote map is returned and the local map is discarded. Otherwise the
     * method returns a fixed reimburse number, voucher number and type with flag "Y" and an empty
     * message.
     */
    @Override
    public Map<String, Object> CreatereimburseApply(Map<String, Object> paramMap) {
        Map<String, Object> result = new HashMap<>();
        if (esbApiEnabled) {
            return getLorviRelEsbService().CreatereimburseApply(paramMap);
        } else {
            result.put("reimburseApplyNo", "1111111");//返回:报销申请单号
            result.put("reimburseBepVoucherNo", "1-092");//返回:报销申请单号的批单号
            result.put("reimburseType", "312");//返回:报销申请单号的类型
            result.put("flag", "Y");//Y:成功，N:失败
            result.put("message", "");//操作信息描述
        }
        return result;
    }

    /**
     * Both branches log the result on the way out. The local branch starts a supplier_data process
     * keyed by companyCode and companyId before building the result, so a workflow failure
     * propagates to the caller with no map. The applyNo and bepVoucherNo values follow the same
     * literal-prefix-plus-14-digit scheme as CreateExpensesApply.
     */
    @Override
    public Map<String, Object> payeeApprove(Map<String, Object> paramMap) {
        log.info("LorviRelApiService.payeeApprove ==> {}", paramMap);
        Map<String, Object> result = null;
        if (esbApiEnabled) {
            result = getLorviRelEsbService().payeeApprove(paramMap);
        } else {
            String companyCode = (String) paramMap.get("companyCode");
            String companyId = (String) paramMap.get("companyId");
            // companyCode is appended to the URL without encoding, so any characters it holds
            // reach the query string unchanged.
            ProcessStartVO process = ProcessStartVO.newInstance("supplier_data", companyCode, companyId, "/supManagement/supplierCompany?companyCode=" + companyCode);
            process.setListenerClass((Class) paramMap.get("listenerClass"));
            workFlowService.startProcess(process);
            result = getGenericResult(true);
            result.put("applyNo", DateFormatUtils.format(new Date(),"'TSAS'yyyyMMddHHmmss"));//返回:增加单据号
            result.put("bepVoucherNo", DateFormatUtils.format(new Date(),"'TSAN'yyyyMMddHHmmss"));//返回:增加单据号的审批批次
            result.put("billType",DateFormatUtils.format(new Date(),"'TSBT'"));//返回:增加单据类型
        }
        log.info("LorviRelApiService.payeeApprove <== {}", result);
        return result;
    }

    /**
     * With the ESB off, every budget check passes, whatever the list holds, including an empty or
     * null list.
     */
    @Override
    public boolean bepBudgetCheck(List<Map<String, Object>> list) {
        log.info("预算校验：=>"+list);
        return esbApiEnabled?getLorviRelEsbService().bepBudgetCheck(list):true;
    }

    /**
     * An ESB exception is caught, and flag "N" and the message are put into the map that was
     * current at that point, which is the initial empty map because the assignment never
     * completed. The local branch returns flag "Y" and a fixed flowId, whatever the arguments are.
     */
    @Override
    public Map<String, String> createFlow(String tid, String templateVersion, String createUser, String title, String content, Map<String, String> attachements, Map<String, String> otherParam) {
        Map<String, String> returnMap = new HashMap<>();
        if (esbApiEnabled) {
            try {
                returnMap = getLorviRelEsbService().createFlow(tid, templateVersion, createUser, title, content, attachements, otherParam);
                log.info("创建oa审批流程=" + returnMap);

            } catch (Exception e) {
                log.error("创建oa审批流程失败" + e.getCause());
                returnMap.put("flag", "N");
                returnMap.put("message", e.getMessage());
            }
        } else {
            returnMap.put("flag", "Y");
            returnMap.put("message", "成功");
            returnMap.put("flowId", "11111111111111111");
        }
        return returnMap;
    }

    /**
     * The local branch returns two write-off rows with identical content under
     * "lendWriteOffInfoList". Amounts here are BigDecimal values: applyAmount 100, amount 1000,
     * writeOffSum 100.
     */
    @Override
    public Map<String, Object> getLendWriteOffInfoList(Map<String, Object> paramMap) {
        if (esbApiEnabled) {
            return getLorviRelEsbService().getLendWriteOffInfoList(paramMap);
        } else {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> map1 = new HashedMap();
            map1.put("lendApplyNo", "01010");//借款申请编号
            map1.put("bepVoucherNo", "123123123123");//借款单批号
            map1.put("lendSeq", "12312312");//借款顺序号
            map1.put("lendType", "1");//借款类型
            map1.put("lendTypeDesc", "这个是类型");//借款类型描述
            map1.put("isCompel", "0");//是否强制冲销
            map1.put("finBranchCode", "1000");//机构编码
            map1.put("finBranchCodeDesc", "这个是机构名称");//机构名称
            map1.put("summary", "这里是借款说明");//借款说明
            map1.put("payeeNo", "01010");//供应商编号
            map1.put("payeeAccountName", "供应商名称");//供应商名称
            map1.put("applyAmount", BigDecimal.valueOf(100));//借款申请金额
            map1.put("amount", BigDecimal.valueOf(1000));//借款余额
            map1.put("writeOffSum", BigDecimal.valueOf(100));//冲销余额

            Map<String, Object> map2 = new HashedMap();
            map2.put("lendApplyNo", "01010");//借款申请编号
            map2.put("bepVoucherNo", "123123123123");//借款单批号
            map2.put("lendSeq", "12312312");//借款顺序号
            map2.put("lendType", "1");//借款类型
            map2.put("lendTypeDesc", "这个是类型");//借款类型描述
            map2.put("isCompel", "0");//是否强制冲销
            map2.put("finBranchCode", "1000");//机构编码
            map2.put("finBranchCodeDesc", "这个是机构名称");//机构名称
            map2.put("summary", "这里是借款说明");//借款说明
            map2.put("payeeNo", "01010");//供应商编号
            map2.put("payeeAccountName", "供应商名称");//供应商名称
            map2.put("applyAmount", BigDecimal.valueOf(100));//借款申请金额
            map2.put("amount", BigDecimal.valueOf(1000));//借款余额
            map2.put("writeOffSum", BigDecimal.valueOf(100));//冲销余额

            list.add(map1);
            list.add(map2);

            Map<String, Object> result = new HashedMap();
            result.put("flag", "Y");
            result.put("message", "");
            result.put("lendWriteOffInfoList", list);
            return result;
        }
    }

    /**
     * Pure pass-through: the ESB result when enabled, otherwise the generic success map, with
     * entry and exit logged.
     */
    @Override
    public Map<String, Object> transactionInitiation(Map<String, Object> paramMap) {
        log.info("LorviRelApiService.transactionInitiation ==> {}", paramMap);
        Map<String, Object> result = null;
        if (esbApiEnabled) {
            result = getLorviRelEsbService().transactionInitiation(paramMap);
        } else {
            result = getGenericResult(true);
        }
        log.info("LorviRelApiService.transactionInitiation <== {}", result);
        return result;
    }

    /**
     * Same shape as transactionInitiation: the ESB result, or a generic success map when disabled.
     */
    @Override
    public Map<String, Object> expensesApplyClose(Map<String, Object> paramMap) {
        log.info("LorviRelApiService.expensesApplyClose ==> {}", paramMap);
        Map<String, Object> result = null;
        if (esbApiEnabled) {
            result = getLorviRelEsbService().expensesApplyClose(paramMap);
        } else {
            result = getGenericResult(true);
        }
        log.info("LorviRelApiService.expensesApplyClose <== {}", result);
        return result;
    }

    /**
     * Same shape as transactionInitiation: the ESB result, or a generic success map when disabled.
     */
    @Override
    public Map<String, Object> payeeInfoEdit(Map<String, Object> paramMap) {
        log.info("LorviRelApiService.payeeInfoEdit ==> {}", paramMap);
        Map<String, Object> result = null;
        if (esbApiEnabled) {
            result = getLorviRelEsbService().payeeInfoEdit(paramMap);
        } else {
            result = getGenericResult(true);
        }
        log.info("LorviRelApiService.payeeInfoEdit <== {}", result);
        return result;
    }

    /**
     * The local branch returns eleven invoice rows under "invoiceList", all with the same
     * invoiceSeq and invoiceCode, and with invoiceDate set to the current time. Amounts here are
     * strings, not BigDecimal as in getLendWriteOffInfoList, so callers that parse them must
     * accept both forms.
     */
    @Override
    public Map<String, Object> GetInvoiceByUmId(Map<String, Object> paramMap) {
        log.info("LorviRelApiService.GetInvoiceByUmId ==> {}", paramMap);
        if (esbApiEnabled) {
            Map<String, Object> result = getLorviRelEsbService().GetInvoiceByUmId(paramMap);
            log.info("LorviRelApiService.GetInvoiceByUmId <== {}", result);
            return result;
        } else {
            Map<String, Object> map = new HashedMap();
            map.put("flag", "Y");//Y:成功
            map.put("message", "");//描述信息
            List<Map<String, Object>> maps = new ArrayList<>();//发票信息；
            Map<String, Object> map1 = new HashedMap();
            map1.put("invoiceSeq", "010101");//发票顺序号
            map1.put("invoiceNo", "1");//发票号
            map1.put("invoiceCode", "DK1231");//发票代码
            map1.put("invoiceDate", new Date());//发票开票日期
            map1.put("salerName", "测试-001");//销售方名称
            map1.put("salerTaxCode", "234523tssgez123");//销售方税号
            map1.put("summaryAmount", "1000");//开票金额
            map1.put("amount", "1000");//可用金额
            map1.put("resAmount", "203");//剩余可用金额

            Map<String, Object> map2 = new HashedMap();
            map2.put("invoiceSeq", "010101");//发票顺序号
            map2.put("invoiceNo", "2");//发票号
            map2.put("invoiceCode", "DK1231");//发票代码
            map2.put("invoiceDate", new Date());//发票开票日期
            map2.put("salerName", "测试-002");//销售方名称
            map2.put("salerTaxCode", "234523tssgez123");//销售方税号
            map2.put("summaryAmount", "1000");//开票金额
            map2.put("amount", "1000");//可用金额
            map2.put("resAmount", "203");//剩余可用金额

            Map<String, Object> map3 = new HashedMap();
            map3.put("invoiceSeq", "010101");//发票顺序号
            map3.put("invoiceNo", "3");//发票号
            map3.put("invoiceCode", "DK1231");//发票代码
            map3.put("invoiceDate", new Date());//发票开票日期
            map3.put("salerName", "测试-003");//销售方名称
            map3.put("salerTaxCode", "234523tssgez123");//销售方税号
            map3.put("summaryAmount", "1000");//开票金额
            map3.put("amount", "1000");//可用金额
            map3.put("resAmount", "203");//剩余可用金额

            Map<String, Object> map4 = new HashedMap();
            map4.put("invoiceSeq", "010101");//发票顺序号
            map4.put("invoiceNo", "5000");//发票号
            map4.put("invoiceCode", "DK1231");//发票代码
            map4.put("invoiceDate", new Date());//发票开票日期
            map4.put("salerName", "测试-5000");//销售方名称
            map4.put("salerTaxCode", "234523tssgez123");//销售方税号
            map4.put("summaryAmount", "1000");//开票金额
            map4.put("amount", "1000");//可用金额
            map4.put("resAmount", "203");//剩余可用金额

            Map<String, Object> map5 = new HashedMap();
            map5.put("invoiceSeq", "010101");//发票顺序号
            map5.put("invoiceNo", "50001");//发票号
            map5.put("invoiceCode", "DK1231");//发票代码
            map5.put("invoiceDate", new Date());//发票开票日期
            map5.put("salerName", "测试-5001");//销售方名称
            map5.put("salerTaxCode", "234523tssgez123");//销售方税号
            map5.put("summaryAmount", "1000");//开票金额
            map5.put("amount", "1000");//可用金额
            map5.put("resAmount", "203");//剩余可用金额

            Map<String, Object> map6 = new HashedMap();
            map6.put("invoiceSeq", "010101");//发票顺序号
            map6.put("invoiceNo", "601");//发票号
            map6.put("invoiceCode", "DK1231");//发票代码
            map6.put("invoiceDate", new Date());//发票开票日期
            map6.put("salerName", "测试-601");//销售方名称
            map6.put("salerTaxCode", "234523tssgez123");//销售方税号
            map6.put("summaryAmount", "1000");//开票金额
            map6.put("amount", "1000");//可用金额
            map6.put("resAmount", "203");//剩余可用金额

            Map<String, Object> map7 = new HashedMap();
            map7.put("invoiceSeq", "010101");//发票顺序号
            map7.put("invoiceNo", "600");//发票号
            map7.put("invoiceCode", "DK1231");//发票代码
            map7.put("invoiceDate", new Date());//发票开票日期
            map7.put("salerName", "测试-600");//销售方名称
            map7.put("salerTaxCode", "234523tssgez123");//销售方税号
            map7.put("summaryAmount", "1000");//开票金额
            map7.put("amount", "1000");//可用金额
            map7.put("resAmount", "203");//剩余可用金额

            // map7 through map11 all carry invoiceNo "600", so invoiceNo alone does not identify a
            // row in this list.
            Map<String, Object> map8 = new HashedMap();
            map8.put("invoiceSeq", "010101");//发票顺序号
            map8.put("invoiceNo", "600");//发票号
            map8.put("invoiceCode", "DK1231");//发票代码
            map8.put("invoiceDate", new Date());//发票开票日期
            map8.put("salerName", "测试-600");//销售方名称
            map8.put("salerTaxCode", "234523tssgez123");//销售方税号
            map8.put("summaryAmount", "1000");//开票金额
            map8.put("amount", "1000");//可用金额
            map8.put("resAmount", "203");//剩余可用金额

            Map<String, Object> map9 = new HashedMap();
            map9.put("invoiceSeq", "010101");//发票顺序号
            map9.put("invoiceNo", "600");//发票号
            map9.put("invoiceCode", "DK1231");//发票代码
            map9.put("invoiceDate", new Date());//发票开票日期
            map9.put("salerName", "测试-600");//销售方名称
            map9.put("salerTaxCode", "234523tssgez123");//销售方税号
            map9.put("summaryAmount", "1000");//开票金额
            map9.put("amount", "1000");//可用金额
            map9.put("resAmount", "203");//剩余可用金额

            Map<String, Object> map10 = new HashedMap();
            map10.put("invoiceSeq", "010101");//发票顺序号
            map10.put("invoiceNo", "600");//发票号
            map10.put("invoiceCode", "DK1231");//发票代码
            map10.put("invoiceDate", new Date());//发票开票日期
            map10.put("salerName", "测试-600");//销售方名称
            map10.put("salerTaxCode", "234523tssgez123");//销售方税号
            map10.put("summaryAmount", "1000");//开票金额
            map10.put("amount", "1000");//可用金额
            map10.put("resAmount", "203");//剩余可用金额

            Map<String, Object> map11 = new HashedMap();
            map11.put("invoiceSeq", "010101");//发票顺序号
            map11.put("invoiceNo", "600");//发票号
            map11.put("invoiceCode", "DK1231");//发票代码
            map11.put("invoiceDate", new Date());//发票开票日期
            map11.put("salerName", "测试-600");//销售方名称
            map11.put("salerTaxCode", "234523tssgez123");//销售方税号
            map11.put("summaryAmount", "1000");//开票金额
            map11.put("amount", "1000");//可用金额
            map11.put("resAmount", "203");//剩余可用金额


            // List order is insertion order: numbers 1, 2, 3, 5000, 50001, 601, then five rows of
            // 600.
            maps.add(map1);
            maps.add(map2);
            maps.add(map3);
            maps.add(map4);
            maps.add(map5);
            maps.add(map6);
            maps.add(map7);
            maps.add(map8);
            maps.add(map9);
            maps.add(map10);
            maps.add(map11);

            map.put("invoiceList", maps);

            return map;
        }
    }

    /**
     * Only the "MSG" entry of the ESB reply is returned. A missing key gives null, and a
     * non-String value throws ClassCastException. The local branch returns an empty string.
     */
    @Override
    public String toPartnerEsbHandle(Map<String, Object> paramMap) {
        log.info("LorviRelApiService.toPartnerEsbHandle ==> {}", paramMap);
        String result = "";
        if (esbApiEnabled) {
            Map<String, Object> resultMap = getLorviRelEsbService().toPartnerEsbHandle(paramMap);
            result = (String) resultMap.get("MSG");
        } else {
            result = "";
        }
        log.info("LorviRelApiService.toPartnerEsbHandle <== {}", result);
        return result;
    }

    /**
     * mode selects the operation. With the ESB on, any exception is logged and the method returns
     * null, so callers must handle null here but never on the local branch. Locally, a switch on
     * mode returns fixed data. A null mode makes the switch throw NullPointerException, and an
     * unknown mode gets only p_flag "Y" and an empty p_msg.
     */
    @Override
    public Map<String, Object> executeForPcp(String mode, Map<String, Object> paramMap) {
        Map<String, Object> returnMap = new HashMap<>();
        if (esbApiEnabled) {
            try {
                log.info("payeeApprove.....输入......." + paramMap.toString());
                returnMap = getLorviRelEsbService().executeForPcp(mode, paramMap);
                log.info("payeeApprove.....输出...resultMap=" + returnMap);
                return returnMap;
            }catch (Exception e) {
                logger.error("错误信息：{}",e.getMessage());
            }
            return null;
        } else {

            // listMap1 and listMap2 are shared scratch maps that each case fills; only one case
            // runs per call.
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> listMap1 = new HashMap<>();
            Map<String, Object> listMap2 = new HashMap<>();

            log.info("payeeApprove.....输入......." + paramMap.toString());

            switch (mode) {
                case "getInvoiceRate": {

                    listMap1.put("invoiceRate", "31%");   //发票税率
                    listMap1.put("invoiceRateDesc", "税率描述");  //税率描述
                    // BigDecimal.valueOf(double) goes through Double.toString, so 0.31 becomes
                    // exactly 0.31 rather than the binary expansion the BigDecimal(double)
                    // constructor would give.
                    listMap1.put("taxValue", BigDecimal.valueOf(0.31));//税率

                    listMap2.put("invoiceRate", "17%");
                    listMap2.put("invoiceRateDesc", "税率描述");
                    listMap2.put("taxValue", BigDecimal.valueOf(0.17));

                    list.add(listMap1);
                    list.add(listMap2);
                    returnMap.put("resultList", list);

                    returnMap.put("p_flag", "Y");
                    returnMap.put("p_msg", "");

                    return returnMap;
                }

                //获取个税税额信息
                case "getTaxAmountService": {

                    returnMap.put("noTaxAmount", BigDecimal.valueOf(11.01));   //无税金额
                    returnMap.put("taxAmount", BigDecimal.valueOf(124.11));  //税额小计
                    returnMap.put("donationTaxAmount", BigDecimal.valueOf(12.11));//无偿税额
                    returnMap.put("p_flag", "Y");
                    returnMap.put("p_msg", "");
                    return returnMap;
                }

                //根据用途类型编码，获取用途类型描述
                case "getReceiptUseTypeService": {
                    listMap1.put("receiptUse", "用途-001");
                    listMap1.put("receiptUseDesc", "用途描述-001");

                    listMap2.put("receiptUse", "用途-001");
                    listMap2.put("receiptUseDesc", "用途描述-001");

                    list.add(listMap1);
                    list.add(listMap2);

                    returnMap.put("receiptUseList", list);
                    returnMap.put("p_flag", "Y");
                    returnMap.put("p_msg", "");

                    return returnMap;
                }

                //根据无偿类型编码，获取无偿类型描述
                case "getDonationTypeListService": {
                    listMap1.put("donationType", "无偿类型-001");
                    listMap1.put("donationTypeDesc", "无偿类型描述-001");

                    listMap2.put("donationType", "无偿类型-001");
                    listMap2.put("donationTypeDesc", "无偿类型描述-001");

                    list.add(listMap1);
                    list.add(listMap2);

                    returnMap.put("donationTypeList", list);
                    returnMap.put("p_flag", "Y");
                    returnMap.put("p_msg", "");

                    return returnMap;
                }

                //查询税率列表
                case "getTaxRateListService": {
                    listMap1.put("invoiceRate", "SL_001");
                    listMap1.put("invoiceRateDesc", "一号税率");  //一号税率
                    listMap1.put("taxValue", BigDecimal.valueOf(0.01));//税率

                    list.add(listMap1);
                    returnMap.put("p_flag", "Y");
                    returnMap.put("p_msg", "");

                    returnMap.put("resultList", list);

                    return returnMap;
                }

                //返回经济事项测试数据，isPrPick为Y表示该经济事项允许在费用申请单中引用
                case "getEconomicIssuesSet": {
                    Map<String, Object> testResultMap = new HashMap<>();
                    List<Map<String, Object>> testResultList = new ArrayList<>(3);
                    testResultMap.put("resultList", testResultList);

                    Map<String, Object> testResult1 = new HashMap<>();
                    testResult1.put("economicIssuesNo", "test20200103001");
                    testResult1.put("fullName", "测试预付类型1");
                    testResult1.put("isPrPick", "Y");


                    testResultList.add(testResult1);


                    Map<String, Object> testResult2 = new HashMap<>();
                    testResult2.put("economicIssuesNo", "test20200103002");
                    testResult2.put("fullName", "测试预付类型2");
                    testResult2.put("isPrPick", "Y");

                    testResultList.add(testResult2);


                    Map<String, Object> testResult3 = new HashMap<>();
                    testResult3.put("economicIssuesNo", "test20200103003");
                    testResult3.put("fullName", "测试预付类型3");
                    testResult3.put("isPrPick", "Y");

                    testResultList.add(testResult3);
                    return testResultMap;
                }

                default: {
                    returnMap.put("p_flag", "Y");
                    returnMap.put("p_msg", "");
                    return returnMap;
                }
            }
        }

    }

    /**
     * The ESB result, or a generic success map when disabled; the parameter map is
     * String-to-String, unlike the other pass-through methods.
     */
    @Override
    public Map<String, Object> createTwoDimensionCommon(Map<String, String> paramMap) {
        log.info("LorviRelApiService.createTwoDimensionCommon ==> {}", paramMap);
        Map<String, Object> result = null;
        if (esbApiEnabled) {
            result = getLorviRelEsbService().createTwoDimensionCommon(paramMap);
        } else {
            result = getGenericResult(true);
        }
        log.info("LorviRelApiService.createTwoDimensionCommon <== {}", result);
        return result;
    }

    /**
     * The three assertions run first, so a blank code, null data or blank receiver is rejected
     * before any lookup. Only the first enabled config row for businessCode is used. The returned
     * map starts as errcode "0" and is shared with the queued tasks, which write "-1" and the
     * error into it later. The value the caller sees therefore usually reflects only the config
     * lookup.
     */
    @Override
    public Map<String, String> postWeiXinMessageToUser(Object obj, String receiverId, String businessCode) {
        Assert.isNotBlank(businessCode,"发送微信消息时，业务类型编码不能为空");
        Assert.isNotNull(obj,"发送微信消息时，业务数据不能为空");
        Assert.isNotBlank(receiverId,"发送微信消息时，消息接收人ID不能为空");

        Map<String, String> resultMap = new HashMap<>();
        resultMap.put("errcode", "0");
        resultMap.put("errmsg", "消息发送成功");

        MsgConfigExample msgExample = new MsgConfigExample();
        // Only rows whose isEnable equals Constant.YES_INT count, so a disabled config row behaves
        // like a missing one.
        msgExample.createCriteria().andBusinessTypeEqualTo(businessCode).andIsEnableEqualTo(Constant.YES_INT);
        List<MsgConfig> list = msgConfigService.queryAllObjByExample(msgExample);
        if(CollectionUtils.isEmpty(list)) {
            log.error("业务编码：" + businessCode + "没有在消息发送配置中配置，发送微信消息失败");
            resultMap.put("errcode", "-1");
            resultMap.put("errmsg", "业务编码：" + businessCode + "没有在消息发送配置中配置，发送微信消息失败");
            return resultMap;
        }

        // WeiXin needs both the config switch and the ESB flag. The template, openId and template
        // code are resolved inside the task, so their failures land in the catch there rather than
        // in the caller.
        if(Constant.YES_INT.equals(list.get(0).getWeixinMsg()) && esbApiEnabled) {
            threadPoolTaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Map<String, String> templateValue = WxTemplateUtils.getWxTemplate(businessCode,obj);
                        // url is always null here, so the ESB call gets no link for the message.
                        String url = null;
                        String openId = WxTemplateUtils.getOpenId(receiverId);
                        String templateCode = templateValue.get("templateCode");
                        getLorviRelEsbService().postWeiXinMessageToUser(templateValue, url, openId, templateCode);
                        log.info("微信发送信息：" + resultMap);
                    } catch (Exception e) {
                        log.error("微信发送信息失败：" + e.getCause());
                        resultMap.put("errcode", "-1");
                        resultMap.put("errmsg", e.getMessage());
                    }
                }
            });
        }
        // Mail is checked independently of the WeiXin switch and of the ESB flag, so one call can
        // queue zero, one or two tasks.
        if(Constant.YES_INT.equals(list.get(0).getMailMsg())) {
            threadPoolTaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Beans are fetched from the Spring context when the task runs, not injected.
                    // A missing sender account, template or receiver address ends the task with a
                    // warning and leaves resultMap unchanged.
                    MailAccountService mailAccountService = SpringContextHolder.getOneBean(MailAccountService.class);
                    MailAccount sendMailAccount = mailAccountService.querySystemDefaultMailAccout();
                    if(null == sendMailAccount) {
                        log.warn("没有配置系统默认邮箱，无法发送邮件");
                        return;
                    }
                    MailTemplateService mailTemplateService = SpringContextHolder.getOneBean(MailTemplateService.class);
                    MailTemplate mailTemplate = mailTemplateService.queryMailTemplateByBusinessType(businessCode);
                    if(null == mailTemplate) {
                        log.warn("根据业务编码" + businessCode + "查询邮箱模板为空，无法发出邮件，请确认是否配置此业务编码的邮箱模板");
                        return;
                    }
                    MailAccount receiverMailAccount = getMailAccountByReceiverUserId(receiverId);
                    if(null == receiverMailAccount) {
                        log.warn("接收人的邮箱信息为空无法发送邮件");
                        return;
                    }
                    try {
                        sendMailMsg(receiverMailAccount, sendMailAccount, obj, mailTemplate);
                    } catch (Exception e) {
                        log.error("发送邮件失败：" + e.getCause());
                        resultMap.put("errcode", "-1");
                        resultMap.put("errmsg", e.getMessage());
                    }
                }
            });
        }

        return resultMap;
    }

    /**
     * Body and subject are rendered with Beetl, exposing data under the name "message". If
     * rendering fails, the error is logged and the unrendered template text is sent instead. Only
     * the SMTP send can throw out of this method, and postWeiXinMessageToUser catches that in its
     * mail task.
     */
    protected void sendMailMsg(MailAccount receiverMailAccount, MailAccount sendMailAccount, Object data, MailTemplate mailTemplate) throws Exception {
        String mailContentHtml = mailTemplate.getTemplateContent();
        try {
            mailContentHtml = BeetlTemplateUtils.renderFromString(mailContentHtml, "message",data);
        } catch (Exception e) {
            log.error("使用模板生成邮件内容失败", e);
        }
        String subject = mailTemplate.getTemplateTitle();
        try {
            subject = BeetlTemplateUtils.renderFromString(subject, "message",data);
        } catch (Exception e) {
            log.error("使用模板生成邮件标题失败", e);
        }
        log.debug("--------开始发送邮件------");
        SmtpSendUtils.sendMail(sendMailAccount, receiverMailAccount.getMailAddress(), receiverMailAccount.getUserName(), subject, mailContentHtml);
        log.debug("--------结束发送邮件------");
    }

    /**
     * Builds a MailAccount in memory from the user record, with the email as address and nickName
     * as display name. It returns null when the user does not exist or the email is blank, which
     * makes the mail task stop.
     */
    protected MailAccount getMailAccountByReceiverUserId(String receiverId) {
        UserService userService = SpringContextHolder.getOneBean(UserService.class);
        User receiver = userService.queryObjById(receiverId);

        if(receiver != null && StringUtils.isNotBlank(receiver.getEmail())) {
            MailAccount receiverMailAccount = new MailAccount();
            receiverMailAccount.setUserId(receiverId);
            receiverMailAccount.setMailAddress(receiver.getEmail());
            receiverMailAccount.setUserName(receiver.getNickName());
            return receiverMailAccount;
        }

        return null;
    }

    /**
     * Each call asks EsbContext again; this class keeps no reference to the ESB service between
     * calls.
     */
    private <T> T getEsbService(Class<T> serviceClass) {
        return EsbContext.getEsbService(serviceClass);
    }

    private LorviRelEsbService getLorviRelEsbService() {
        return getEsbService(LorviRelEsbService.class);
    }

    /**
     * Builds the flag/message pair used by the local branches; true gives "Y" with a success
     * message, false gives "N" with a failure message.
     */
    private Map<String, Object> getGenericResult(boolean success) {
        Map<String, Object> result = new HashMap<>();
        result.put("flag", success?"Y":"N");
        result.put("message", success?"操作成功":"操作失败");
        return result;
    }

    /**
     * With the ESB on, the remote taxpayer map is returned. Otherwise a fixed set of eight
     * taxpayer fields is built; note the mixed casing of taxpayerName and taxPayerCode, which
     * callers must match exactly.
     */
    @Override
    public Map<String, Object> queryTaxpayerInfo(Map<String, Object> paramMap) {
        log.info("LorviRelApiService.queryTaxpayerInfo ==> {}", paramMap);
        Map<String, Object> result = null;
        if (esbApiEnabled) {
            result = getLorviRelEsbService().queryTaxpayerInfo(paramMap);
        } else {
            result = new HashMap<>();
            result.put("taxpayerName","示例资产管理有限公司");//纳税人名称
            result.put("taxPayerCode","910000000000000000");//纳税人识别码
            result.put("bankName","示例银行示例支行");//银行名称
            result.put("bankAccount","000000000000000000000");//银行账号
            result.put("registeredAddress","示例市示例区示例路1号");//注册地址
            result.put("salerPhone","13800000000");// 销方联系电话
            result.put("landTaxContacts","张三");//地税联系人
            result.put("businessAddress","示例资产管理有限公司");//营业地址
        }
        log.info("LorviRelApiService.queryTaxpayerInfo <== {}", result);
        return result;
    }

    /**
     * No esbApiEnabled check: this always calls the ESB service, so it needs EsbContext to be
     * available even when the flag is off. Exceptions from the call propagate to the caller
     * unchanged.
     */
    @Override
    public Map<String, String> getMaterielInfo(String documentNo, String branchId, Date documentDate, String supplierType, String idNo, String supplierName, Date orderDate, Date putInDate, List<Map<String, String>> serialDetailList, List<Map<String, String>> fileIdList) {
        Map<String, String> result = getLorviRelEsbService().getMaterielInfo(documentNo, branchId, documentDate, supplierType, idNo, supplierName, orderDate, putInDate, serialDetailList,fileIdList);
        logger.info("调用实物资产收货接口结果：" + result);
        return result;
    }


}
