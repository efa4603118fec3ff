/*
 * Request conditions for an area lookup: an area type and a parent area code. Both are plain
 * String properties, and nothing here validates them.
 */
package com.selbelor.comix.vo.areaInfos;

public class AreaInfosVO {
	
	private String areaType;
	private String parentAreaCode;
	
	public String getAreaType() {
		return areaType;
	}
	public void setAreaType(String areaType) {
		this.areaType = areaType;
	}
	public String getParentAreaCode() {
		return parentAreaCode;
	}
	public void setParentAreaCode(String parentAreaCode) {
		this.parentAreaCode = parentAreaCode;
	}
	
	
}
