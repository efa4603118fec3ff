/*
 * Collects the values for one order submission as plain fields with no checks. The sku field
 * carries the item list already serialized as text, so building or changing it means producing
 * that text outside this class. Address parts are Integer codes here, while the area-check request
 * holds the same parts as Strings, so values passing between them need converting.
 */
package com.selbelor.jd.vo;

/**
 * 提交到京东的订单（表单参数，与京东 submitOrder 参数同名；sku 为 JSON 数组文本）
 */
public class JdOrderSubmitVO {

    private String thirdOrder;
    /**
     * Holds text, not a list; this class never parses or validates it, so malformed content is
     * only caught by whatever reads it.
     */
    private String sku;
    private String name;
    /**
     * province, city, county and town are Integer; an unset one stays null rather than 0, so a
     * caller writing them out as parameters must decide how to treat null.
     */
    private Integer province;
    private Integer city;
    private Integer county;
    private Integer town;
    private String address;
    private String mobile;
    /**
     * email and remark are free text with no format check.
     */
    private String email;
    private String remark;
    /**
     * The invoice fields are independent of each other; setting invoiceState does not fill or
     * clear invoiceType, selectedInvoiceTitle, companyName, invoiceContent or invoicePhone.
     */
    private Integer invoiceState;
    private Integer invoiceType;
    private Integer selectedInvoiceTitle;
    private String companyName;
    private Integer invoiceContent;
    private Integer paymentType;
    /**
     * isUseBalance and submitState are Integer codes, null until set; their allowed values are not
     * enforced here.
     */
    private Integer isUseBalance;
    private Integer submitState;
    /**
     * invoicePhone is separate from mobile; one is never copied into the other.
     */
    private String invoicePhone;

    public String getThirdOrder() {
        return thirdOrder;
    }

    public void setThirdOrder(String thirdOrder) {
        this.thirdOrder = thirdOrder;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public Integer getCounty() {
        return county;
    }

    public void setCounty(Integer county) {
        this.county = county;
    }

    public Integer getTown() {
        return town;
    }

    public void setTown(Integer town) {
        this.town = town;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceState(Integer invoiceState) {
        this.invoiceState = invoiceState;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getSelectedInvoiceTitle() {
        return selectedInvoiceTitle;
    }

    public void setSelectedInvoiceTitle(Integer selectedInvoiceTitle) {
        this.selectedInvoiceTitle = selectedInvoiceTitle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(Integer invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Integer getIsUseBalance() {
        return isUseBalance;
    }

    public void setIsUseBalance(Integer isUseBalance) {
        this.isUseBalance = isUseBalance;
    }

    public Integer getSubmitState() {
        return submitState;
    }

    public void setSubmitState(Integer submitState) {
        this.submitState = submitState;
    }

    public String getInvoicePhone() {
        return invoicePhone;
    }

    public void setInvoicePhone(String invoicePhone) {
        this.invoicePhone = invoicePhone;
    }
}
