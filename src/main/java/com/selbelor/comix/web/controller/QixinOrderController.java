/*
 * Handles order HTTP calls. The status and logistics lookups pass a remote result back as
 * received, ordersCheck reconciles remote orders into QixinBillInfo rows, and deleteByIds removes
 * bills. Each method that goes through ComixApiService checks the response header first. When the
 * check fails, it throws CommonException carrying the header's retMessage, so callers get either
 * the body or an error. ordersCheck and deleteByIds share a billStatus convention: new bills start
 * at Constant.NO_INT, and any bill at Constant.YES_INT makes a delete request fail as a whole.
 */
package com.selbelor.comix.web.controller;

import com.selbelor.base.auth.utils.SpringSecurityUtils;
import com.selbelor.base.codegenerator.service.GenerateCodeService;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.entity.user.User;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.comix.entity.QixinBillInfo;
import com.selbelor.comix.entity.QixinBillInfoExample;
import com.selbelor.comix.service.ComixApiService;
import com.selbelor.comix.service.QixinBillInfoService;
import com.selbelor.comix.util.SignUtils;
import com.selbelor.comix.vo.MsgHeader;
import com.selbelor.comix.vo.logisticsInfo.LogisticsInfoResponse;
import com.selbelor.comix.vo.ordercheck.OrderCheckResponse;
import com.selbelor.comix.vo.ordercheck.Orders;
import com.selbelor.comix.vo.orderstatus.MsgBody;
import com.selbelor.comix.vo.orderstatus.OrderStatusResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * ClassName:QixinOrderController
 * @Description: 订单接口
 */
@Api(tags = "齐心订单")
@Controller
@RequestMapping("orders")
public class QixinOrderController {
    Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private ComixApiService comixApiService;

    @Autowired
    private QixinBillInfoService qixinBillInfoService;

    @Autowired
    private GenerateCodeService generateCodeService;

    /**
     * 查看齐心订单状态
     * <p>
     * <p>
     * ===================================================
     *
     * @param pxOrderId
     */
    @ApiOperation(httpMethod = "POST", value = "查看齐心订单状态")
    @RequestMapping("service/qixin/orders/status")
    @ResponseBody
    public ResponseResult<MsgBody> ordersStatus(@RequestParam(required = true) String pxOrderId) {
        // pxOrderId is already required by binding; this assertion also rejects a blank value such
        // as "  ".
        Assert.isNotBlank(pxOrderId, "采购平台订单号,不能为空！");
        OrderStatusResult orderStatusResult = this.comixApiService.getOrderStatus(pxOrderId);
        MsgHeader msgHeader = orderStatusResult.getMsgHeader();
        boolean check = SignUtils.check(msgHeader);
        if (check) {
            // No field of the body is checked; it is passed back as received.
            MsgBody msgBody = orderStatusResult.getMsgBody();
            return ResponseResult.success(msgBody);
        } else {
            throw new CommonException("查询失败," + msgHeader.getRetMessage());
        }
    }

    /**
     * 查看齐心送货单物流信息
     * <p>
     * <p>
     * ===================================================
     *
     * @param deliveryOrderId
     */
    @ApiOperation(httpMethod = "POST", value = "查看齐心送货单物流信息")
    @RequestMapping("service/qixin/getLogisticsInfo")
    @ResponseBody
    public ResponseResult<com.selbelor.comix.vo.logisticsInfo.MsgBody> getLogisticsInfo(@RequestParam(required = true) String deliveryOrderId) {
        Assert.isNotBlank(deliveryOrderId, "采购平台订单号,不能为空！");
        LogisticsInfoResponse logisticsInfoResponse = this.comixApiService.inquiryLogisticsInfo(deliveryOrderId);
        com.selbelor.comix.vo.logisticsInfo.MsgHeader msgHeader = logisticsInfoResponse.getMsgHeader();
        // This response carries its own header class and is judged by retCode rather than by
        // SignUtils.check. The comparison ignores case, so both "Y" and "y" count as success.
        String retCode = msgHeader.getRetCode();
        if ("Y".equalsIgnoreCase(retCode)) {
            com.selbelor.comix.vo.logisticsInfo.MsgBody msgBody = logisticsInfoResponse.getMsgBody();
            return ResponseResult.success(msgBody);
        } else {
            // The retMessage alone becomes the error text, without the prefix the other endpoints
            // add.
            throw new CommonException(msgHeader.getRetMessage());
        }
    }

