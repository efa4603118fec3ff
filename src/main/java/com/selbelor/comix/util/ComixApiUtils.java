/*
 * Keeps the remote order-service endpoint paths as string constants and maps service return codes
 * to message text. getAllErrorMessage fills local group maps and merges them into a new HashMap on
 * each call. getErrorMessage looks one code up in that freshly built map and returns an empty
 * string when nothing usable is found. Nothing is cached between calls, so every lookup rebuilds
 * the whole table.
 */
package com.selbelor.comix.util;

import java.util.HashMap;
import java.util.Map;

import org.springframework.util.ObjectUtils;

public class ComixApiUtils {

	//提交订单API
	public static final String  SUBMIT_ORDER_API= "/system/orders/submitOrderSrv_2_2";

	//确认订单API
	public static final String  CONFIRM_PRE_ORDER_API= "/system/orders/confirmPreOrderSrv_2_0";
	
	//订单发货通知API
	public static final String SUBMIT_DELIVER_GOODS_NOTICE = "/system/orders/submitDeliverGoodsNoticeSrv_2_0";
	
	//物流信息查询API
	public static final String LOGISTICS_INFO_API = "/system/orders/inquiryLogisticsInfoSrv_2_0";
	
	//地址基础信息API
	public static final String AREA_INFO_API = "/system/orders/InquiryAreaInfoSrv_2_0";
	
	//撤回订单API
	public static final String WITH_DRAW_ORDER_API = "/system/orders/withDrawOrderSrv_2_0";
	
	//订单状态API
	public static final String ORDER_STATUS_API = "/system/orders/InquiryOrderStatusSrv_2_0";
		
	//订单信息查询API
	public static final String ORDER_DETAIL_API = "/system/orders/InquiryOrderDetailSrv_2_0";
	
	//电子发票查询API
	public static final String ORDERE_INVOICE_API = "/system/orders/InquiryOrderEInvoiceSrv_2_0";
	
	//电子合同查询API
	public static final String ORDERE_CONTRACT_API = "/system/orders/InquiryOrderEContractSrv_2_0";
	
	//商品信息变更查询API
	public static final String CHANGE_OF_GOODS_API = "/system/orders/InquiryGoodsChangeInfoSrc_2_0";
	
	//商品信息变更删除API
	public static final String GOODS_DELETE_MESSAGE_API= "/system/orders/DeleteGoodsChangeMassageSrv_2_0";
		
	//商品价格变更查询API
	public static final String UPDATE_GOODS_PRICE_BYSKU_API= "/system/orders/inquirySkuUpdateGoodsPriceSrv_2_0";
	
	//查询商品分类信息API
	public static final String CATEGORY_INFO_API = "/system/orders/InquiryCategoryInfosSrv_2_1";
			
	//商品基础信息API
	public static final String GOODS_INFO_API = "/system/orders/InquiryGoodsInfoSrv_2_0";
			
	//开票信息提交API
	public static final String INVOICE_SUBMIT_API = "/system/orders/InvoiceSubmitSrv_2_0";
		
	//订单发票信息查询API
	public static final String ORDER_INVOICE_API = "/system/orders/InquiryOrderInvoiceSrv_2_0";
	
	//查询商品的基础信息及关联关系API
	public static final String GOODS_SKU_MAPPING_API = "/system/orders/InquiryGoodsSkusMappingSrv_2_0";
			
	//配送商发货通知API
	public static final String DISTRIBUTE_GOODS_NOTICE_API = "/xpp/orders/distributeGoodsNoticeSrvSrv_2_0";
	
	//订单查询API
	public static final String SYSTEM_ORDERS_CHECK_API = "/system/orders/InquiryOrderCheckr";
	
	//退货申请
	public static final String SYSTEM_ORDERS_RETURN_GOODS_API = "/system/orders/applyReturnGoodsSrv_2_0";
	
	//从接口列表中获取定义好的错误消息
	public static Map<String, Object> getAllErrorMessage() {
		// 初始化错误消息
		Map<String, Object> map = new HashMap<String, Object>();
		// The group maps live only inside this call and callers get just the merged map, so
		// changing the returned map can't affect later calls.
		Map<String, Object> orders = new HashMap<String, Object>();
		Map<String, Object> system = new HashMap<String, Object>();
		Map<String, Object> xpp = new HashMap<String, Object>();
		Map<String, Object> dist = new HashMap<String, Object>();
		// orders codes run from 0001 to 0009 and system codes from 0020 to 0050, so no key appears
		// in both maps.
		orders.put("0001", "系统标识无效");
		orders.put("0002", "请求类型错误");
		orders.put("0003", "签名错误");
		orders.put("0004", "无效 IP 地址，客户端 IP 地址未注册");
		orders.put("0005", "无权限访问");
		// Codes 0006 and 0007 map to the same text, so the message alone does not show which of
		// the two came back.
		orders.put("0006", "超出调用频率限制");
		orders.put("0007", "超出调用频率限制");
		orders.put("0008", "系统名称无效");
		orders.put("0009", "无效 Token");

		system.put("0020", "系统标识无效");
		system.put("0030", "请求类型错误");
		system.put("0040", "签名错误");
		system.put("0041", "无效 IP 地址，客户端 IP 地址未注册");
		system.put("0050", "无权限访问");

		// putAll replaces existing keys, so if one code were ever added to two groups, the group
		// merged later would win.
		map.putAll(orders);
		map.putAll(system);
		map.putAll(xpp);
		map.putAll(dist);
		return map;
	}

	
	//根据api错误代码获取错误消息详情
	public static String getErrorMessage(String key) {
		// 初始化错误消息
		Map<String, Object> map = getAllErrorMessage();
		// 取得错误消息的值
		String message;
		// ObjectUtils.isEmpty is true for null and for an empty String, so a null key, an unknown
		// code such as 0010, or a blank message all give an empty string, while 0003 gives the
		// signature-error text.
		if (ObjectUtils.isEmpty(map.get(key))) {
			message = "";
		} else {
			// Every value put into the map is a String literal, so this cast holds for all defined
			// codes.
			message = (String) map.get(key);
			
		}
		// The result is never null, so callers can test it with isEmpty rather than a null check.
		return message;
	}

}
