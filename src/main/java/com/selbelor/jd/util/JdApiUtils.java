/*
 * Gathers the remote business API's endpoint addresses as string constants and turns its failure
 * replies into readable text. getErrorMessage reads resultCode and resultMessage from a parsed
 * JSON reply, looks the code up in the table that getAllErrorMessage builds, and returns one
 * formatted line. The table is rebuilt on every lookup and the class holds no mutable state, so
 * the two methods need no particular call order.
 */
package com.selbelor.jd.util;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import org.springframework.util.ObjectUtils;

/**
 * All members are static, so the class is used without creating an instance, and each endpoint
 * constant is a full address rather than a path to be joined to a base.
 */
public class JdApiUtils {

    //access_token获取
    public static final String API_ACCESS_TOKEN = "https://bizapi.jd.com/oauth2/accessToken";

    //access_token刷新
    public static final String API_REFRESH_TOKEN = "https://bizapi.jd.com/oauth2/refreshToken";

    //地址查询:省
    public static final String API_GET_PROVINCE = "https://bizapi.jd.com/api/area/getProvince";

    //地址查询:市
    public static final String API_GET_CITY = "https://bizapi.jd.com/api/area/getCity";

    //地址查询:区县
    public static final String API_GET_COUNTY = "https://bizapi.jd.com/api/area/getCounty";

    //地址查询：乡镇
    public static final String API_GET_TOWN = "https://bizapi.jd.com/api/area/getTown";

    //地址查询：验证地址是否有效
    public static final String API_CHECK_AREA = "https://bizapi.jd.com/api/area/checkArea";

    //地址查询：根据地址查询京东地址
    public static final String API_GET_JD_ADDRESS_FROM_ADDRESS = "https://bizapi.jd.com/api/area/getJDAddressFromAddress";

    //商品查询 : 查询商品池中的商品总页数
    public static final String API_GET_JD_PAGE_NUM = "https://bizapi.jd.com/api/product/getPageNum";

    //商品查询 : 查询商品池中的商品
    public static final String API_GET_JD_SKU = "https://bizapi.jd.com/api/product/getSkuByPage";

    //商品查询 : 查询京东商品详情
    public static final String API_GET_JD_DETAIL = "https://bizapi.jd.com/api/product/getDetail";

    //商品查询 : 查询京东商品类目
    public static final String API_GET_JD_CATEGORY = "https://bizapi.jd.com/api/product/getCategory";

    //商品查询 : 查询商品的最终销售价接口
    public static final String API_GET_JD_PRICE = "https://bizapi.jd.com/api/price/getSellPrice";

    //库存查询 : 查询商品池中的商品的库存接口
    public static final String API_GET_JD_NEW_STOCK = "https://bizapi.jd.com/api/stock/getNewStockById";

    //商品查询 : 京东商品上下架状态查询
    public static final String API_GET_JD_SKU_STATE = "https://bizapi.jd.com/api/product/skuState";

    //商品查询 : 拉取京东上下商品的消息接口
    public static final String API_GET_JD_API_GET_MESSAGE = "https://bizapi.jd.com/api/message/get";

    //商品查询 : 删除消息订阅接口
    public static final String API_GET_JD_API_DEL_MESSAGE = "https://bizapi.jd.com/api/message/del";

    //商品查询 : 获取同类商品
    public static final String API_GET_JD_SIMILAR_SKU = "https://bizapi.jd.com/api/product/getSimilarSku";

    //商品查询:根据产品ID获取商品库存以及是否可售
    public static final String API_GET_JD_PRODUCT_CHECK = "https://bizapi.jd.com/api/product/check";
    //商品查询 :校验商品区域购买权限
    public static final String API_GET_JD_CHECK_AREA_LIMIT = "https://bizapi.jd.com/api/product/checkAreaLimit";

    /**
     * Holds the same submit-order address as API_SUBMIT_ORDER just below, so code using either
     * name reaches the same remote operation.
     */
    public static final String API_GET_JD_ORDER_SUBMIT_ORDER = "https://bizapi.jd.com/api/order/submitOrder";

    //提交订单
    public static final String API_SUBMIT_ORDER = "https://bizapi.jd.com/api/order/submitOrder";

