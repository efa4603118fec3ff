/*
 * Pairs a purchase-platform order id with the address of its electronic invoice; entries of this
 * type fill the list held by the invoice MsgBody.
 */
package com.selbelor.comix.vo.invoice;

public class EInvoiceList {

    private String pxOrderId;

    private String einvoiceUrl;

    public void setPxOrderId(String pxOrderId){
        this.pxOrderId = pxOrderId;
    }

    public String getPxOrderId(){
        return this.pxOrderId;
    }

    public void setEinvoiceUrl(String einvoiceUrl){
        this.einvoiceUrl = einvoiceUrl;
    }

    public String getEinvoiceUrl(){
        return this.einvoiceUrl;
    }
}