    /**
     * 齐心对账按照时间
     * <p>
     * <p>
     * ===================================================
     *
     * @param startDate
     * @param endDate
     */
    @ApiOperation(httpMethod = "POST", value = "齐心对账按照时间")
    @RequestMapping("service/qixin/orders/check")
    @ResponseBody
    public ResponseResult<String> ordersCheck(@RequestParam(required = true) Date startDate, @RequestParam(required = true) Date endDate) {
        Assert.isNotNull(startDate, "开始时间,不能为空！");
        Assert.isNotNull(endDate, "结束时间,不能为空！");
        // The login user is read before the remote call; its id and loginName are stamped on each
        // newly created bill.
        User loginUser = SpringSecurityUtils.getLoginUser();
        OrderCheckResponse orderCheckResponse = this.comixApiService.orderCheck(startDate, endDate);
        MsgHeader msgHeader = orderCheckResponse.getMsgHeader();
        boolean check = SignUtils.check(msgHeader);
        if (check) {
            com.selbelor.comix.vo.ordercheck.MsgBody msgBody = orderCheckResponse.getMsgBody();
            // A passing header with no body or an empty order list is reported as an error. This
            // differs from the category sync, where an empty result counts as success.
            Assert.isNotNull(msgBody, "没有需要对的账单，齐心返回信息为空！请检查！");
            List<Orders> orders = msgBody.getOrders();
            if (CollectionUtils.isEmpty(orders)) {
                throw new CommonException("没有查到对应的订单，请检查！");
            }
            // One code is drawn per order up front and matched by position. For 3 orders where the
            // second already has a bill, the new bills get the codes at index 0 and 2, and the
            // code at index 1 is left unassigned.
            List<String> billCodes = this.generateCodeService.getNextCodes("QIXIN_BILL", orders.size());
            Assert.isNotEmpty(billCodes, "生产流水号失败！");
            List<QixinBillInfo> list = new ArrayList<>();
            for (int i = 0; i < orders.size(); i++) {
                Orders order = orders.get(i);
                // An order is matched to an existing bill by its pxOrderId, stored as businessNo.
                // A match is updated in place; otherwise a new bill is built.
                QixinBillInfo billInfo = this.qixinBillInfoService.findByBusinessNo(order.getPxOrderId());
                if (null == billInfo) {
                    QixinBillInfo qixinBillInfo = new QixinBillInfo();
                    qixinBillInfo.setId(UUIDGenerator.generateUUID());
                    qixinBillInfo.setBillCode(billCodes.get(i));
                    qixinBillInfo.setOrderId(order.getOrder_id());
                    // A missing or empty total price becomes zero. Otherwise String.valueOf builds
                    // the BigDecimal from the value's text, so 12.5 becomes exactly 12.5.
                    if (ObjectUtils.isEmpty(order.getTotal_price())) {
                        qixinBillInfo.setTotalPrice(BigDecimal.ZERO);
                    } else {
                        qixinBillInfo.setTotalPrice(new BigDecimal(String.valueOf(order.getTotal_price())));
                    }
                    // New bills start enabled and with billStatus Constant.NO_INT, which is the
                    // state deleteByIds needs before it will delete them.
                    qixinBillInfo.setIsEnable(Constant.YES_INT);
                    qixinBillInfo.setBillStatus(Constant.NO_INT);
                    qixinBillInfo.setInvoiceState(order.getInvoice_state());
                    qixinBillInfo.setCreateTime(new Date());
                    qixinBillInfo.setCreateUserId(loginUser.getId());
                    qixinBillInfo.setCreateUserName(loginUser.getLoginName());
                    qixinBillInfo.setBusinessNo(order.getPxOrderId());
                    qixinBillInfo.setFinishTime(order.getCompletion_time());
                    list.add(qixinBillInfo);
                } else {
                    // Only orderId, totalPrice and invoiceState are refreshed. billCode,
                    // billStatus, the creator fields and finishTime keep their stored values, and
                    // each update is written at once through modifyObj.
                    billInfo.setOrderId(order.getOrder_id());
                    if (ObjectUtils.isEmpty(order.getTotal_price())) {
                        billInfo.setTotalPrice(BigDecimal.ZERO);
                    } else {
                        billInfo.setTotalPrice(new BigDecimal(String.valueOf(order.getTotal_price())));
                    }
                    billInfo.setInvoiceState(order.getInvoice_state());
                    this.qixinBillInfoService.modifyObj(billInfo);
                }
            }
            // New bills are collected and inserted in one addAll call after the loop, while
            // updates to existing bills were written one by one inside it.
            this.qixinBillInfoService.addAll(list);
        } else {
            throw new CommonException("查询失败," + msgHeader.getRetMessage());
        }
        return ResponseResult.success();
    }

    /**
     * 删除齐心对账数据
     * <p>
     * <p>
     * ===================================================
     *
     * @param ids
     */
    @ApiOperation(httpMethod = "POST", value = "删除齐心对账数据")
    @RequestMapping("service/deleteByIds")
    @ResponseBody
    public ResponseResult<String> deleteByIds(@RequestBody(required = true) List<String> ids) {
        Assert.isNotEmpty(ids, "删除失败,id不能为空");
        QixinBillInfoExample example = new QixinBillInfoExample();
        // Ids that match no row are ignored. If none match, nothing is deleted and success is
        // still returned.
        example.createCriteria().andIdIn(ids);
        List<QixinBillInfo> qixinBillInfos = this.qixinBillInfoService.queryAllObjByExample(example);
        if (CollectionUtils.isNotEmpty(qixinBillInfos)) {
            // Every loaded bill is checked before the delete runs. A single bill with billStatus
            // Constant.YES_INT throws, and then none of the requested bills are deleted.
            qixinBillInfos.forEach(qixinBillInfo -> {
                if (Constant.YES_INT.equals(qixinBillInfo.getBillStatus())) {
                    throw new CommonException("单据id" + qixinBillInfo.getId() + "已对账，操作失败!");
                }
            });
            // The delete reuses the same id criteria that loaded the rows just checked.
            this.qixinBillInfoService.deleteByExample(example);
        }
        return ResponseResult.success();
    }
}
