/*
 * Wraps a remote order and catalog API behind ComixApiService. Each public method builds a request
 * map with a "MsgHeader" entry (system id, name, supplier code and token from comixProperties) and
 * a "MsgBody" entry holding that operation's fields, sends it, and parses the JSON reply with
 * Hutool into a result class. Most methods pick the transport from esbApiEnabled: either a
 * RestTemplate POST to comixProperties.getUrl() plus an operation path, or lorvirelApiService with
 * a TRAN_CODE for that operation. changeOfGoodsInfo, goodsDeleteMessage and updateGoodsPrice
 * always post directly. Order submission, header-based confirmation, withdrawal and return
 * application then pass the reply's MsgHeader to SignUtils.check, and either throw CommonException
 * or return the boolean.
 */
package com.selbelor.comix.service.impl;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.comix.service.ComixApiService;
import com.selbelor.comix.util.ComixProperties;
import com.selbelor.comix.util.SignUtils;
import com.selbelor.comix.vo.MsgHeader;
import com.selbelor.comix.vo.areaInfos.AreaInfosResult;
import com.selbelor.comix.vo.areaInfos.AreaInfosVO;
import com.selbelor.comix.vo.baseGoodsInfo.BaseGoodsInfoResult;
import com.selbelor.comix.vo.baseGoodsInfo.BaseGoodsInfoVO;
import com.selbelor.comix.vo.baseGoodsInfo.ChangeOfGoodsInfoVO;
import com.selbelor.comix.vo.categoryInfos.CategoryInfoVO;
import com.selbelor.comix.vo.categoryInfos.CategoryInfosResult;
import com.selbelor.comix.vo.invoice.InvoiceResponse;
import com.selbelor.comix.vo.logisticsInfo.LogisticsInfoResponse;
import com.selbelor.comix.vo.ordercheck.OrderCheckResponse;
import com.selbelor.comix.vo.orderstatus.OrderStatusResult;
import com.selbelor.comix.vo.submitOrder.OrderProductVO;
import com.selbelor.comix.vo.submitOrder.ReturnOrderVO;
import com.selbelor.comix.vo.submitOrder.SubmitOrderHeader;
import com.selbelor.comix.vo.submitOrder.SubmitOrderResult;
import com.selbelor.comix.vo.withDrawOrder.WithDrawOrderResponse;
import com.selbelor.sinolifesdk.service.LorviRelApiService;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Service
public class ComixApiServiceImpl implements ComixApiService {

    /**
     * The logger is named after the runtime class and held per instance rather than as a static
     * field.
     */
    Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Supplies the base URL and the four header values; they are read on every request rather than
     * cached in this class.
     */
    @Autowired
    private ComixProperties comixProperties;

    /**
     * The property defaults to false when it is absent, so every call posts straight to
     * comixProperties.getUrl(). When it is true, the whole MsgHeader/MsgBody map is serialized
     * into the MSG field and sent through lorvirelApiService with a TRAN_CODE for each operation.
     * That branch logs no request, and the reply it returns is parsed into the same result class,
     * so it must have the same JSON shape as the direct HTTP reply.
     */
    @Value("${lorvirel.esb.api.enable:false}")
    private boolean esbApiEnabled;

    /**
     * Used only when esbApiEnabled is true. toPartnerEsbHandle receives a map of PARTNER_ID,
     * TRAN_CODE and MSG, and the string it returns is parsed exactly like an HTTP reply body.
     */
    @Resource
    private LorviRelApiService lorvirelApiService;
    
