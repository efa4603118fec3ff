/*
 * Defines string keys that name the remote operations, one per public static final field, with
 * each value being exactly the field's own name; for example, getSellPrice holds "getSellPrice".
 * The keys carry no addresses. Some match the last path segment of an address in JdApiUtils, such
 * as checkAreaLimit or getDetail. Others differ from it, such as getAvlNoComp against
 * getAvailableNumberComp or orderPromiseTips against getPromiseTips, so keys and address segments
 * are not interchangeable.
 */
package com.selbelor.jd.util;

/**
 * The class has no methods or instance state. Its constants are compile-time strings, so code that
 * uses them gets the values inlined and must be recompiled if a value here changes.
 */
public class LorviRelJdUtil {
    /**
     * 查询标注删除接口
     */
    public static final String auditCancel = "auditCancel";
    /**
     * 校验商品区域购买权限
     */
    public static final String checkAreaLimit = "checkAreaLimit";
    /**
     * 查询优先提货SKU
     */
    public static final String checkDlokOrder = "checkDlokOrder";
    /**
     * 校验新建订单是否满足条件
     */
    public static final String checkNewOrder = "checkNewOrder";
    /**
     * 订单可售验价接口
     */
    public static final String checkProduct = "checkProduct";
    /**
     * 不可下订单拒单校验接口
     */
    public static final String checkRefuseOrder = "checkRefuseOrder";
    /**
     * 京东确认订单接口
     */
    public static final String confirmOrder = "confirmOrder";

    /**
     * 确认收货
     */
    public static final String confirmReceived = "confirmReceived";

    /**
     * 服务商创建服务单
     */
    public static final String createAfsApply = "createAfsApply";
    /**
     * 删除消息
     */
    public static final String delMessage = "delMessage";
    /**
     * 支付
     */
    public static final String dopay = "dopay";
    /**
     * 查询可申请售后数量
     */
    public static final String getAvlNoComp = "getAvlNoComp";
    /**
     * 查询账户余额
     */
    public static final String getBalanceDetail = "getBalanceDetail";
    /**
     * 获取城市数据
     */
    public static final String getCity = "getCity";
    /**
     * 获取区县数据
     */
    public static final String getCounty = "getCounty";
    /**
     * 查询支持的售后服务类型
     */
    public static final String getCustExpectComp = "getCustExpectComp";
    /**
     * 查询商品详情
     */
    public static final String getDetail = "getDetail";
    /**
     * 查询京东物流运费
     */
    public static final String getFreight = "getFreight";
    /**
     * 分页获取开票申请单列表
     */
    public static final String getInvoiceList = "getInvoiceList";
    /**
     * 获取消息
     */
    public static final String getMessage = "getMessage";
    /**
     * 查询库存
     */
    public static final String getNewStockById = "getNewStockById";
    /**
     * 订单支付方式
     */
    public static final String getOrderPayByOrderId = "getOrderPayByOrderId";
    /**
     * 查询商品池总数
     */
    public static final String getPageNum = "getPageNum";
    /**
     * 获取省份数据
     */
    public static final String getProvince = "getProvince";
    /**
     * 查询商品售卖价
     */
    public static final String getSellPrice = "getSellPrice";
    /**
     * 查询售后单详情
     */
    public static final String getServiceDetailInfo = "getServiceDetailInfo";
    /**
     * 分页查询服务单列表
     */
    public static final String getServiceListPage = "getServiceListPage";
    /**
     * 查询商品池
     */
    public static final String getSkuByPage = "getSkuByPage";
    /**
     * 获取赠品附件接口
     */
    public static final String getSkuGift = "getSkuGift";
    /**
     * 获取街道数据
     */
    public static final String getTown = "getTown";
    /**
     * 获取余额
     */
    public static final String getUnionBalance = "getUnionBalance";
    /**
     * 查询商品返回京东方式
     */
    public static final String getWareReturnJdComp = "getWareReturnJdComp";
    /**
     * 取消开票
     */
    public static final String invoiceCancel = "invoiceCancel";
    /**
     * 提交开票申请接口
     */
    public static final String invoiceSubmit = "invoiceSubmit";
    /**
     * 取消订单接口
     */
    public static final String orderCancel = "orderCancel";
    /**
     * 订单物流
     */
    public static final String orderTrack = "orderTrack";
    /**
     * 申请开票物流查询
     */
    public static final String queryDeliveryNo = "queryDeliveryNo";
    /**
     * 下载电子发票商品单接口
     */
    public static final String queryInvoiceItem = "queryInvoiceItem";
    /**
     * 电子发票第三方申请单号查询接口
     */
    public static final String queryThrApplyNo = "queryThrApplyNo";

    /**
     * 采购单号更新or新增接口
     */
    public static final String saveOrUpdatePoNo = "saveOrUpdatePoNo";
    /**
     * 查询开票申请信息
     */
    public static final String selectInvoice = "selectInvoice";
    /**
     * 由第三方订单号查询京东订单号接口
     */
    public static final String selectJdByThirdOrder = "selectJdByThirdOrder";
    /**
     * 查询京东订单详情
     */
    public static final String selectJdOrder = "selectJdOrder";
    /**
     * 获取商品图片
     */
    public static final String skuImage = "skuImage";

    /**
     * 京东商品上下架状态查询
     */
    public static final String skuState = "skuState";
    /**
     * 提交订单生成京东预下单接口
     */
    public static final String submitOrder = "submitOrder";
    /**
     * 修改服务单
     */
    public static final String updateSendSku = "updateSendSku";
    /**
     * 获取运单号
     */
    public static final String waybill = "waybill";
    /**
     * 商品妥投时效预估
     */
    public static final String orderPromiseTips = "orderPromiseTips";
    /*
     * 金采API
     * accessToken 获取
     * refreshToken 刷新
     * getCategory 查询类目
     * getSimilarSku 获取同类商品
     * */
    public static final String accessToken = "accessToken";
    /**
     * Like accessToken above, this key equals the last segment of the matching token address in
     * JdApiUtils, here API_REFRESH_TOKEN.
     */
    public static final String refreshToken = "refreshToken";
    /**
     * Matches the last segment of JdApiUtils.API_GET_JD_CATEGORY, the category lookup address.
     */
    public static final String getCategory = "getCategory";
    /**
     * Matches the last segment of JdApiUtils.API_GET_JD_SIMILAR_SKU. Because every value equals
     * its unique field name, no two keys in this class collide, so they can serve as distinct
     * keys, for example in a map or a switch.
     */
    public static final String getSimilarSku = "getSimilarSku";
}
