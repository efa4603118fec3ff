/*
 * Holds the message header of a withdraw-order reply; the accessors use the full type name because
 * the field shares that name.
 */
package com.selbelor.comix.vo.withDrawOrder;

import com.selbelor.comix.vo.MsgHeader;

public class WithDrawOrderResponse {

    private MsgHeader MsgHeader;

    public void setMsgHeader(com.selbelor.comix.vo.MsgHeader msgHeader) {
        MsgHeader = msgHeader;
    }

    public com.selbelor.comix.vo.MsgHeader getMsgHeader() {
        return MsgHeader;
    }
}
