/*
 * Approval states of an invoice application, each pairing a string code from "1" to "4" with a
 * display label; getCode returns the code and getValue the label.
 */
package com.selbelor.jd.enums;

/**
 * 京东发票申请审批状态
 */
public enum JingDongInvoiceApprovalStatusEnum {

    APPROVAL("1", "审批中"),
    TO_BE_INVOICED("2", "审批通过，待开票"),
    APPROVAL_YES("3", "审批通过"),
    APPROVAL_NO("4", "审批不通过");

    private final String code;

    private final String value;

    JingDongInvoiceApprovalStatusEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
