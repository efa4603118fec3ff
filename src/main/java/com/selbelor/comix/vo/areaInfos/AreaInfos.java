/*
 * Holds one area record: code, name, type code, type name and the code of its parent area, all
 * plain String properties. A record points to its parent only by code, so any nesting has to be
 * rebuilt from the flat list that MsgBody holds. The capitalised field names are hidden behind
 * accessors, which name the bean properties areaCode, areaName and so on.
 */
package com.selbelor.comix.vo.areaInfos;

public class AreaInfos {
	
	private String AreaCode;

	private String AreaName;

	private String AreaType;

	private String AreaTypeName;

	private String ParentAreaCode;

	public void setAreaCode(String AreaCode){
	this.AreaCode=AreaCode;
	}
	public String getAreaCode(){
	return AreaCode;
	}
	public void setAreaName(String AreaName){
	this.AreaName=AreaName;
	}
	public String getAreaName(){
	return AreaName;
	}
	public void setAreaType(String AreaType){
	this.AreaType=AreaType;
	}
	public String getAreaType(){
	return AreaType;
	}
	public void setAreaTypeName(String AreaTypeName){
	this.AreaTypeName=AreaTypeName;
	}
	public String getAreaTypeName(){
	return AreaTypeName;
	}
	public void setParentAreaCode(String ParentAreaCode){
	this.ParentAreaCode=ParentAreaCode;
	}
	public String getParentAreaCode(){
	return ParentAreaCode;
	}

	
}
