/*
 * Mutable holder for the same three status strings as the goods-information MsgHeader, field for
 * field; fields start null, and setters store values as given.
 */
package com.selbelor.comix.vo.categoryInfos;

public class MsgHeader {
    private String retCode;
    private String retMessage;
    private String retErrCode;

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetErrCode(String retErrCode) {
        this.retErrCode = retErrCode;
    }

    public String getRetErrCode() {
        return retErrCode;
    }
}
