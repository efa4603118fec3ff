/*
 * Serializable invoice record combining amounts and counts, status strings, Integer type codes,
 * billing address parts and the purchasing organisation's identifiers. Lombok @Data generates
 * getters, setters, equals, hashCode and toString for every field.
 */
package com.selbelor.jd.entity;

import lombok.Data;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 京东发票
 */
@Data
public class JingdongInvoice implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String markId;
    private String supplierOrder;
    private String settlementId;
    private String title;
    /**
     * BigDecimal keeps the amount at exact decimal scale instead of binary floating point.
     */
    private BigDecimal invoicePrice;
    private Integer invoiceNum;
    /**
     * The timestamps use mutable java.util.Date, so changing a returned Date also changes what
     * this record holds.
     */
    private Date invoiceDate;
    private String approvalStatus;
    private String approvalRemark;
    private String invoiceState;
    private String invoiceReturn;
    private String externalBillId;
    private Integer invoiceType;
    private Integer bizInvoiceContent;
    private Integer invoiceOrg;
    private Date startTime;
    private Date endTime;
    private Date createTime;
    private Date updateTime;
    private String billPeople;
    private String billToContact;
    /**
     * Each region level pairs an Integer code with a separate name String; nothing here keeps the
     * two in step.
     */
    private Integer billToProvince;
    private String billToProvinceName;
    private Integer billToCity;
    private String billToCityName;
    private Integer billToCounty;
    private String billToCountyName;
    private Integer billToTown;
    private String billToTownName;
    private String billToAddress;
    private String purCompanyId;
    private String purCompanySrmCode;
    private String purCompanyName;
    private String purCompanyFullName;
    private String totalGroupId;
    private String totalGroupName;
    private String accountSetId;
    private String accountSetName;
    private String accountCode;
    private String institutionsId;
    private String institutionsName;
    private String inTheOrganizationId;
    private String inTheOrganizationName;
    private String departId;
    private String departName;
}
