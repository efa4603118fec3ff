/*
 * Forwards a purchase order through ComixApiService in two calls made in a fixed order.
 * submitOrderToQiXin sends the order, then orderConfirm follows with the same SubmitOrderHeader.
 */
package com.selbelor.comix.web.controller;

import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.comix.service.ComixApiService;
import com.selbelor.comix.vo.submitOrder.SubmitOrderHeader;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * ClassName:QixinSubmitOrderController
 * @Description:  提交采购订单到齐心
 */
@Api(tags = "提交采购订单到齐心")
@Controller
@RequestMapping(value = "qixinSubmitOrder")
public class QixinSubmitOrderController {

    Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private ComixApiService comixApiService;

    /**
     * 提交采购订单到齐心
     *
     * @param submitOrderHeader
     */
    @ApiOperation(httpMethod = "POST", value = "提交采购订单到齐心")
    @RequestMapping("service/submitOrderToQiXin")
    @ResponseBody
    public ResponseResult<String> submitOrderToQiXin(@RequestBody SubmitOrderHeader submitOrderHeader) {
        // Only the order lines are checked here; an order with no lines is rejected before
        // anything is sent.
        Assert.isNotEmpty(submitOrderHeader.getOrderProducts(),"订单行不能为空");
        logger.info("提交采购订单到齐心------start");
        // The two calls run in this order and their return values are not used. If the submit
        // throws, orderConfirm is never reached and no success is returned.
        comixApiService.submitOrderToQiXin(submitOrderHeader);
        logger.info("提交采购订单到齐心------end");

        logger.info("预订单确认------start");
        comixApiService.orderConfirm(submitOrderHeader);
        logger.info("预订单确认------end");
        return ResponseResult.success();
    }

}
