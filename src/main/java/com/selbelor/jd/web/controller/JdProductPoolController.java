/*
 * HTTP endpoints under jdProductPool. Two handlers tell JdApiService to pull product-pool data or
 * pool change messages from JD, and the others create, edit, delete and page through local
 * JdProductPool records via JdProductPoolService. Each handler returns a ResponseResult serialized
 * by @ResponseBody. Where input is checked, the Assert call comes before any service call.
 * Searches and deletes build a fresh JdProductPoolExample per request, put paging or id conditions
 * on it and hand it to the service. The mappings set no HTTP method, so Spring matches any method;
 * the POST in @ApiOperation only shapes the API docs.
 */
package com.selbelor.jd.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.jd.entity.JdProductPool;
import com.selbelor.jd.entity.JdProductPoolExample;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JdProductPoolService;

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

/**
* 京东商品池编码 前端控制器
*/
@Api("京东商品池编码")
@Controller
@RequestMapping("jdProductPool")
public class JdProductPoolController{

    @Resource
    protected JdProductPoolService jdProductPoolService;
    @Resource
    protected JdApiService jdApiService;

    @ApiOperation(httpMethod = "POST", value = "获取京东商品池编码")
    @RequestMapping(value = "service/getJDProductPool")
    @ResponseBody
    public ResponseResult<String> getJDProductPool(){
        // The response carries no data from JD. Success here only means the service call returned
        // without throwing.
        jdApiService.getJDProductPool();
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "商品池添加、删除消息")
    @RequestMapping(value = "service/getJdApiMessagePageNum")
    @ResponseBody
    public ResponseResult<String> getJdApiMessagePageNum(){
        // As with the pool pull, any result of handling the add/delete messages stays inside the
        // service.
        jdApiService.getJdApiMessagePageNum();
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "创建京东商品池编码")
    @RequestMapping(value = "service/create")
    @ResponseBody
    public ResponseResult<String> create(@RequestBody JdProductPool jdProductPool) {
        // The id is read from the same object after addObj has run, so the caller gets whatever id
        // the entity holds at that point.
        jdProductPoolService.addObj(jdProductPool);
        return ResponseResult.success(jdProductPool.getId());
    }

    @ApiOperation(httpMethod = "POST", value = "编辑京东商品池编码")
    @RequestMapping(value = "service/edit")
    @ResponseBody
    public ResponseResult<String> edit(@RequestBody JdProductPool jdProductPool) {
        // modifyObj needs an id to find the record, so edit checks for one; create makes no such
        // check.
        Assert.isNotBlank(jdProductPool.getId(), "id 为空，保存失败");
        jdProductPoolService.modifyObj(jdProductPool);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "删除京东商品池编码")
    @RequestMapping(value = "service/deleteByIds")
    @ResponseBody
    public ResponseResult<String> deleteByIds(@RequestBody(required = true) List<String> ids){
        // The list is checked before any criteria are built, so the delete is reached only after
        // this check passes.
        Assert.isNotEmpty(ids, "删除失败,id不能为空");
        JdProductPoolExample example=new JdProductPoolExample();
        // All ids go into one IN condition, so every matching row is removed in a single
        // deleteByExample call, and ids with no row match nothing.
        example.createCriteria().andIdIn(ids);
        jdProductPoolService.deleteByExample(example);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "查询京东商品池编码")
    @ApiImplicitParams(value={
            @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query",
                    dataType = "String", defaultValue = "0"),
            @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query",
                    dataType = "String", defaultValue = "10"),
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 JdProductPool", paramType = "body",
                    dataType = "QueryParamWapper")
    })
    @RequestMapping(value = "service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<JdProductPool>> findByPage(
                @RequestParam(defaultValue="0")int pageNo,
                @RequestParam(defaultValue="10")int pageSize,
                @RequestBody(required=false) QueryParamWapper wapper){
        JdProductPoolExample example=new JdProductPoolExample();
        // pageNo defaults to 0 and pageSize to 10. Both pass to PageView with no bounds check
        // here, so negative values go through unchanged.
        example.setPageView(new PageView(pageNo,pageSize));
        // The criteria is created even when no filter arrives, so the example always has one. With
        // no body the query is paged but unfiltered.
        example.createCriteria();
        if(wapper!=null){
            // Only a non-null body adds filter conditions to the example.
            CriteriaUtils.addExample(example, wapper);
        }
        PageView<JdProductPool> pageData = jdProductPoolService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }
}
