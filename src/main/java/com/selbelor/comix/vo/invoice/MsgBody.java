/*
 * Holds the list of order-id-to-invoice-URL entries of an invoice reply; the list is stored as
 * passed, so a null or empty list reaches callers unchanged.
 */
package com.selbelor.comix.vo.invoice;

import java.util.List;

public class MsgBody {

    private List<EInvoiceList> eInvoiceList;

    public void setEInvoiceList(List<EInvoiceList> eInvoiceList){
        this.eInvoiceList = eInvoiceList;
    }

    public List<EInvoiceList> getEInvoiceList(){
        return this.eInvoiceList;
    }
}
