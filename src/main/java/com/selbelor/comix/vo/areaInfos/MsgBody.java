/*
 * Body of the area reply; the setter stores the given list reference, not a copy.
 */
package com.selbelor.comix.vo.areaInfos;

import java.util.List;

public class MsgBody {
	
	private List<AreaInfos> areaInfos;

	public void setAreaInfos(List<AreaInfos> areaInfos){
	this.areaInfos=areaInfos;
	}
	public List<AreaInfos> getAreaInfos(){
	return areaInfos;
	}

	
}
