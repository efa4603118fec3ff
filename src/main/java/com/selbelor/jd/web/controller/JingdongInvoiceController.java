/*
 * Spring MVC endpoints that create, edit, batch-delete and page through JingdongInvoice records,
 * and trigger two invoice actions on the service. Each handler checks its input with Assert, hands
 * the work to JingdongInvoiceService and wraps the outcome in ResponseResult.
 */
package com.selbelor.jd.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.jd.entity.JingdongInvoice;
import com.selbelor.jd.entity.JingdongInvoiceExample;
import com.selbelor.jd.service.JingdongInvoiceService;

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

@Api(value="JINGDONG_INVOICE")
@Controller
@RequestMapping("jingdongInvoice")
public class JingdongInvoiceController {
	
	@Resource
	protected JingdongInvoiceService jingdongInvoiceService;

	
	@ApiOperation(httpMethod = "POST", value = "创建JINGDONG_INVOICE")
	@RequestMapping(value = "/service/create")
	@ResponseBody 
	public ResponseResult<String> create(@RequestBody JingdongInvoice jingdongInvoice){
		jingdongInvoiceService.addObj(jingdongInvoice);
		// The id sent back is whatever the entity holds after addObj returns, so any id it fills
		// in reaches the caller.
		return ResponseResult.success(jingdongInvoice.getId());
	}

	@ApiOperation(httpMethod = "POST", value = "编辑JINGDONG_INVOICE")
	@RequestMapping(value = "/service/edit")
	@ResponseBody
	public ResponseResult<String> edit(@RequestBody JingdongInvoice jingdongInvoice){
		// modifyObj runs only once this check passes, so an edit without an id is stopped here.
		Assert.isNotBlank(jingdongInvoice.getId(),"id 为空，保存失败");
		jingdongInvoiceService.modifyObj(jingdongInvoice);
		return ResponseResult.success();
	}
	@ApiOperation(httpMethod = "POST", value = "删除JINGDONG_INVOICE")
	@RequestMapping(value = "/service/deleteByIds")
	@ResponseBody
	public ResponseResult<String> deleteByIds(@RequestBody(required = true) List<String> ids){
		// Stops an empty list before it reaches the service, so an id-IN criteria is never built
		// from no ids.
		Assert.isNotEmpty(ids, "删除失败,id不能为空");
		JingdongInvoiceExample example = new JingdongInvoiceExample();
		example.createCriteria().andIdIn(ids);
		jingdongInvoiceService.deleteByExample(example );
		return ResponseResult.success();
	}
	
	@ApiOperation(httpMethod = "POST", value = "查询JINGDONG_INVOICE")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue="0"),
		@ApiImplicitParam(name = "pageSize", required = false, value="每页数量", paramType = "query", dataType = "String", defaultValue="10"),
		@ApiImplicitParam(name = "wapper", required = false, value="查询条件,属性名请参考 JingdongInvoice", paramType = "body", dataType = "QueryParamWapper")
	})
	@RequestMapping(value = "/service/findByPage")
	@ResponseBody
	public ResponseResult<PageView<JingdongInvoice>> findByPage(@RequestParam(defaultValue = "0") int pageNo,
			@RequestParam(defaultValue = "10") int pageSize,@RequestBody(required = false) QueryParamWapper wapper){
		JingdongInvoiceExample example = new JingdongInvoiceExample();
		// With no query parameters this becomes page 0 of size 10, from the @RequestParam
		// defaults.
		example.setPageView(new PageView(pageNo,pageSize));
		// A criteria is created even when no wrapper arrives, so an unfiltered request still
		// queries through a criteria object.
		example.createCriteria();
		if(wapper!=null){
			// Conditions are added only when a body is sent; a missing body gives an unfiltered
			// page.
			CriteriaUtils.addExample(example, wapper);
		}
		PageView<JingdongInvoice> pageData = jingdongInvoiceService.queryObjByPage(example );
		return ResponseResult.success(pageData);
	}
	
	/**
	 * 调用京东，获取开票结果
	 * @param markId  京东第三方单据号码
	 */
	@RequestMapping(value="/service/searchApplyInvoice")
	@ResponseBody
	public ResponseResult<String> searchApplyInvoice(@RequestParam String markId){
		// markId is the third-party document number, and a blank value is stopped before the
		// service call.
		Assert.isNotBlank(markId, "第三方单据号不能为空");
		jingdongInvoiceService.searchApplyInvoice(markId);
		return ResponseResult.success(null);
	}
	
	/**
	 * 重新发起开票申请(传id)
	 */
	@RequestMapping(value="/service/relaunchApplyInvoice")
	@ResponseBody
	public ResponseResult<String> relaunchApplyInvoice(@RequestBody JingdongInvoice jingdongInvoice){
		// Only the id has to be present; the whole posted entity is still passed to the service.
		Assert.isNotBlank(jingdongInvoice.getId(), "编号不能为空");
		jingdongInvoiceService.relaunchApplyInvoice(jingdongInvoice);
		return ResponseResult.success(null);
	}
	
}
