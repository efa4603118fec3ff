package com.selbelor.jd.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 京东发票
 */
public class JingdongInvoice implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String markId;
    private String supplierOrder;
    private String settlementId;
    private String title;
    private BigDecimal invoicePrice;
    private Integer invoiceNum;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public String getSupplierOrder() {
        return supplierOrder;
    }

    public void setSupplierOrder(String supplierOrder) {
        this.supplierOrder = supplierOrder;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(BigDecimal invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public Integer getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(Integer invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceState(String invoiceState) {
        this.invoiceState = invoiceState;
    }

    public String getInvoiceReturn() {
        return invoiceReturn;
    }

    public void setInvoiceReturn(String invoiceReturn) {
        this.invoiceReturn = invoiceReturn;
    }

    public String getExternalBillId() {
        return externalBillId;
    }

    public void setExternalBillId(String externalBillId) {
        this.externalBillId = externalBillId;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getBizInvoiceContent() {
        return bizInvoiceContent;
    }

    public void setBizInvoiceContent(Integer bizInvoiceContent) {
        this.bizInvoiceContent = bizInvoiceContent;
    }

    public Integer getInvoiceOrg() {
        return invoiceOrg;
    }

    public void setInvoiceOrg(Integer invoiceOrg) {
        this.invoiceOrg = invoiceOrg;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getBillPeople() {
        return billPeople;
    }

    public void setBillPeople(String billPeople) {
        this.billPeople = billPeople;
    }

    public String getBillToContact() {
        return billToContact;
    }

    public void setBillToContact(String billToContact) {
        this.billToContact = billToContact;
    }

    public Integer getBillToProvince() {
        return billToProvince;
    }

    public void setBillToProvince(Integer billToProvince) {
        this.billToProvince = billToProvince;
    }

    public String getBillToProvinceName() {
        return billToProvinceName;
    }

    public void setBillToProvinceName(String billToProvinceName) {
        this.billToProvinceName = billToProvinceName;
    }

    public Integer getBillToCity() {
        return billToCity;
    }

    public void setBillToCity(Integer billToCity) {
        this.billToCity = billToCity;
    }

    public String getBillToCityName() {
        return billToCityName;
    }

    public void setBillToCityName(String billToCityName) {
        this.billToCityName = billToCityName;
    }

    public Integer getBillToCounty() {
        return billToCounty;
    }

    public void setBillToCounty(Integer billToCounty) {
        this.billToCounty = billToCounty;
    }

    public String getBillToCountyName() {
        return billToCountyName;
    }

    public void setBillToCountyName(String billToCountyName) {
        this.billToCountyName = billToCountyName;
    }

    public Integer getBillToTown() {
        return billToTown;
    }

    public void setBillToTown(Integer billToTown) {
        this.billToTown = billToTown;
    }

    public String getBillToTownName() {
        return billToTownName;
    }

    public void setBillToTownName(String billToTownName) {
        this.billToTownName = billToTownName;
    }

    public String getBillToAddress() {
        return billToAddress;
    }

    public void setBillToAddress(String billToAddress) {
        this.billToAddress = billToAddress;
    }

    public String getPurCompanyId() {
        return purCompanyId;
    }

    public void setPurCompanyId(String purCompanyId) {
        this.purCompanyId = purCompanyId;
    }

    public String getPurCompanySrmCode() {
        return purCompanySrmCode;
    }

    public void setPurCompanySrmCode(String purCompanySrmCode) {
        this.purCompanySrmCode = purCompanySrmCode;
    }

    public String getPurCompanyName() {
        return purCompanyName;
    }

    public void setPurCompanyName(String purCompanyName) {
        this.purCompanyName = purCompanyName;
    }

    public String getPurCompanyFullName() {
        return purCompanyFullName;
    }

    public void setPurCompanyFullName(String purCompanyFullName) {
        this.purCompanyFullName = purCompanyFullName;
    }

    public String getTotalGroupId() {
        return totalGroupId;
    }

    public void setTotalGroupId(String totalGroupId) {
        this.totalGroupId = totalGroupId;
    }

    public String getTotalGroupName() {
        return totalGroupName;
    }

    public void setTotalGroupName(String totalGroupName) {
        this.totalGroupName = totalGroupName;
    }

    public String getAccountSetId() {
        return accountSetId;
    }

    public void setAccountSetId(String accountSetId) {
        this.accountSetId = accountSetId;
    }

    public String getAccountSetName() {
        return accountSetName;
    }

    public void setAccountSetName(String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getInstitutionsId() {
        return institutionsId;
    }

    public void setInstitutionsId(String institutionsId) {
        this.institutionsId = institutionsId;
    }

    public String getInstitutionsName() {
        return institutionsName;
    }

    public void setInstitutionsName(String institutionsName) {
        this.institutionsName = institutionsName;
    }

    public String getInTheOrganizationId() {
        return inTheOrganizationId;
    }

    public void setInTheOrganizationId(String inTheOrganizationId) {
        this.inTheOrganizationId = inTheOrganizationId;
    }

    public String getInTheOrganizationName() {
        return inTheOrganizationName;
    }

    public void setInTheOrganizationName(String inTheOrganizationName) {
        this.inTheOrganizationName = inTheOrganizationName;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }
}
