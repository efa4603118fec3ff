package com.selbelor.comix.util;

import com.selbelor.comix.vo.MsgHeader;

/**
 * Check of a Qixin reply header.
 */
public final class SignUtils {

    private SignUtils() {
    }

    /**
     * A reply is good when its header is present and its retCode is "Y".
     */
    public static boolean check(MsgHeader msgHeader) {
        return msgHeader != null && "Y".equals(msgHeader.getRetCode());
    }
}
