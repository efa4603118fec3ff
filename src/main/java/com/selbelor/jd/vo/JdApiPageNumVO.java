/*
 * Holds a state code, a page number kept as text and a goods pool type, each with a plain getter
 * and setter and no checks, so any unset value reads back as null.
 */
package com.selbelor.jd.vo;

public class JdApiPageNumVO {
	// 状态
	private Integer state;
	// 页码
	private String page_num;
	// 京东商品类型
	private String poolType;

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getPage_num() {
		return page_num;
	}

	public void setPage_num(String page_num) {
		this.page_num = page_num;
	}

	public String getPoolType() {
		return poolType;
	}

	public void setPoolType(String poolType) {
		this.poolType = poolType;
	}

}
