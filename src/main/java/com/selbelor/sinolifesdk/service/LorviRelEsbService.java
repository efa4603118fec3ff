package com.selbelor.sinolifesdk.service;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * esb调用
 */
public interface LorviRelEsbService {

    /**
     * @desc 消费类申请新增
     * @param paramMap     参数的map
     * @return 通过 key为 data的map 返回
     */
    Map<String, Object> CreateExpensesApply(Map<String, Object> paramMap);

    /**
     * @desc 借款申请新增
     * @param paramMap 参数的map
     */
    Map<String, Object> CreateLendApply(Map<String, Object> paramMap);

    /**
     * @desc 报销单新增
     * @param paramData 参数的map
     */
    Map<String, Object> CreatereimburseApply(Map<String, Object> paramData);

    /**
     * @desc 收款人审批
     */
    Map<String, Object> payeeApprove(Map<String, Object> paramData);

    /**
     * @desc 预算校验
     */
    boolean bepBudgetCheck(List<Map<String, Object>> paramMapList);

    /**
     * @desc 新增工作流接口
     * @param paramCode1            临时业务标识
     * @param businessTypeString    工作流编码
     * @param flowType              临时工作流类型
     * @param paramCode4            临时工作审批编号
     */
    Map<String, String> createFlow(String paramCode1, String businessTypeString, String flowType, String paramCode4, String paramCode5, Map<String, String> paramMap1, Map<String, String> paramMap2);

    /**
     * @desc 获取借款核销基本信息
     */
    Map<String, Object> getLendWriteOffInfoList(Map<String, Object> paramData);

    /**
     * @desc 影像调用口令
     */
    Map<String, Object> transactionInitiation(Map<String, Object> paramData);

    /**
     * @desc 消费类申请关闭
     */
    Map<String, Object> expensesApplyClose(Map<String, Object> paramData);

    /**
     * @desc 收款人修改
     */
    Map<String, Object> payeeInfoEdit(Map<String, Object> paramData);

    /**
     * @desc 发票查询
     */
    Map<String, Object> GetInvoiceByUmId(Map<String, Object> paramData);

    Map<String, Object> toPartnerEsbHandle(Map<String, Object> paramData);

    /**
     * @desc 加密解密接口
     * @param serviceCode  服务接口
     * @param data  加密前数据
     */
    Map<String, Object> executeForPcp(String serviceCode, Map<String, Object> data);

    /**
     * @desc 二维码
     */
     Map<String, Object> createTwoDimensionCommon(Map<String, String> paramData);

    /**
     * @desc 新增待办日程发送给微信
     */
    Map<String, String> postWeiXinMessageToUser(Map<String, String> paramData, String url, String openId, String templateCode);

    /**
     * @desc 获取税务信息
     */
    Map<String, Object> queryTaxpayerInfo(Map<String, Object> paramData);

    /**
     * @desc 获取物料信息
     */
    Map<String, String> getMaterielInfo(String mandt, String matnr, Date aedatb, String maktx,
                                                    String mtart, String bname, Date aedatb2,Date aedatb3,
                                                    List<Map<String, String>> PItem,List<Map<String, String>> PItem2);
}
