/*
 * Carries the status block of a service reply: return code, return message, error code and apply
 * number, all plain String properties. The area and goods result classes both reuse this one
 * header type.
 */
package com.selbelor.comix.vo;

public class MsgHeader {
	
	private String retCode;

	private String retMessage;
	
	private String retErrCode;
	
	private String applyNo;

	public void setRetCode(String retCode){
	this.retCode=retCode;
	}
	public String getRetCode(){
	return retCode;
	}
	public void setRetMessage(String retMessage){
	this.retMessage=retMessage;
	}
	public String getRetMessage(){
	return retMessage;
	}
	public void setRetErrCode(String retErrCode){
	this.retErrCode=retErrCode;
	}
	public String getRetErrCode(){
	return retErrCode;
	}
	public String getApplyNo() {
		return applyNo;
	}
	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}


	
}
