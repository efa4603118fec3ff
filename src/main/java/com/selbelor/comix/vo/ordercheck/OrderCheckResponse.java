/*
 * Reply of the order check: the shared header and this package's MsgBody, held by reference behind
 * plain accessors.
 */
package com.selbelor.comix.vo.ordercheck;

import com.selbelor.comix.vo.MsgHeader;

public class OrderCheckResponse {
    /**
     * Naming the field after its type compiles because Java resolves the name as a type or a
     * variable by where it appears.
     */
    private MsgHeader MsgHeader ;

    private MsgBody MsgBody ;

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
