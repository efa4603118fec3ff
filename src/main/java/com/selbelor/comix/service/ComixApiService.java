package com.selbelor.comix.service;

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
import com.selbelor.comix.vo.submitOrder.ReturnOrderVO;
import com.selbelor.comix.vo.submitOrder.SubmitOrderHeader;
import com.selbelor.comix.vo.submitOrder.SubmitOrderResult;

import java.util.Date;

/**
 * 企信接口Service
 */
public interface ComixApiService {
	
	/**
	 * 同步企信品类(指定 品类编码 进行同步)
	 * @param categoryInfoVO
	 * @return
	 */
	CategoryInfosResult syncCategoryInfo(CategoryInfoVO categoryInfoVO);
	
	/**
	 * 同步企信品类(同步企信全部品类)
	 * @return
	 */
	CategoryInfosResult syncCategoryInfo();

	/**
	 * 同步企信商品信息
	 * 
	 * @param baseGoodsInfoVO
	 * @return
	 */
	BaseGoodsInfoResult syncGoodsInfo(BaseGoodsInfoVO baseGoodsInfoVO);

	/**
	 * 商品变更主动推送
	 * 
	 * @param changeOfGoodsInfoVO
	 * @return
	 */
	BaseGoodsInfoResult changeOfGoodsInfo(ChangeOfGoodsInfoVO changeOfGoodsInfoVO);

	/**
	 * 商品删除主动推送
	 * 
	 * @param changeId
	 * @return
	 */
	BaseGoodsInfoResult goodsDeleteMessage(String changeId);

    /**
     * 提交商品价格查询任务
     * @param productNos 商品编码
     * @return
     */
    BaseGoodsInfoResult updateGoodsPrice(String productNos);

    /**
     * 同步地址信息
     * 
     * @param areaInfosVO
     * @return
     */
    AreaInfosResult syncAreaInfo(AreaInfosVO areaInfosVO);
    
    /**
     * 提交订单信息
     * @param submitOrderHeader
     * @return
     */
    SubmitOrderResult submitOrderToQiXin(SubmitOrderHeader submitOrderHeader);
    
    /**
     * 确认订单
     * @param submitOrderHeader
     * @return
     */
    SubmitOrderResult orderConfirm(SubmitOrderHeader submitOrderHeader);
    /**
     * 确认订单 by orderNo
     */
    SubmitOrderResult orderConfirm(String orderNo);
    
    /**
     * 查询订单状态
     * @param orderNo
     * @return OrderStatusResult
     */
	OrderStatusResult getOrderStatus(String orderNo);
	/**
	 * 更新物流号，发货时间
	 * @param orderNo
	 * @param receiveTime
	 * @param recipients
	 * @param recipTime
	 */
	void submitDeliverGoodsNotice(String orderNo, Date receiveTime, String recipients,
			Date recipTime);
	/**
	 * 物流信息查询
	 * @param pageSize
	 * @param currentPage
	 * @param totalRecord
	 * @param deliveryOrderId
	 * @param submitStartTime
	 * @param submitEndTime
	 * @return
	 */
	public LogisticsInfoResponse inquiryLogisticsInfo(Integer pageSize,Integer currentPage,Long totalRecord,String deliveryOrderId,Date submitStartTime,Date submitEndTime);
	/**
	 * 物流信息查询by deliveryOrderId
	 * @param deliveryOrderId
	 * @return
	 */
	public LogisticsInfoResponse inquiryLogisticsInfo(String deliveryOrderId);
	/**
	 * 订单撤销
	 * @param orderNo
	 * @return Boolean
	 */
	public Boolean withDrawOrder(String orderNo);
	/**
	 * 申请开票
	 * @param orderNo
	 * @return InvoiceResponse 申请发票的响应VO
	 */
	public InvoiceResponse orderEInvoice(String orderNo);
	/**
	 * 申请查询
	 * @param startDate
	 * @param endDate
	 * @return OrderCheckResponse 查询的响应VO
	 */
	public OrderCheckResponse orderCheck(Date startDate,Date endDate);
	/**
	 * 申请退货
	 * @param returnOrderVO
	 * @return
	 */
	public MsgHeader applyReturnGoods(ReturnOrderVO returnOrderVO);
}
