/*
 * Order status reply that combines the shared header with this package's MsgBody of order id and
 * status; it only stores and hands back both parts.
 */
package com.selbelor.comix.vo.orderstatus;

import com.selbelor.comix.vo.MsgHeader;

public class OrderStatusResult {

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
