/*
 * Serves JD region data on demand. One endpoint validates an address against the JD API using an
 * access token attached to the request. The other pulls provinces, cities, counties or towns live
 * from JdApiService and maps them into JingdongAreaInfo objects without storing them. getArea
 * picks a level from its parameters and passes a shared result list to one private helper, which
 * appends one record per name-to-code map entry. A failed address check surfaces as
 * CommonException, while an empty API result for a level yields an empty list.
 */
package com.selbelor.jd.web.controller;

import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.entity.JingdongAreaInfo;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JingdongAreaInfoService;
import com.selbelor.jd.util.JdTokenUtils;
import com.selbelor.jd.vo.area.CheckAreaEntity;
import com.selbelor.jd.vo.area.CheckAreaResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "京东省市县地址")
@Controller
@RequestMapping("jingdongAreaInfo")
public class JingdongAreaInfoController{

	@Resource
	private JingdongAreaInfoService jingdongAreaInfoService;


	@Autowired
	private JdApiService jdApiService;

	/**
	 * Supplies the access token that check sets on the request entity before calling the API.
	 */
	@Autowired
	private JdTokenUtils jdTokenUtils;

	private static final Logger logger = LoggerFactory.getLogger(JingdongAreaInfoController.class);


	@ApiOperation(httpMethod = "POST", value = "验证地址有效性")
	@RequestMapping(value = "service/check")
	@ResponseBody
	public ResponseResult<String> check(@RequestBody CheckAreaEntity checkAreaEntity) {
		//获取京东访问令牌
		checkAreaEntity.setToken(jdTokenUtils.getAccessToken());
		//验证地址是否有效
		CheckAreaResponse checkAreaResponse = jdApiService.checkArea(checkAreaEntity);
		// A null or empty response and a response flagged unsuccessful both fail the request; only
		// the second case appends the API's result message to the error text.
		if (ObjectUtils.isEmpty(checkAreaResponse)){
			throw new CommonException("验证地址有效性失败");
		}
		boolean success = checkAreaResponse.getSuccess();
		if (!success){
			throw new CommonException("验证地址有效性失败"+checkAreaResponse.getResultMessage());
		}
		return ResponseResult.success();
	}

	/**
	 * 直接实时同步京东省市县地址
	 */
	@ApiOperation(httpMethod = "GET", value = "直接实时同步京东地区数据")
	@RequestMapping(value = "service/getArea")
	@ResponseBody
	public ResponseResult<List<JingdongAreaInfo>> getArea(@RequestParam(required = false) String parentAreaCode,
										    @RequestParam(required = false) String type){
		List<JingdongAreaInfo> list = new ArrayList<>();
		// Without a parent code the type parameter is ignored and provinces are returned.
		if (StringUtils.isEmpty(parentAreaCode)){  //为父地址编码为空，则默认显示省
			//获取所有的省
			getProvince(list);
		}else if (!StringUtils.isEmpty(parentAreaCode) && !StringUtils.isEmpty(type)) {
			// Type codes select the level: 1 gives provinces (the parent is ignored), 2 cities, 3
			// counties and 4 towns of the given parent. For example, parentAreaCode X with type 3
			// returns X's counties. Any other type, or a blank type with a parent code, leaves the
			// list empty.
			if ("1".equalsIgnoreCase(type)) {
				getProvince(list);
			} else if ("2".equalsIgnoreCase(type)) {
				getCity(list, parentAreaCode);
			}else if ("3".equalsIgnoreCase(type)){
				getCounty(list,parentAreaCode);
			}else if ("4".equalsIgnoreCase(type)){
				getTown(list,parentAreaCode);
			}
		}
		return ResponseResult.success(list);
	}

	/**
	 * 获取镇级
	 */
	private void getTown(List<JingdongAreaInfo> list, String parentAreaCode) {
		// The API returns town name mapped to numeric code; each entry becomes one record whose
		// townId is the code as a string and whose parentId is the requested parent code.
		Map<String, Integer> towns = jdApiService.getOneSyncTown(parentAreaCode);
		if (CollectionUtils.isEmpty(towns)){
			return;
		}
		for (Map.Entry<String, Integer> entry : towns.entrySet()) {
			JingdongAreaInfo townInfo = new JingdongAreaInfo();
			// A fresh UUID is generated per record, so repeated calls give the same town a
			// different id each time.
			townInfo.setId(UUIDGenerator.generateUUID());
			townInfo.setParentId(parentAreaCode);
			townInfo.setTown(entry.getKey());
			townInfo.setTownId(String.valueOf(entry.getValue()));
			townInfo.setAreaType("4");
			townInfo.setAreaTypeName("京东四级地址，镇");
			list.add(townInfo);
		}
	}

	/**
	 * 获取具体县
	 */
	private void getCounty(List<JingdongAreaInfo> list,String parentAreaCode){
		//查询父Id下的所有区
		Map<String,Integer> countys =  jdApiService.getCounty(parentAreaCode);
		// Returns with the list unchanged when the API gives no counties for the parent.
		if(CollectionUtils.isEmpty(countys)){ return; }
		for (Map.Entry<String, Integer> entry : countys.entrySet()) {
			JingdongAreaInfo countyInfo = new JingdongAreaInfo();
			countyInfo.setId(UUIDGenerator.generateUUID());
			countyInfo.setParentId(parentAreaCode);
			countyInfo.setCounty(entry.getKey());
			countyInfo.setCountyId(String.valueOf(entry.getValue()));
			countyInfo.setAreaType("3");
			countyInfo.setAreaTypeName("京东三级地址，区");
			list.add(countyInfo);
		}
	}

	/**
	 * 获取市级
	 */
	private void getCity( List<JingdongAreaInfo> list,String parentAreaCode){
		//查询父Id下的所有市
		Map<String,Integer> citys =  jdApiService.getCity(parentAreaCode);
		// Each city record keeps the requested parent code, and its level is marked "2", matching
		// the type value getArea dispatched on.
		for (Map.Entry<String, Integer> entry : citys.entrySet()) {
			JingdongAreaInfo cityInfo = new JingdongAreaInfo();
			cityInfo.setParentId(parentAreaCode);
			cityInfo.setCity(entry.getKey());
			cityInfo.setCityId(String.valueOf(entry.getValue()));
			cityInfo.setAreaType("2");
			cityInfo.setAreaTypeName("京东二级地址，市");
			list.add(cityInfo);
		}
	}

	/**
	 * 获取省级
	 */
	private void getProvince(List<JingdongAreaInfo> list){
		// Province records get no parent because they are the top level; map values become
		// provinceId strings, and an empty result leaves the list unchanged.
		Map<String,Integer> province = jdApiService.getProvince();
		if (CollectionUtils.isEmpty(province)){
			return;
		}
		 for (Map.Entry<String, Integer> entry : province.entrySet()) {
			 JingdongAreaInfo jingdongAreaInfo = new JingdongAreaInfo();
			 jingdongAreaInfo.setProvince(entry.getKey());
			 jingdongAreaInfo.setProvinceId(String.valueOf(entry.getValue()));
			 jingdongAreaInfo.setAreaType("1");
			 jingdongAreaInfo.setAreaTypeName("京东一级地址，省");
			 list.add(jingdongAreaInfo);
		 }
	}

	

}
