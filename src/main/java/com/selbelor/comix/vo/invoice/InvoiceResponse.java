/*
 * Reply to the electronic invoice query: the shared header plus this package's MsgBody, whose list
 * pairs order ids with invoice URLs, each held by reference.
 */
package com.selbelor.comix.vo.invoice;

import com.selbelor.comix.vo.MsgHeader;

/**
 * 获取电子发票
 */
public class InvoiceResponse {

    private MsgHeader MsgHeader;

    private MsgBody MsgBody;

    public void setMsgHeader(MsgHeader MsgHeader){
        this.MsgHeader = MsgHeader;
    }

    public MsgHeader getMsgHeader(){
        return this.MsgHeader;
    }

    public void setMsgBody(MsgBody MsgBody){
        this.MsgBody = MsgBody;
    }

    public MsgBody getMsgBody(){
        return this.MsgBody;
    }
}
