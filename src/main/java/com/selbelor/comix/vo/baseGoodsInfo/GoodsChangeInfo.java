/*
 * Lombok @Data generates the accessors, equals, hashCode and toString for this goods change
 * record.
 */
package com.selbelor.comix.vo.baseGoodsInfo;

import java.util.Date;

import lombok.Data;

@Data
public class GoodsChangeInfo {
	private String changeID;
	private String changeSku;
	private Integer type;
	private Date modifiedDate;
	
}
