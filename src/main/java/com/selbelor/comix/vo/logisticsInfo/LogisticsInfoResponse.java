package com.selbelor.comix.vo.logisticsInfo;

/**
 * 物流/配送信息响应数据
 */
public class LogisticsInfoResponse {

    /**
     * There is no import here, so MsgHeader is this package's type, not
     * com.selbelor.comix.vo.MsgHeader.
     */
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
