/*
 * Reply to an order submission that holds the shared header and a body typed as the categoryInfos
 * MsgBody, so the body exposes a categoryInfos list and signData.
 */
package com.selbelor.comix.vo.submitOrder;

import com.selbelor.comix.vo.MsgHeader;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SubmitOrderResult {

    private MsgHeader MsgHeader ;

    private com.selbelor.comix.vo.categoryInfos.MsgBody MsgBody ;

    public void setMsgHeader(MsgHeader MsgHeader){
        this.MsgHeader = MsgHeader;
    }

    public MsgHeader getMsgHeader(){
        return this.MsgHeader;
    }

    public void setMsgBody(com.selbelor.comix.vo.categoryInfos.MsgBody MsgBody){
        this.MsgBody = MsgBody;
    }

    public com.selbelor.comix.vo.categoryInfos.MsgBody getMsgBody(){
        return this.MsgBody;
    }
    @Override
    public String toString() {
        // Reflection lists both fields, but the nested MsgBody has no toString of its own, so it
        // prints as the default class name and hash text.
        return ToStringBuilder.reflectionToString(this);
    }
}