    //查询京东订单详情
    public static final String API_QUERY_ORDER_DETAIL = "https://bizapi.jd.com/api/order/selectJdOrder";

    //获取运费接口
    public static final String API_QUERY_ORDER_FREIGHT = "https://bizapi.jd.com/api/order/getFreight";

    //订单物流
    public static final String API_GET_JD_ORDER_TRACK = "https://bizapi.jd.com/api/order/orderTrack";

    //商品妥投时效预估
    public static final String API_GET_JD_ORDER_PROMISE_TIPS = "https://bizapi.jd.com/api/order/getPromiseTips";

    //确认京东预下单，锁定库存
    public static final String API_GET_JD_CONFIRM_ORDER = "https://bizapi.jd.com/api/order/confirmOrder";

    //支付
    public static final String API_GET_JD_DOPAY = "https://bizapi.jd.com/api/dopay";

    //确认收货
    public static final String API_GET_JD_CONFIRM_RECEIVED = "https://bizapi.jd.com/api/order/confirmReceived";

    //查询商品可申请售后的数量
    public static final String API_GET_JD_AVAILABLE_NUMBER_COMP = "https://bizapi.jd.com/api/afterSale/getAvailableNumberComp";

    //查询商品支持的售后服务类型
    public static final String API_GET_JD_CUSTOMER_EXPECT_COMP = "https://bizapi.jd.com/api/afterSale/getCustomerExpectComp";

    //查询商品支持的返回京东方式
    public static final String API_GET_WARE_RETURN_JD_COMP = "https://bizapi.jd.com/api/afterSale/getWareReturnJdComp";

    //商品申请售后服务
    public static final String API_GET_JD_CREATE_AFS_APPLY = "https://bizapi.jd.com/api/afterSale/createAfsApply";

    //获取商品图片
    public static final String API_GET_SKU_IMAGE = "https://bizapi.jd.com/api/product/skuImage";

    //申请开票
    public static final String APPLY_INVOICE = "https://bizapi.jd.com/api/invoice/submit";
    //第三方申请单号查询
    public static final String queryInvoiceThirdPartyApplication = "https://bizapi.jd.com/api/invoice/queryThrApplyNo";

    //申请开票查询接口
    public static final String SEARCH_APPLY_INVOICE = "https://bizapi.jd.com/api/invoice/queryThrApplyNo";
    //电子发票概要查询接口
    public static final String SEARCH_APPLY_INVOICE_OUTLINE = "https://bizapi.jd.com/api/invoice/select";
    //申请开票详细信息查询
    public static final String SEARCH_APPLY_INVOICE_INFO = "https://bizapi.jd.com/api/invoice/queryInvoiceItem";
    //申请电子发票下载
    public static final String SEARCH_APPLY_ELECTRONIC_INVOICE_INFO = "https://bizapi.jd.com/api/invoice/getInvoiceList";
    //开票订单运单号查询
    public static final String SEARCH_APPLY_INVOICE_WAYBILL = "https://bizapi.jd.com/api/invoice/waybill";
    //申请开票物流查询(专票物流单号查询)
    public static final String SEARCH_APPLY_INVOICE_LOGISTICS = "https://bizapi.jd.com/api/invoice/queryDeliveryNo";
    //申请单取消
    public static final String CANCEL_APPLY_INVOICE = "https://bizapi.jd.com/api/invoice/cancel";

