/*
 * HTTP front for JD order operations under jingDongOrders: order status, order submission,
 * after-sale quantity and type checks, return-delivery options and delivery tracking. Each handler
 * passes an order id, plus a sku id where needed, to JdApiService and wraps the reply in a
 * ResponseResult, so the data shape comes from the service. Nothing is stored here.
 */
package com.selbelor.jd.web.controller;

import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.vo.ComponentExport;
import com.selbelor.jd.vo.JdOrderQueryResultVO;
import com.selbelor.jd.vo.JdOrderSubmitVO;
import com.selbelor.jd.vo.order.response.OrderTrackResponse;
import com.selbelor.jd.vo.order.response.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Uses the tags attribute to group these endpoints in Swagger, while the other controllers set
 * value.
 */
@Api(tags="京东订单")
@Controller
@RequestMapping("jingDongOrders")
public class JingDongOrderController {

    @Resource
    private JdApiService jdApiService;

    @ApiOperation(httpMethod = "POST", value = "查看京东订单状态")
    @RequestMapping(value = "service/checkStatus")
    @ResponseBody
    public ResponseResult<JdOrderQueryResultVO> ordersStatus(@RequestParam(required = true)String jdOrderId) {
        // required=true only rejects a missing parameter. An empty jdOrderId still binds as an
        // empty string and, with no Assert here, reaches the service.
        JdOrderQueryResultVO jdOrderQueryResultVO = jdApiService.queryJdOrderStatus(jdOrderId);
        return ResponseResult.success(jdOrderQueryResultVO);
    }

    @ApiOperation(httpMethod = "POST", value = "提交订单到京东")
    @RequestMapping(value = "service/submitOrderToJd")
    @ResponseBody
    public ResponseResult<Result> submitOrderToJd(JdOrderSubmitVO jdOrderSubmitVO){
        // Without @RequestBody, JdOrderSubmitVO binds from query or form parameters, not from a
        // JSON body. The response carries JD's order id and prices.
        return ResponseResult.success(jdApiService.submitOrderToJd(jdOrderSubmitVO));
    }

    @ApiOperation(httpMethod = "POST", value = "查询可售后服务商品接口")
    @RequestMapping(value = "service/getAvailableNumberComp")
    @ResponseBody
    public ResponseResult<Integer> getAvailableNumberComp(@RequestParam(required = true)String jdOrderId,@RequestParam(required = true)String skuId){
        // An empty value passes required=true, so these checks are what stop blank ids. The order
        // id is checked before the sku id.
        Assert.isNotBlank(jdOrderId,"查询可售后服务商品时，订单号不能为空");
        Assert.isNotBlank(skuId,"查询可售后服务商品时，商品编号不能为空");
        // The count comes straight from the service with no change here.
        return ResponseResult.success(jdApiService.getAvailableNumberComp(jdOrderId,skuId));
    }

    @ApiOperation(httpMethod = "POST", value = "查询商品售后类型接口")
    @RequestMapping(value = "service/getCustomerExpectComp")
    @ResponseBody
    public ResponseResult<List<ComponentExport>> getCustomerExpectComp(@RequestParam(required = true)String jdOrderId,@RequestParam(required = true)String skuId){
        // Same blank-id checks as the other after-sale handlers, in the same order.
        Assert.isNotBlank(jdOrderId,"查询商品售后类型时，订单号不能为空");
        Assert.isNotBlank(skuId,"查询商品售后类型时，商品编号不能为空");
        // The list from the service is returned as is.
        List<ComponentExport>  list =  jdApiService.getCustomerExpectComp(jdOrderId,skuId);
        return ResponseResult.success(list);
    }

    @ApiOperation(httpMethod = "POST", value = "查询商品逆向配送接口")
    @RequestMapping(value = "service/getWareReturnJdComp")
    @ResponseBody
    public ResponseResult<List<ComponentExport>> getWareReturnJdComp(@RequestParam(required = true)String jdOrderId,@RequestParam(required = true)String skuId){
        // Blank values get past required=true, so both ids are checked before the JD call.
        Assert.isNotBlank(jdOrderId,"查询商品逆向配送时，订单号不能为空");
        Assert.isNotBlank(skuId,"查询商品逆向配送时，商品编号不能为空");
        // Return-delivery options come back unchanged from the service.
        List<ComponentExport>  list = jdApiService.getWareReturnJdComp(jdOrderId,skuId);
        return ResponseResult.success(list);
    }

    @ApiOperation(httpMethod = "POST", value = "查询京东物流信息")
    @RequestMapping(value = "service/orderTrack")
    @ResponseBody
    public ResponseResult<OrderTrackResponse> orderTrack(@RequestParam(required = true)String jdOrderId){
        // A blank order id is refused here before the tracking call.
        Assert.isNotBlank(jdOrderId,"查询的京东订单号不能为空，请检查！");
        // The reply carries both track entries and waybill entries from JD.
        OrderTrackResponse jdOrderTrack = jdApiService.getJdOrderTrack(jdOrderId);
        return ResponseResult.success(jdOrderTrack);
    }


}
