package com.selbelor.comix.util;

//comix 和 api 访问记录
public class LorviRelComixUtil {
	//提交订单
	public static final String ComixSubmitOrder   = "ComixSubmitOrder";
	//确认订单
	public static final String ComixConfirmPreOrder   = "ComixConfirmPreOrder";
	//订单发货通知
	public static final String ComixSubmitDGN   = "ComixSubmitDGN";
	//物流信息查询
	public static final String ComixLogisticsInfo   = "ComixLogisticsInfo";
	//地址基础信息
	public static final String ComixQueryAreaInfo   = "ComixQueryAreaInfo";
	//订单状态查询
	public static final String ComixQueryOrderStat   = "ComixQueryOrderStat";
	//订单信息查询
	public static final String ComixQueryOdrDtl  = "ComixQueryOdrDtl";
	//电子发票查询
	public static final String ComixQueryOdrEInv   = "ComixQueryOdrEInv";
	//退货申请
	public static final String ComixAppRG    = "ComixAppRG";
	//商品信息变更查询
	public static final String ComixQueryGsChange   = "ComixQueryGsChange";
	//商品信息变更删除
	public static final String ComixDelGoodsMsg    = "ComixDelGoodsMsg";
	//商品价格变更查询
	public static final String ComixQuerySkuGsPrice  = "ComixQuerySkuGsPrice";
	//查询商品分类信息
	public static final String ComixQueryCatInfos   = "ComixQueryCatInfos";
	//商品基础信息
	public static final String ComixQueryGoodsInfo   = "ComixQueryGoodsInfo";
	//开票信息提交
	public static final String ComixInvoiceSubmit   = "ComixInvoiceSubmit";
	//订单发票信息查询
	public static final String ComixQueryOrderInv  = "ComixQueryOrderInv";
	//商品状态查询
	public static final String ComixQueryGoodsStat   = "ComixQueryGoodsStat";
	//SKU商品状态查询
	public static final String ComixQuerySkuGsStat  = "ComixQuerySkuGsStat";
	//商品图文
	public static final String ComixQueryGoodsPic    = "ComixQueryGoodsPic";
	//商品价格
	public static final String ComixQueryGoodsPrice  = "ComixQueryGoodsPrice";
	//查询商品的基础信息及关联关系
	public static final String ComixQueryGoodsSkus   = "ComixQueryGoodsSkus";
	//配送商发货通知
	public static final String ComixDistGoodsNotice  = "ComixDistGoodsNotice";
	//退货状态查询
	public static final String ComixQueryRGStat   = "ComixQueryRGStat";
	
}
