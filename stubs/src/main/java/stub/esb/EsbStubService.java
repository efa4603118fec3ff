/*
 * Answers each bus call locally by echoing its input with flag Y; only toPartnerEsbHandle leaves
 * the process, posting to the service at comix.url.
 */
package stub.esb;

import com.selbelor.base.utils.SpringContextHolder;
import com.selbelor.sinolifesdk.service.LorviRelEsbService;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

/**
 * Stand-in for the enterprise service bus (registered in META-INF/services, handed out by
 * com.lorvirel.sf.esb.EsbContext). Each call answers flag "Y" with the values of its input; toPartnerEsbHandle
 * posts the MSG to the Qixin service (setting comix.url) at the path its TRAN_CODE stands for and answers
 * {"MSG": reply}.
 */
public class EsbStubService implements LorviRelEsbService {

    private static final Map<String, String> QIXIN_PATHS = new HashMap<>();

    static {
        QIXIN_PATHS.put("ComixQueryOrderStat", "InquiryOrderStatusSrv_2_0");
        QIXIN_PATHS.put("ComixQueryAreaInfo", "InquiryAreaInfoSrv_2_0");
        QIXIN_PATHS.put("ComixQueryGoodsInfo", "InquiryGoodsInfoSrv_2_0");
        QIXIN_PATHS.put("ComixQueryCatInfos", "InquiryCategoryInfosSrv_2_1");
        QIXIN_PATHS.put("ComixSubmitOrder", "submitOrderSrv_2_2");
        QIXIN_PATHS.put("ComixConfirmPreOrder", "confirmPreOrderSrv_2_0");
        QIXIN_PATHS.put("ComixDistGoodsNotice", "submitDeliverGoodsNoticeSrv_2_0");
        QIXIN_PATHS.put("ComixLogisticsInfo", "inquiryLogisticsInfoSrv_2_0");
        QIXIN_PATHS.put("ComixQueryRGStat", "withDrawOrderSrv_2_0");
        QIXIN_PATHS.put("ComixQueryOdrEInv", "InquiryOrderInvoiceSrv_2_0");
        QIXIN_PATHS.put("ComixQueryOdrCheck", "InquiryOrderCheckr");
        QIXIN_PATHS.put("ComixAppRG", "applyReturnGoodsSrv_2_0");
    }

    private static <V> Map<String, V> reply(Map<String, ? extends V> input, V flag, V message) {
        Map<String, V> reply = new HashMap<>(input);
        reply.put("flag", flag);
        reply.put("message", message);
        return reply;
    }

    private static Map<String, Object> reply(Map<String, ?> input) {
        return reply(input, "Y", "");
    }

    public Map<String, Object> CreateExpensesApply(Map<String, Object> paramMap) {
        return reply(paramMap);
    }

    public Map<String, Object> CreateLendApply(Map<String, Object> paramMap) {
        return reply(paramMap);
    }

    public Map<String, Object> CreatereimburseApply(Map<String, Object> paramData) {
        return reply(paramData);
    }

    public Map<String, Object> payeeApprove(Map<String, Object> paramData) {
        return reply(paramData);
    }

    /**
     * Every budget check passes, whatever the list holds.
     */
    public boolean bepBudgetCheck(List<Map<String, Object>> paramMapList) {
        return true;
    }

    public Map<String, String> createFlow(String paramCode1, String businessTypeString, String flowType, String paramCode4,
            String paramCode5, Map<String, String> paramMap1, Map<String, String> paramMap2) {
        // The flow id given back is just paramCode1; no flow is created.
        Map<String, String> reply = reply(paramMap2 == null ? Collections.emptyMap() : paramMap2, "Y", "");
        reply.put("flowId", paramCode1);
        return reply;
    }

    public Map<String, Object> getLendWriteOffInfoList(Map<String, Object> paramData) {
        return reply(paramData);
    }

    public Map<String, Object> transactionInitiation(Map<String, Object> paramData) {
        return reply(paramData);
    }

    public Map<String, Object> expensesApplyClose(Map<String, Object> paramData) {
        return reply(paramData);
    }

    public Map<String, Object> payeeInfoEdit(Map<String, Object> paramData) {
        return reply(paramData);
    }

    public Map<String, Object> GetInvoiceByUmId(Map<String, Object> paramData) {
        return reply(paramData);
    }

    public Map<String, Object> toPartnerEsbHandle(Map<String, Object> paramData) {
        String msg = (String) paramData.get("MSG");
        // A TRAN_CODE missing from the map gives a null path, so the URL ends in "null".
        String path = QIXIN_PATHS.get((String) paramData.get("TRAN_CODE"));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.parseMediaType("application/json; charset=UTF-8"));
        String url = SpringContextHolder.getOneBean(Environment.class).getProperty("comix.url") + "/system/orders/" + path;
        Map<String, Object> reply = new HashMap<>();
        reply.put("MSG", new RestTemplate().postForObject(url, new HttpEntity<>(msg, headers), String.class));
        return reply;
    }

    /**
     * This reply uses the keys p_flag and p_msg rather than flag and message.
     */
    public Map<String, Object> executeForPcp(String serviceCode, Map<String, Object> data) {
        Map<String, Object> reply = new HashMap<>(data);
        reply.put("p_flag", "Y");
        reply.put("p_msg", "");
        return reply;
    }

    public Map<String, Object> createTwoDimensionCommon(Map<String, String> paramData) {
        return reply(paramData);
    }

    public Map<String, String> postWeiXinMessageToUser(Map<String, String> paramData, String url, String openId, String templateCode) {
        return reply(paramData, "Y", "");
    }

    public Map<String, Object> queryTaxpayerInfo(Map<String, Object> paramData) {
        return reply(paramData);
    }

    public Map<String, String> getMaterielInfo(String mandt, String matnr, Date aedatb, String maktx, String mtart, String bname,
            Date aedatb2, Date aedatb3, List<Map<String, String>> PItem, List<Map<String, String>> PItem2) {
        Map<String, String> reply = reply(Collections.emptyMap(), "Y", "");
        reply.put("mandt", mandt);
        reply.put("matnr", matnr);
        reply.put("maktx", maktx);
        reply.put("mtart", mtart);
        reply.put("bname", bname);
        return reply;
    }
}
