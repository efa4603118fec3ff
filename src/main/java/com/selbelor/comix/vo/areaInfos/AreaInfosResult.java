/*
 * Top-level area reply that pairs the shared MsgHeader status with the MsgBody of this package,
 * which holds the AreaInfos list.
 */
package com.selbelor.comix.vo.areaInfos;

import com.selbelor.comix.vo.MsgHeader;

public class AreaInfosResult {
	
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
