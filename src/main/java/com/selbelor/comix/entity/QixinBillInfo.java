/*
 * Holds one bill record. Its @Excel annotations define the export column for each annotated field:
 * the header text, width, date format and the 0/1 label replacements.
 */
package com.selbelor.comix.entity;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 齐心对账单据 (table qixin_bill_info); the @Excel fields are the columns of the export.
 */
@Data
public class QixinBillInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    @Excel(name = "对账单号", width = 25)
    private String billCode;

    @Excel(name = "齐心订单号", width = 20)
    private String orderId;

    @Excel(name = "订单金额")
    private BigDecimal totalPrice;

    private Integer isEnable;

    /**
     * Only the stored values 0 and 1 have labels in replace, and the same holds for invoiceState.
     * The field is an Integer, so it may also be null.
     */
    @Excel(name = "对账状态", replace = {"未对账_0", "已对账_1"})
    private Integer billStatus;

    @Excel(name = "开票状态", replace = {"未开_0", "已开_1"})
    private Integer invoiceState;

    @Excel(name = "创建时间", format = "yyyy-MM-dd HH:mm:ss", width = 20)
    private Date createTime;

    private String createUserId;

    @Excel(name = "创建人")
    private String createUserName;

    @Excel(name = "采购平台订单号", width = 20)
    private String businessNo;

    @Excel(name = "订单完成时间", format = "yyyy-MM-dd HH:mm:ss", width = 20)
    private Date finishTime;
}
