/*
 * Exposes HTTP endpoints for the JD access-token records: two endpoints trigger
 * JdApiService.getJdToken, and the rest edit, delete and page through stored rows via
 * JingdongAccessTokenService. Every handler returns a ResponseResult wrapper. The delete and page
 * endpoints build a JingdongAccessTokenExample, whose criteria the service turns into its query.
 * No state is kept between calls beyond the two injected services.
 */
package com.selbelor.jd.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.jd.entity.JingdongAccessToken;
import com.selbelor.jd.entity.JingdongAccessTokenExample;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JingdongAccessTokenService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "京东access_token表")
@Controller
@RequestMapping("jingdongAccessToken")
public class JingdongAccessTokenController{

	/**
	 * Service behind the update, delete and paged query on stored token rows; the token endpoints
	 * go through jdApiService instead.
	 */
	@Resource
	protected JingdongAccessTokenService jingdongAccessTokenService;

	@Resource
	protected JdApiService jdApiService;

	@ApiOperation(httpMethod = "POST", value = "创建京东access_token表")
	@RequestMapping(value="service/create")
	@ResponseBody
	public ResponseResult<String> create() {
		// The value returned by getJdToken is discarded, so the client gets a bare success, and
		// any exception thrown by the call propagates instead of a success result.
		jdApiService.getJdToken();
		return ResponseResult.success();
	}

	@ApiOperation(httpMethod = "POST", value = "创建京东access_token表")
	@RequestMapping(value="service/refreshToken")
	@ResponseBody
	public ResponseResult<String> refreshToken() {
		// Makes the same call as create, so both endpoints behave identically and only the path
		// differs.
		jdApiService.getJdToken();
		return ResponseResult.success();
	}

	@ApiOperation(httpMethod = "POST", value = "编辑京东access_token表")
	@RequestMapping(value="service/edit")
	@ResponseBody
	public ResponseResult<String> edit(@RequestBody JingdongAccessToken jingdongAccessToken) {
		// A blank id is rejected before modifyObj runs, so no update is attempted without an
		// identifier.
		Assert.isNotBlank(jingdongAccessToken.getId(), "id 为空，保存失败");
		jingdongAccessTokenService.modifyObj(jingdongAccessToken);
		return ResponseResult.success();
	}


	@ApiOperation(httpMethod = "POST", value = "删除京东access_token表")
	@RequestMapping(value="service/deleteByIds")
	@ResponseBody
	public ResponseResult<String> deleteByIds(@RequestBody(required=true) List<String> ids) {
		// Rejects a null or empty id list before the IN criterion is built, so a request with no
		// ids never reaches deleteByExample.
		Assert.isNotEmpty(ids, "删除失败,id不能为空");
		JingdongAccessTokenExample example = new JingdongAccessTokenExample();
		example.createCriteria().andIdIn(ids);
		jingdongAccessTokenService.deleteByExample(example);
		return ResponseResult.success();
	}


	@ApiOperation(httpMethod = "POST", value = "查询京东access_token表")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue="0"),
			@ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue="10"),
			@ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 JingdongAccessToken", paramType = "body", dataType = "QueryParamWapper"),
	 })
	@RequestMapping(value="service/findByPage")
	@ResponseBody
	public ResponseResult<PageView<JingdongAccessToken>> findByPage(@RequestParam(defaultValue="0") int pageNo,
            @RequestParam(defaultValue="10") int pageSize,
            @RequestBody(required=false)QueryParamWapper wapper) {
		JingdongAccessTokenExample example = new JingdongAccessTokenExample();
		// Paging defaults to page 0 with 10 rows when the query parameters are absent.
		example.setPageView(new PageView(pageNo, pageSize));
		// Creates the criteria before any filters, so the example carries one even when no wrapper
		// is sent and the query stays unfiltered.
		example.createCriteria();
		if (wapper != null) {
			// Filters from the request body become conditions on the example; their property names
			// refer to JingdongAccessToken fields.
			CriteriaUtils.addExample(example, wapper);
		}
		PageView<JingdongAccessToken> pageData = jingdongAccessTokenService.queryObjByPage(example);
		return ResponseResult.success(pageData);
	}

	

}