    /**
     * Returns a new map on every call, so a method that adds keys to its own header, as
     * inquiryLogisticsInfo does through putAll, cannot affect other requests. The "tokenStr" key
     * is the one toLogJson masks, so renaming it here would put the raw token into the request
     * logs.
     */
    public Map<String, Object> getMsgHeader() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("systemId", comixProperties.getId());
		map.put("systemName", comixProperties.getName());
		map.put("supCode", comixProperties.getUser());
		map.put("tokenStr", comixProperties.getToken());
		return map;
	}
    
	/**
	 * Declares a UTF-8 JSON body and asks for a JSON reply. A new HttpHeaders is built for every
	 * request because the object is mutable.
	 */
	public HttpHeaders getHttpHeaders() {
		HttpHeaders headers = new HttpHeaders();
		MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
		headers.setContentType(type);
		headers.add("Accept", MediaType.APPLICATION_JSON.toString());
		return headers;
	}

	// JSON of the request for logging, with the token masked
	private String toLogJson(Map<String, Object> map) {
		// A shallow copy, so replacing MsgHeader in logMap leaves the map that is actually sent
		// unchanged. Body values are shared by reference and only read for serialization.
		Map<String, Object> logMap = new HashMap<String, Object>(map);
		Object header = map.get("MsgHeader");
		// instanceof is false for null, so a request without a header is logged as it is, with no
		// error.
		if (header instanceof Map) {
			// A second copy is needed for the header itself. Masking inside the original header
			// would send "******" as the token. Example: a header token of "abc" is logged as
			// "******" while the posted map still carries "abc".
			Map<Object, Object> logHeader = new HashMap<Object, Object>((Map<?, ?>) header);
			// The key is replaced only when present, so no tokenStr entry is added to a header
			// that never had one.
			if (logHeader.containsKey("tokenStr")) {
				logHeader.put("tokenStr", "******");
			}
			logMap.put("MsgHeader", logHeader);
		}
		return JSONUtil.toJsonStr(logMap);
	}
    
	/**
	 * Sends only pxOrderId in the body. Unlike most methods here, the reply is logged in both
	 * transport branches, and the parsed OrderStatusResult is logged again through its toString.
	 */
	@Override
	public OrderStatusResult getOrderStatus(final String pxOrderId) {
    	Map<String, Object> map = new HashMap<String, Object>();
		map.put("MsgHeader", getMsgHeader());
		// An anonymous HashMap subclass filled by an instance initializer. The serialVersionUID is
		// there because HashMap is Serializable. The subclass keeps a reference to the enclosing
		// service but is serialized to JSON like a plain map.
		map.put("MsgBody", new HashMap<String, String>() {
			private static final long serialVersionUID = 1L;
			{
				put("pxOrderId", pxOrderId);
			}
		});
        String result = "";
        if (esbApiEnabled) {
            // fastjson's JSONObject wraps the whole request map, so toString yields the JSON text
            // that travels in the MSG field.
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixQueryOrderStat");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            // A new RestTemplate with default converters is created per call, so no connection
            // settings or interceptors are shared between requests.
            RestTemplate restTemplate = new RestTemplate();
            logger.info("传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            // The reply is read as a raw String rather than a typed object, so Hutool does the
            // parsing. With the default error handler, a 4xx or 5xx status throws
            // RestClientException before any parsing happens.
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/InquiryOrderStatusSrv_2_0",
                    formEntity, String.class);
        }
		logger.info("返回结果：{}", result);
		OrderStatusResult orderStatusResult = JSONUtil.toBean(result, OrderStatusResult.class);
		logger.info(orderStatusResult.toString());
		return orderStatusResult;
	}

	/**
	 * AreaType is always put, even when null. ParentAreaCode is added only when non-empty, so a
	 * query without a parent code omits the key entirely.
	 */
	@Override
	public AreaInfosResult syncAreaInfo(final AreaInfosVO areaInfosVO) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String, String>() {
			private static final long serialVersionUID = 1L;
			{
				put("AreaType", areaInfosVO.getAreaType());
				// Spring's StringUtils.isEmpty(Object) is true only for null or "", so a value
				// consisting only of spaces is still sent.
				if(!StringUtils.isEmpty(areaInfosVO.getParentAreaCode())){
					put("ParentAreaCode", areaInfosVO.getParentAreaCode());
				}
			}
		});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixQueryAreaInfo");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            RestTemplate restTemplate = new RestTemplate();
            logger.info("传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/InquiryAreaInfoSrv_2_0",
                    formEntity, String.class);
            logger.info("返回结果：{}", result.toString());
        }
		return JSONUtil.toBean(result, AreaInfosResult.class);
	}

	/**
	 * categoryCode is always sent. Sku and the time window are optional and are left out when
	 * empty.
	 */
	@Override
	public BaseGoodsInfoResult syncGoodsInfo(final BaseGoodsInfoVO baseGoodsInfoVO) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String, String>() {
			private static final long serialVersionUID = 1L;
			{
				put("categoryCode", baseGoodsInfoVO.getCategoryCode());
				if(!StringUtils.isEmpty(baseGoodsInfoVO.getSku())){
					put("Sku", baseGoodsInfoVO.getSku());
				}
				// A null time is skipped rather than passed to DateFormatUtils.format.
				if(!StringUtils.isEmpty(baseGoodsInfoVO.getFromTime())){
					// Times are sent as a 14-digit stamp, year through seconds with no separators.
					// This differs from the "yyyy-MM-dd HH:mm:ss" form used by the order methods
					// below.
					put("fromTime", DateFormatUtils.format(baseGoodsInfoVO.getFromTime(), "yyyyMMddHHmmss"));
				}
				if(!StringUtils.isEmpty(baseGoodsInfoVO.getEndTime())){
					put("endTime", DateFormatUtils.format(baseGoodsInfoVO.getEndTime(), "yyyyMMddHHmmss"));
				}
			}
		});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixQueryGoodsInfo");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            RestTemplate restTemplate = new RestTemplate();
            logger.info("传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/InquiryGoodsInfoSrv_2_0",
                    formEntity, String.class);
            logger.info("返回结果：{}", result.toString());
        }
		return JSONUtil.toBean(result, BaseGoodsInfoResult.class);
	}
	/**
	 * Always posts directly, whatever esbApiEnabled is set to. The body uses lower-case "sku" and
	 * "type", each added only when non-empty (commons-lang3 check on CharSequence), so a VO with
	 * both fields empty sends an empty MsgBody.
	 */
	@Override
	public BaseGoodsInfoResult changeOfGoodsInfo(final ChangeOfGoodsInfoVO changeOfGoodsInfoVO) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String, String>() {
			private static final long serialVersionUID = 1L;
			{
				if(org.apache.commons.lang3.StringUtils.isNotEmpty(changeOfGoodsInfoVO.getSku())){
					put("sku", changeOfGoodsInfoVO.getSku());
				}
				if(org.apache.commons.lang3.StringUtils.isNotEmpty(changeOfGoodsInfoVO.getType())){
					put("type", changeOfGoodsInfoVO.getType());
				}
			}
		});
		String result = "";
		RestTemplate restTemplate = new RestTemplate();
		logger.info("传的参数：{}",toLogJson(map));
		HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
		result = restTemplate.postForObject(comixProperties.getUrl()+ "/system/orders/InquiryGoodsChangeInfoSrc_2_0" , formEntity, String.class);
		logger.info("返回结果：{}",result.toString());
		return JSONUtil.toBean(result, BaseGoodsInfoResult.class);
	}
	/**
	 * Always posts directly. ChangeId is put without a check, so a null id is sent as a null
	 * value.
	 */
	@Override
	public BaseGoodsInfoResult goodsDeleteMessage(final String changeId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String, String>() {
			private static final long serialVersionUID = 1L;
			{
				put("ChangeId", changeId);
			}
		});
		String result = "";
		RestTemplate restTemplate = new RestTemplate();
		logger.info("传的参数：{}",toLogJson(map));
		HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
		result = restTemplate.postForObject(comixProperties.getUrl()+ "/system/orders/DeleteGoodsChangeMassageSrv_2_0" , formEntity, String.class);
		logger.info("返回结果：{}",result.toString());
		return JSONUtil.toBean(result, BaseGoodsInfoResult.class);
	}

	/**
	 * Always posts directly. The key is "Sku" with a capital S, as in syncGoodsInfo, and not the
	 * "sku" used by changeOfGoodsInfo.
	 */
	@Override
	public BaseGoodsInfoResult updateGoodsPrice(final String sku) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String, String>() {
			private static final long serialVersionUID = 1L;
			{
				put("Sku", sku);
			}
		});
		String result = "";
		RestTemplate restTemplate = new RestTemplate();
		logger.info("传的参数：{}",toLogJson(map));
		HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
		result = restTemplate.postForObject(comixProperties.getUrl()+ "/system/orders/inquirySkuUpdateGoodsPriceSrv_2_0" , formEntity, String.class);
		logger.info("返回结果：{}",result.toString());
		return JSONUtil.toBean(result, BaseGoodsInfoResult.class);
	}


	/**
	 * 同步团采屏类目
	 */
	@Override
	public CategoryInfosResult syncCategoryInfo() {
		// A new VO has no depth or category code, so the overload leaves out both optional keys
		// and sends an empty MsgBody.
		CategoryInfoVO categoryInfoVO = new CategoryInfoVO();
		return this.syncCategoryInfo(categoryInfoVO);
	}

	/**
	 * 同步团采屏类目
	 */
	@Override
	public CategoryInfosResult syncCategoryInfo(final CategoryInfoVO categoryInfoVO) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("MsgHeader", getMsgHeader());
		map.put("MsgBody", new HashMap<String, String>() {
			private static final long serialVersionUID = 1L;
			{
				// Spring's ObjectUtils.isEmpty is true for null, and for a plain bean it is
				// otherwise false, so this only guards against a null VO.
				if(!ObjectUtils.isEmpty(categoryInfoVO)){
					if(!StringUtils.isEmpty(categoryInfoVO.getDepth())){
						put("depth", categoryInfoVO.getDepth());
					}
					if(!StringUtils.isEmpty(categoryInfoVO.getCategoryCode())){
						put("categoryCode", categoryInfoVO.getCategoryCode());
					}
				}
			}
		});
		String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixQueryCatInfos");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            RestTemplate restTemplate = new RestTemplate();
            logger.info("传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/InquiryCategoryInfosSrv_2_1",
                    formEntity, String.class);
            logger.info("返回结果：{}", result.toString());
        }
		return JSONUtil.toBean(result, CategoryInfosResult.class);

	}
    
    @Override
	public SubmitOrderResult submitOrderToQiXin(final SubmitOrderHeader submitOrderHeader) {
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String,Object>(){
			private static final long serialVersionUID = 1L;
		{
			// For non-string fields such as deliveryInfo or invoiceInfo, isEmpty(Object) is true
			// only for null, so any non-null object is sent whole.
			if(!StringUtils.isEmpty(submitOrderHeader.getPxOrderId())){
				put("pxOrderId", submitOrderHeader.getPxOrderId());
			}
			// CollectionUtils.isNotEmpty drops both a null and an empty product list, so an order
			// without products goes out with no orderProducts key.
			if(CollectionUtils.isNotEmpty(submitOrderHeader.getOrderProducts())){
				put("orderProducts", submitOrderHeader.getOrderProducts());
			}
			if(!StringUtils.isEmpty(submitOrderHeader.getDeliveryInfo())){
				put("deliveryInfo", submitOrderHeader.getDeliveryInfo());
			}
			if(!StringUtils.isEmpty(submitOrderHeader.getRecipientsInfo())){
				put("recipientsInfo", submitOrderHeader.getRecipientsInfo());
			}
			if(!StringUtils.isEmpty(submitOrderHeader.getCustomerName())){
				put("customerName", submitOrderHeader.getCustomerName());
			}
			if(!StringUtils.isEmpty(submitOrderHeader.getInvoiceInfo())){
				put("invoiceInfo", submitOrderHeader.getInvoiceInfo());
			}
			if(!StringUtils.isEmpty(submitOrderHeader.getCreatedTime())){
				put("createdTime", submitOrderHeader.getCreatedTime());
			}
			if(!StringUtils.isEmpty(submitOrderHeader.getIsEmergency())){
				put("isEmergency", submitOrderHeader.getIsEmergency());
			}
			if(!StringUtils.isEmpty(submitOrderHeader.getBatchId())){
				put("batchId", submitOrderHeader.getBatchId());
			}
			if(!StringUtils.isEmpty(submitOrderHeader.getPayWay())){
				put("payWay", submitOrderHeader.getPayWay());
			}
			if(!StringUtils.isEmpty(submitOrderHeader.getFreight())){
				put("freight", submitOrderHeader.getFreight());
			}
		}});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixSubmitOrder");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            RestTemplate restTemplate = new RestTemplate();
            logger.info("齐心下单传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            // The direct branch reports both HTTP failures and an empty or null reply body as
            // CommonException. HTTP failures keep only the original message. The ESB branch
            // returns whatever the service hands back, with no such check.
            try {
                result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/submitOrderSrv_2_2",
                        formEntity, String.class);
                if (StringUtils.isEmpty(result)) {
                    throw new CommonException("齐心返回信息为空！");
                }
            } catch (RestClientException e) {
                logger.error("错误信息：{}", e.getMessage());
                throw new CommonException(e.getMessage());
            }
            logger.info("齐心下单返回结果：{}", result);
        }
		// The reply is parsed first and its header is checked afterwards, so a reply that parses
		// but fails SignUtils.check still ends in an exception.
		SubmitOrderResult submitOrderResult = JSONUtil.toBean(result, SubmitOrderResult.class);
		MsgHeader msgHeader = submitOrderResult.getMsgHeader();
		boolean check = SignUtils.check(msgHeader);
		if(!check){
			// The exception message carries the remote retMessage, so callers see the remote
			// reason for the failure.
			throw new CommonException("采购订单同步到齐心---->失败,齐心返回的信息为："+msgHeader.getRetMessage());
		}
		return submitOrderResult;
	}

	/**
	 * Only pxOrderId is taken from the header object; every other field of SubmitOrderHeader is
	 * ignored. This is the same request as the String overload, but a failed SignUtils.check
	 * throws CommonException with a fixed message.
	 */
	@Override
	public SubmitOrderResult orderConfirm(final SubmitOrderHeader submitOrderHeader){
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String,Object>(){
			private static final long serialVersionUID = 1L;
		{
			if(!StringUtils.isEmpty(submitOrderHeader.getPxOrderId())){
				put("pxOrderId", submitOrderHeader.getPxOrderId());
			}
		}
		});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixConfirmPreOrder");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            RestTemplate restTemplate = new RestTemplate();
            logger.info("传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/confirmPreOrderSrv_2_0",
                    formEntity, String.class);
            logger.info("返回结果：{}", result);
        }
		SubmitOrderResult submitOrderResult = JSONUtil.toBean(result, SubmitOrderResult.class);
		MsgHeader msgHeader = submitOrderResult.getMsgHeader();
		boolean check = SignUtils.check(msgHeader);
		if(!check){
			throw new CommonException("预订单确认---->失败");
		}
		return submitOrderResult;
	}

	/**
	 * Sends the same request and uses the same TRAN_CODE and path as the header overload, but
	 * returns the parsed reply without checking it. Callers must inspect its MsgHeader themselves.
	 */
	@Override
	public SubmitOrderResult orderConfirm(final String pxOrderId){
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String,Object>(){
			private static final long serialVersionUID = 1L;
		{
			if(!StringUtils.isEmpty(pxOrderId)){
				put("pxOrderId", pxOrderId);
			}
		}
		});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixConfirmPreOrder");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            RestTemplate restTemplate = new RestTemplate();
            logger.info("传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/confirmPreOrderSrv_2_0",
                    formEntity, String.class);
            logger.info("返回结果：{}", result);
        }
		return JSONUtil.toBean(result, SubmitOrderResult.class);
	}
    
	/**
	 * pxOrderId and receiveTime are required by the Assert calls before any request is built.
	 * recipients and recipTime are optional. Both times are formatted as "yyyy-MM-dd HH:mm:ss".
	 * The method returns nothing to the caller.
	 */
	@Override
	public void submitDeliverGoodsNotice(final String pxOrderId ,final Date receiveTime,final String recipients,final Date recipTime){
		Assert.isNotBlank(pxOrderId, "采购订单号不能为空！");
		Assert.isNotNull(receiveTime, "物流签收时间不能为空！");
		RestTemplate restTemplate = new RestTemplate();
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String,Object>(){
			private static final long serialVersionUID = 1L;
		{
			put("pxOrderId", pxOrderId);
			put("receiveTime", DateFormatUtils.format(receiveTime, "yyyy-MM-dd HH:mm:ss"));
			// For a String, ObjectUtils.isEmpty is true for null or "", and for a Date it is true
			// only for null.
			if(!ObjectUtils.isEmpty(recipients)){
				put("recipients", recipients);
			}
			if(!ObjectUtils.isEmpty(recipTime)){
				put("recipTime", DateFormatUtils.format(recipTime, "yyyy-MM-dd HH:mm:ss"));
			}
		}});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixDistGoodsNotice");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            logger.info("传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/submitDeliverGoodsNoticeSrv_2_0",
                    formEntity, String.class);
            logger.info("返回结果：{}", result);
        }
	}
	
	/**
	 * Passes null for paging and the time window, so the request carries the plain header and only
	 * deliveryOrderId in the body.
	 */
	@Override
	public LogisticsInfoResponse inquiryLogisticsInfo(String deliveryOrderId){
		return inquiryLogisticsInfo(null, null, null, deliveryOrderId, null, null);
	}
	
	/**
	 * Paging values go into MsgHeader, not MsgBody. Example: pageSize 20, currentPage 1 and
	 * totalRecord null give a header of the four standard keys plus pageSize and currentPage.
	 */
	@Override
	public LogisticsInfoResponse inquiryLogisticsInfo(final Integer pageSize,final Integer currentPage,final Long totalRecord,final String deliveryOrderId,final Date submitStartTime
			,final Date submitEndTime){
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("MsgHeader", new HashMap<String,Object>(){
			private static final long serialVersionUID = 1L;
		{
			// The header starts as a copy of getMsgHeader(), called on the enclosing service.
			// Because it is still a Map, toLogJson masks its token as well.
			putAll(getMsgHeader());
			// For Integer and Long, only null counts as empty, so a value of 0 is still sent.
			if(!ObjectUtils.isEmpty(pageSize)){
				put("pageSize", pageSize);
			}
			if(!ObjectUtils.isEmpty(currentPage)){
				put("currentPage", currentPage);
			}
			if(!ObjectUtils.isEmpty(totalRecord)){
				put("totalRecord", totalRecord);
			}
		}});
		map.put("MsgBody", new HashMap<String,Object>(){
			private static final long serialVersionUID = 1L;
		{
			// deliveryOrderId is always put, even when null. The submit times are optional and
			// formatted as "yyyy-MM-dd HH:mm:ss".
			put("deliveryOrderId", deliveryOrderId);
			if(!ObjectUtils.isEmpty(submitStartTime)){
				put("submitStartTime", DateFormatUtils.format(submitStartTime, "yyyy-MM-dd HH:mm:ss"));
			}
			if(!ObjectUtils.isEmpty(submitEndTime)){
				put("submitEndTime", DateFormatUtils.format(submitEndTime, "yyyy-MM-dd HH:mm:ss"));
			}
		}});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixLogisticsInfo");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            logger.info("传的参数：{}", toLogJson(map));
            RestTemplate restTemplate = new RestTemplate();
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/inquiryLogisticsInfoSrv_2_0",
                    formEntity, String.class);
            logger.info("返回结果：{}", result);
        }
		return JSONUtil.toBean(result, LogisticsInfoResponse.class);
	}

	/**
	 * Returns the SignUtils.check verdict on the reply header instead of throwing. A false result
	 * carries no reason, because retMessage is not passed back.
	 */
	@Override
	public Boolean withDrawOrder(final String pxOrderId){
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String,Object>(){
			private static final long serialVersionUID = 1L;
		{
			put("pxOrderId", pxOrderId);
		}});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixQueryRGStat");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            logger.info("传的参数：{}", toLogJson(map));
            RestTemplate restTemplate = new RestTemplate();
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/withDrawOrderSrv_2_0",
                    formEntity, String.class);
            logger.info("返回结果：{}", result);
        }
		WithDrawOrderResponse response = JSONUtil.toBean(result, WithDrawOrderResponse.class);
		return SignUtils.check(response.getMsgHeader());
	}
	
	/**
	 * pxOrderId is always put. The reply is parsed into InvoiceResponse without any header check.
	 */
	@Override
	public InvoiceResponse orderEInvoice(final String pxOrderId){
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String,Object>(){
			private static final long serialVersionUID = 1L;
		{
			put("pxOrderId", pxOrderId);
		}});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixQueryOdrEInv");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            logger.info("传的参数：{}", toLogJson(map));
            RestTemplate restTemplate = new RestTemplate();
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/InquiryOrderInvoiceSrv_2_0",
                    formEntity, String.class);
            logger.info("返回结果：{}", result);
        }
		return JSONUtil.toBean(result, InvoiceResponse.class);
	}
	
	/**
	 * Both bounds are required and are sent as "bdate" and "edate" in "yyyy-MM-dd HH:mm:ss" form.
	 * The reply is returned without any header check.
	 */
	@Override
	public OrderCheckResponse orderCheck(final Date startDate, final Date endDate){
		Assert.isNotNull(startDate, "开始时间不能为空");
		Assert.isNotNull(endDate, "结束时间不能为空");
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", new HashMap<String,Object>(){
			private static final long serialVersionUID = 1L;
		{
			put("bdate", DateFormatUtils.format(startDate, "yyyy-MM-dd HH:mm:ss"));
			put("edate", DateFormatUtils.format(endDate, "yyyy-MM-dd HH:mm:ss"));
		}});
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixQueryOdrCheck");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            RestTemplate restTemplate = new RestTemplate();
            logger.info("传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/InquiryOrderCheckr",
                    formEntity, String.class);
            logger.info("返回结果：{}", result);
        }
		return JSONUtil.toBean(result, OrderCheckResponse.class);
	}
	
	/**
	 * The validated VO itself becomes MsgBody, so its bean properties become the body keys in both
	 * fastjson and the HTTP converter. The reply is parsed as BaseGoodsInfoResult only to reach
	 * its MsgHeader. That header is returned when SignUtils.check passes; otherwise
	 * CommonException carries the remote retMessage.
	 */
	@Override
	public MsgHeader applyReturnGoods(ReturnOrderVO vo){
		Assert.isNotNull(vo, "退货信息不能为空");
		// Runs before anything is sent, so an incomplete return request never reaches either
		// transport.
		checkData(vo);
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("MsgHeader", this.getMsgHeader());
		map.put("MsgBody", vo);
        String result = "";
        if (esbApiEnabled) {
            JSONObject jsonObj = new JSONObject(map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("PARTNER_ID", "web_comix");
            paramMap.put("TRAN_CODE", "ComixAppRG");
            paramMap.put("MSG", jsonObj.toString());
            result = lorvirelApiService.toPartnerEsbHandle(paramMap);
        } else {
            RestTemplate restTemplate = new RestTemplate();
            logger.info("传的参数：{}", toLogJson(map));
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<Map<String, Object>>(map, this.getHttpHeaders());
            result = restTemplate.postForObject(comixProperties.getUrl() + "/system/orders/applyReturnGoodsSrv_2_0",
                    formEntity, String.class);
            logger.info("返回结果：{}", result);
        }
		BaseGoodsInfoResult baseGoodsInfoResult = JSONUtil.toBean(result,
				BaseGoodsInfoResult.class);
		MsgHeader msgHeader = baseGoodsInfoResult.getMsgHeader();
		boolean check = SignUtils.check(msgHeader);
		if (!check) {
			throw new CommonException("齐心退货失败：" + msgHeader.getRetMessage());
		}
		return msgHeader;
	}
	
	/**
	 * Requires the order id, return type, apply time, sign data and a non-empty product list, then
	 * checks each product. This runs in the same order as the Assert calls, so a missing order id
	 * is reported before a missing return type.
	 */
	private void checkData(ReturnOrderVO vo) {
		Assert.isNotBlank(vo.getPxOrderId(), "送货单号不能为空");
		Assert.isNotBlank(vo.getReturnType(), "退货类型不能为空");
		Assert.isNotBlank(vo.getApplyTime(), "申请退货时间不能为空");
		Assert.isNotBlank(vo.getSignData(), "签名数据不能为空");
		Assert.isNotEmpty(vo.getOrderProducts(), "退货的商品信息不能为空");
		// The loop is reached only after the product list has passed the non-empty check. Each
		// product needs a non-blank product number and a non-null quantity.
		for (OrderProductVO item : vo.getOrderProducts()) {
			Assert.isNotBlank(item.getProductNo(), "商品编号不能为空");
			Assert.isNotNull(item.getProductNum(), "商品数量不能为空");
		}
	}

}
