/*
 * Exposes HTTP endpoints for category records: one that pulls a category by its cid from
 * jdApiService and stores it, plus create, edit, delete-by-ids and paged search that pass straight
 * to jingdongCategoryInfoService. Each handler is a stateless request-to-service call, so the two
 * injected services are the only shared state. Delete and search both build a
 * JingdongCategoryInfoExample: delete adds an id IN condition, and search adds a page window plus
 * any conditions from the posted wrapper. Every response is wrapped in ResponseResult.
 */
package com.selbelor.jd.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.jd.entity.JingdongCategoryInfo;
import com.selbelor.jd.entity.JingdongCategoryInfoExample;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JingdongCategoryInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = {"京东商品分类"})
@Controller
@RequestMapping("jingdongCategoryInfo")
public class JingdongCategoryInfoController {

    // Storage service that each handler below ends in, through addObj, modifyObj, deleteByExample
    // or queryObjByPage.
    @Resource
    protected JingdongCategoryInfoService jingdongCategoryInfoService;
    // Remote lookup client; only getJDCategoryInfo uses it.
    @Resource
    protected JdApiService jdApiService;


    @ApiOperation(httpMethod = "POST", value = "查询京东商品池内商品编码")
    @RequestMapping(value = "service/getJDCategoryInfo")
    @ResponseBody
    public ResponseResult<String> getJDCategoryInfo(@RequestBody JingdongCategoryInfo jingdongCategoryInfo) {
        // The body and its cid are checked before the remote call, so
        // jdApiService.getJDCategoryInfo is only reached with a non-blank cid.
        Assert.isNotNull(jingdongCategoryInfo, "查询条件不能为空");
        Assert.isNotBlank(jingdongCategoryInfo.getCid(), "商品编码不能为空");
        JingdongCategoryInfo categoryInfo = jdApiService.getJDCategoryInfo(jingdongCategoryInfo.getCid());
        // ObjectUtils.isEmpty treats a plain bean as empty only when it is null. A null lookup
        // therefore returns success with a message and saves nothing, while any returned object is
        // stored through addObj.
        if (ObjectUtils.isEmpty(categoryInfo)) {
            return ResponseResult.success("同步成功！");
        }
        jingdongCategoryInfoService.addObj(categoryInfo);
        return ResponseResult.success();
    }
    
    @ApiOperation(httpMethod = "POST", value = "创建京东商品分类")
    @RequestMapping(value = "service/create")
    @ResponseBody
    public ResponseResult<String> create(@RequestBody JingdongCategoryInfo jingdongCategoryInfo){
        // The body is stored as posted, with no checks. The response carries whatever id the
        // object holds once addObj has run.
        jingdongCategoryInfoService.addObj(jingdongCategoryInfo);
        return ResponseResult.success(jingdongCategoryInfo.getId());
    }

    @ApiOperation(httpMethod = "POST", value = "编辑京东商品分类")
    @RequestMapping(value = "service/edit")
    @ResponseBody
    public ResponseResult<String> edit(@RequestBody JingdongCategoryInfo jingdongCategoryInfo){
        // The id must be non-blank before modifyObj, since it identifies the row to update.
        Assert.isNotBlank(jingdongCategoryInfo.getId(), "id 为空，保存失败");
        jingdongCategoryInfoService.modifyObj(jingdongCategoryInfo);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "删除京东商品分类")
    @RequestMapping(value = "service/deleteByIds")
    @ResponseBody
    public ResponseResult<String> deleteByIds(@RequestBody(required=true) List<String> ids){
        // An empty or missing id list is checked first, so the IN condition below is never built
        // from zero ids.
        Assert.isNotEmpty(ids, "删除失败,id不能为空");
        JingdongCategoryInfoExample example = new JingdongCategoryInfoExample();
        example.createCriteria().andIdIn(ids);
        jingdongCategoryInfoService.deleteByExample(example);
       return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "查询京东商品分类")
    @ApiImplicitParams({
          @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
          @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
          @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 JingdongCategoryInfo", paramType = "body", dataType = "QueryParamWapper")
    })
    @RequestMapping(value = "service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<JingdongCategoryInfo>> findByPage(@RequestParam(defaultValue = "0") int pageNo,
		@RequestParam(defaultValue = "10") int pageSize,
		@RequestBody(required = false) QueryParamWapper wapper) {
        // Without query parameters the page window is PageView(0, 10). createCriteria runs on
        // every call, so the example carries a criteria even when no wrapper is posted.
        // CriteriaUtils only adds conditions when a body is present.
        JingdongCategoryInfoExample example = new JingdongCategoryInfoExample();
        example.setPageView(new PageView(pageNo, pageSize));
        example.createCriteria();
        if(wapper!=null){
			CriteriaUtils.addExample(example, wapper);
		}
		PageView<JingdongCategoryInfo> pageData = jingdongCategoryInfoService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }

}
