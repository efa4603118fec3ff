/*
 * Wraps an address check answer as a success flag, a code, a message and an untyped result.
 */
package com.selbelor.jd.vo.area;

/**
 * 京东验证地址的返回（envelope）
 */
public class CheckAreaResponse {

    /**
     * Defaults to false, so an instance whose flag is never set reads as failed; setSuccess(null)
     * replaces that default with null.
     */
    private Boolean success = false;
    private String resultMessage;
    private String resultCode;
    private Object result;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