    /**
     * 汇总所有错误码，将错误码和对应的报错信息返回
     *
     * @return
     */
    public static Map<String, Object> getAllErrorMessage() {
        //声明最终返回的结果
        Map<String, Object> map = new HashMap<>();
        //声明参数部分的错误编码以及描述的map
        Map<String, Object> paramErrors = new HashMap<>();
        // Parameter problems use the 1000 range, and each group that follows takes its own range:
        // 2000 for permissions, 3000 to 3400 for order-related steps and 5000 for the internal
        // service. As a result, no key repeats across the nine maps.
        paramErrors.put("1001", "参数为空，请检查参数");
        paramErrors.put("1002", "参数格式不正确，请检查参数");
        paramErrors.put("1003", "参数值不正确，请检查参数");
        paramErrors.put("1004", "参数重复，请检查参数");
        paramErrors.put("1005", "入参转化错误，请检查输入参数");
        //声明权限部分的错误编码以及描述
        Map<String, Object> permissionErrors = new HashMap<>();
        // Code 2007 tells the caller the token has expired and must be refreshed or fetched again,
        // which pairs with the token and refresh endpoints above.
        permissionErrors.put("2001", "用户权限不足");
        permissionErrors.put("2002", "合同权限不足");
        permissionErrors.put("2003", "企业权限不足");
        permissionErrors.put("2004", "商品池权限不足");
        permissionErrors.put("2005", "金采权限问题");
        permissionErrors.put("2006", "无有效专票资质");
        permissionErrors.put("2007", "token已过期，请重新刷新或者获取token");
        //声明订单部分的错误编码以及描述
        Map<String, Object> orderErrors = new HashMap<>();
        // Order submission codes run from 3001 to 3017 without gaps. Code 3001 has the same text
        // as payment code 3406, but the keys differ, so both survive the merge.
        orderErrors.put("3001", "价格不存在");
        orderErrors.put("3002", "提交订单过快,请在1分钟后重新提交订单");
        orderErrors.put("3003", "订单类型不支持，订单类型只支持普通自营、厂家直送、实物礼品卡、延保商品");
        orderErrors.put("3004", "商品类型受限制，商品不在商品池，或者存在奢侈品或高值贵品商品");
        orderErrors.put("3005", "商品没查询到，Sku对应商品不存在");
        orderErrors.put("3006", "商品不能进行货到付款下单");
        orderErrors.put("3007", "地址不能进行货到付款下单");
        orderErrors.put("3008", "库存不足");
        orderErrors.put("3009", "区域限制校验没通过，商品在该区域受限");
        orderErrors.put("3010", "实体礼品卡和其他实物不能混合下单");
        orderErrors.put("3011", "大家电暂不支持公司转账 预占下单");
        orderErrors.put("3012", "海尔仓大家电，不支持后款预占下单");
        orderErrors.put("3013", "厂家直送商品只能下先款订单");
        orderErrors.put("3014", "厂家直送商品不能使用普票随货下单");
        orderErrors.put("3015", "实物礼品卡订单只能下普票订单");
        orderErrors.put("3016", "配额不足或者已被锁定，请检查月结权限用户或检查月结额度");
        orderErrors.put("3017", "余额不足");
        //声明调用部分的错误编码以及描述
        Map<String, Object> callErrors = new HashMap<>();
        // Codes 3051 to 3058 mark failed calls on the remote side, and their texts say the request
        // may be retried.
        callErrors.put("3051", "价格获取失败，接口调用失败，可重试");
        callErrors.put("3052", "主数据接口业务异常，接口调用失败，可重试");
        callErrors.put("3053", "商品基本信息接口调用失败，接口调用失败，可重试");
        callErrors.put("3054", "商品扩展接口调用失败，接口调用失败，可重试");
        callErrors.put("3055", "大家电接口调用失败，接口调用失败，可重试");
        callErrors.put("3056", "赠品附件接口调用失败，接口调用失败，可重试");
        callErrors.put("3057", "区分大家电和中小件商品失败，接口调用失败，可重试");
        callErrors.put("3058", "下单失败，请重新提交订单");
        //声明确认订单部分的错误编码以及描述
        Map<String, Object> confirmErrors = new HashMap<>();
        // The confirm group skips 3102 and the cancel group below skips 3202. If either code is
        // returned, it finds no entry here, and getErrorMessage falls back to the remote message.
        confirmErrors.put("3101", "确认下单最终失败，请重新确认订单");
        confirmErrors.put("3103", "该订单已确认下单，不需要重复确认");
        confirmErrors.put("3104", "不能单独确认子订单");
        confirmErrors.put("3105", "订单对应子单已取消，不能确认");
        confirmErrors.put("3106", "查询子单异常");
        confirmErrors.put("3107", "本地子单与ERP子单不一致");
        confirmErrors.put("3108", "确认订单操作失败");
        //声明取消订单部分的错误编码以及描述
        Map<String, Object> cancelErrors = new HashMap<>();
        cancelErrors.put("3201", "取消订单失败，请重新取消订单");
        cancelErrors.put("3203", "该订单已经被取消，不需要重复取消");
        cancelErrors.put("3204", "不能取消已经生产订单");
        cancelErrors.put("3205", "不能取消未确认订单");
        cancelErrors.put("3206", "不能取消预占并且已确认订单");
        cancelErrors.put("3207", "不能取消父订单");
        cancelErrors.put("3208", "不能取消已确认订单");
        cancelErrors.put("3209", "不能取消子订单");
        cancelErrors.put("3210", "查询子单异常");
        cancelErrors.put("3211", "取消订单失败，存在已确认的子单");
        cancelErrors.put("3212", "取消订单操作失败");
        //声明开票部分的错误编码以及描述
        Map<String, Object> invoiceErrors = new HashMap<>();
        // These four texts describe invoice application states (awaiting review, rejected,
        // approved and awaiting invoicing) and a missing application, rather than only failures,
        // yet they are looked up the same way as the error codes.
        invoiceErrors.put("3301", "待审核");
        invoiceErrors.put("3302", "驳回");
        invoiceErrors.put("3303", "通过待开票");
        invoiceErrors.put("3304", "申请单不存在");
        //声明支付部分的错误编码以及描述
        Map<String, Object> paymentErrors = new HashMap<>();
        paymentErrors.put("3401", "订单不存在");
        paymentErrors.put("3402", "订单配送信息不存在");
        paymentErrors.put("3403", "支付时余额不足");
        paymentErrors.put("3404", "订单不能发起支付");
        paymentErrors.put("3405", "没查询到对应地址");
        paymentErrors.put("3406", "价格不存在");
        paymentErrors.put("3407", "获取余额业务异常");
        paymentErrors.put("3408", "该支付类型不支持余额查询");
        paymentErrors.put("3409", "区分大家电和中小件商品失败");
        paymentErrors.put("3410", "订单未被挂起");
        //声明内部服务的错误编码以及描述
        Map<String, Object> systemErrors = new HashMap<>();
        // Code 5001 asks the caller to retry later, while 5002 is the generic unknown-error text.
        systemErrors.put("5001", "服务异常，请稍后重试");
        systemErrors.put("5002", "未知错误");
        // The putAll calls copy every group into one flat map keyed by code. Because the ranges do
        // not overlap, the order of these calls does not change the result, though a repeated key
        // would keep the value from the later group.
        map.putAll(paramErrors);
        map.putAll(permissionErrors);
        map.putAll(orderErrors);
        map.putAll(callErrors);
        map.putAll(confirmErrors);
        map.putAll(cancelErrors);
        map.putAll(invoiceErrors);
        map.putAll(paymentErrors);
        map.putAll(systemErrors);
        // Each call returns a fresh map, so a caller may change it without affecting later
        // lookups.
        return map;
    }

