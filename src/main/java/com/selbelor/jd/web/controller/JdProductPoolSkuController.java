/*
 * HTTP endpoints under jdProductPoolSku for the products inside a pool. getProductPoolSku and
 * getJdApiMessageSkuPageNum have JdApiService fetch SKU lists or SKU change messages from JD,
 * while create, edit, deleteByIds and findByPage act on local JdProductPoolSku records through
 * JdProductPoolSkuService. Every handler wraps its outcome in a ResponseResult; the two fetch
 * handlers return no data, only success. Queries and deletes build a new JdProductPoolSkuExample
 * per request, and the service executes it. No mapping limits the HTTP method.
 */
package com.selbelor.jd.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.jd.entity.JdProductPoolSku;
import com.selbelor.jd.entity.JdProductPoolSkuExample;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JdProductPoolSkuService;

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
* 京东池内商品编码 前端控制器
*/
@Api("京东池内商品编码")
@Controller
@RequestMapping("jdProductPoolSku")
public class JdProductPoolSkuController{

    @Resource
    protected JdProductPoolSkuService jdProductPoolSkuService;
    @Resource
    protected JdApiService jdApiService;

    @ApiOperation(httpMethod = "POST", value = "查询商品池内商品编码")
    @RequestMapping(value = "service/getProductPoolSku")
    @ResponseBody
    public ResponseResult<String> getProductPoolSku(@RequestBody JdProductPoolSku jdProductPoolSku){
        // The body is checked for null before any getter is called on it.
        Assert.isNotNull(jdProductPoolSku, "查询条件不能为空");
        // The pool code travels in the entity's pageNum field and must be non-blank.
        Assert.isNotBlank(jdProductPoolSku.getPageNum(), "商品池编码不能为空");
        // Only pageNum is passed on; any other fields in the posted entity are ignored, and the
        // fetched SKUs are not returned to the caller.
        jdApiService.getJDProductPoolSKU(jdProductPoolSku.getPageNum());
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "商品池内商品添加、删除消息")
    @RequestMapping(value = "service/getJdApiMessageSkuPageNum")
    @ResponseBody
    public ResponseResult<String> getJdApiMessageSkuPageNum(){
        // Like the fetch above, whatever the service does with the messages is not reported back
        // beyond success.
        jdApiService.getJdApiMessageSkuPageNum();
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "创建京东池内商品编码")
    @RequestMapping(value = "service/create")
    @ResponseBody
    public ResponseResult<String> create(@RequestBody JdProductPoolSku jdProductPoolSku) {
        jdProductPoolSkuService.addObj(jdProductPoolSku);
        // The id comes from the entity after addObj, so it is whatever id the object holds once
        // the service returns.
        return ResponseResult.success(jdProductPoolSku.getId());
    }

    @ApiOperation(httpMethod = "POST", value = "编辑京东池内商品编码")
    @RequestMapping(value = "service/edit")
    @ResponseBody
    public ResponseResult<String> edit(@RequestBody JdProductPoolSku jdProductPoolSku) {
        // Without a non-blank id, modifyObj would have no record to target, so the check runs
        // first.
        Assert.isNotBlank(jdProductPoolSku.getId(), "id 为空，保存失败");
        jdProductPoolSkuService.modifyObj(jdProductPoolSku);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "删除京东池内商品编码")
    @RequestMapping(value = "service/deleteByIds")
    @ResponseBody
    public ResponseResult<String> deleteByIds(@RequestBody(required = true) List<String> ids){
        // A null or empty id list is refused before any criteria exist.
        Assert.isNotEmpty(ids, "删除失败,id不能为空");
        JdProductPoolSkuExample example=new JdProductPoolSkuExample();
        // One IN condition covers all ids, so the delete runs as a single deleteByExample call.
        example.createCriteria().andIdIn(ids);
        jdProductPoolSkuService.deleteByExample(example);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "查询京东池内商品编码")
    @ApiImplicitParams(value={
            @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query",
                    dataType = "String", defaultValue = "0"),
            @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query",
                    dataType = "String", defaultValue = "10"),
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 JdProductPoolSku", paramType = "body",
                    dataType = "QueryParamWapper")
    })
    @RequestMapping(value = "service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<JdProductPoolSku>> findByPage(
                @RequestParam(defaultValue="0")int pageNo,
                @RequestParam(defaultValue="10")int pageSize,
                @RequestBody(required=false) QueryParamWapper wapper){
        JdProductPoolSkuExample example=new JdProductPoolSkuExample();
        // Page number and size default to 0 and 10 and are passed on with no range check.
        example.setPageView(new PageView(pageNo,pageSize));
        // Creating the criteria first means the example has one even when the body is absent,
        // which gives a paged, unfiltered query.
        example.createCriteria();
        if(wapper!=null){
            // Filter conditions from the wrapper are added only when a body is sent.
            CriteriaUtils.addExample(example, wapper);
        }
        // The service runs the example and returns one page of records.
        PageView<JdProductPoolSku> pageData = jdProductPoolSkuService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }
}
