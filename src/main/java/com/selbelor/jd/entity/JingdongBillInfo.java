/*
 * Holds one bill line of an order; the easypoi @Excel annotations bind orderNo through amount to
 * named spreadsheet columns, while id, billStatus and the create fields carry no column.
 */
package com.selbelor.jd.entity;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 京东对账单
 */
@Data
public class JingdongBillInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    @Excel(name = "订单号")
    private String orderNo;
    /**
     * This column is written and read with the pattern yyyy-MM-dd HH:mm:ss, so a cell in any other
     * layout will not map onto orderTime.
     */
    @Excel(name = "下单时间", format = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;
    @Excel(name = "商品编号")
    private String sku;
    @Excel(name = "商品名称")
    private String skuName;
    @Excel(name = "数量")
    private Integer num;
    @Excel(name = "单价")
    private BigDecimal price;
    @Excel(name = "金额")
    private BigDecimal amount;
    private Integer billStatus;
    private Date createTime;
    private String createUserId;
    private String createUserName;
}
