/*
 * Holds comma-separated field-name lists for JD API requests, one constant per call type: product
 * detail, product sellability check, order detail and sell price.
 */
package com.selbelor.jd.util;

public class JDApiQueryExtsUtils {
	
	/**
	 * 商品详情查询接口queryExts入参配置
	 */
	public static String ENTITY_QUERY_EXTS="nappintroduction,nintroduction,wxintroduction,contractSkuExt,isFactoryShip,isEnergySaving,taxCode,LowestBuy,capacity,spuId,pName,isJDLogistics,taxInfo,upc69,contractSkuPoolExt,seoModel,isSelf";
	
	/**
	 * 商品判断可售接口
	 */
	public static String PRODUCT_CHECK="noReasonToReturn,thwa,isJDLogistics,taxInfo";
	
	/**
	 * 传入订单号，获取订单详情
	 */
	public static String SELECT_JD_ORDER="orderType,jdOrderState,name,address,mobile,poNo,finishTime,createOrderTime,paymentType,outTime,invoiceType";
	
	/**
	 * Price fields for the sell-price call, in the same comma-separated form as the lists above.
	 */
	public static String GET_SELL_PRICE="Price,marketPrice,containsTax";

}
