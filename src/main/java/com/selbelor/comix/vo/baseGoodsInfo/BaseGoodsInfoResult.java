/*
 * Top-level goods-info reply that pairs the shared MsgHeader status with a MsgBody; with no
 * import, that name resolves to this package's class, not the area one.
 */
package com.selbelor.comix.vo.baseGoodsInfo;

import com.selbelor.comix.vo.MsgHeader;

public class BaseGoodsInfoResult {
	
	private MsgHeader MsgHeader;

	private MsgBody MsgBody;

	public void setMsgHeader(MsgHeader MsgHeader){
	this.MsgHeader=MsgHeader;
	}
	public MsgHeader getMsgHeader(){
	return MsgHeader;
	}
	public void setMsgBody(MsgBody MsgBody){
	this.MsgBody=MsgBody;
	}
	public MsgBody getMsgBody(){
	return MsgBody;
	}

	
}
