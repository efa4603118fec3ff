/*
 * Holds one tracking entry: a time, a text and an operator, all as unparsed Strings.
 */
package com.selbelor.jd.vo.order.response;

/**
 * 京东订单配送轨迹
 */
public class OrderTrack {

    /**
     * Kept as text, so sorting entries by time only works if all share one fixed-width format.
     */
    private String msgTime;
    private String content;
    private String operator;

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