    /**
     * 通过获取返回错误码，进行解析，返回 对应的错误信息
     * resultCode : 1001
     * resultMessage : 参数为空，请检查参数
     * @return
     */
    public static String getErrorMessage(JSONObject jsonObject){
        // Both fields are read by a cast to String. A missing key yields null, and a null code
        // leads to the fallback branch below.
        String resultCode = (String)jsonObject.get("resultCode");
        String resultMessage = (String)jsonObject.get("resultMessage");
        // The whole code table is built anew for this single lookup.
        Map<String, Object> allErrorMessage = JdApiUtils.getAllErrorMessage();
        // Spring's ObjectUtils.isEmpty is true for a null entry, so an unknown or absent code
        // keeps the message sent by the remote side. For example, code 3102 yields the prefix,
        // 3102 and the remote resultMessage.
        if(ObjectUtils.isEmpty(allErrorMessage.get(resultCode))){
            return "京东返回的失败编码为:" + resultCode + ",失败信息为：" + resultMessage;
        }else{
            // For a known code, the local text replaces the remote one while the output format
            // stays the same. For example, resultCode 1001 gives the prefix, 1001 and the text
            // asking the caller to check the empty parameter.
            resultMessage = (String)allErrorMessage.get(resultCode);
            return "京东返回的失败编码为:" + resultCode +",失败信息为：" + resultMessage;
        }

    }


}
