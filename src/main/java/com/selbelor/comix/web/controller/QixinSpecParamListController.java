/*
 * Offers read-only HTTP queries over QixinSpecParamList rows, one paged and one returning every
 * match. Both build a QixinSpecParamListExample and create its criteria. They then let
 * CriteriaUtils.addExample add conditions from an optional QueryParamWapper body before handing
 * the example to QixinSpecParamListService.
 */
package com.selbelor.comix.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.comix.entity.QixinSpecParamList;
import com.selbelor.comix.entity.QixinSpecParamListExample;
import com.selbelor.comix.service.QixinSpecParamListService;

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

@Api(tags = "齐心规格参数列表")
@Controller
@RequestMapping("qixinSpecParamList")
public class QixinSpecParamListController {

    @Resource
    protected QixinSpecParamListService qixinSpecParamListService;

    /**
     * 查询齐心规格参数列表
     * <p>
     * <p>
     * ===================================================
     *
     * @param pageNo
     * @param pageSize
     * @param wapper
     * @return: ResponseResult<PageView < QixinSpecParamList>>
     */
    @ApiOperation(httpMethod = "POST", value = "查询齐心规格参数列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
            @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 QixinSpecParamList", paramType = "body", dataType = "QueryParamWapper"),
    })
    @RequestMapping("service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<QixinSpecParamList>> findByPage(@RequestParam(defaultValue = "0") int pageNo,
                                                                   @RequestParam(defaultValue = "10") int pageSize,
                                                                   @RequestBody(required = false) QueryParamWapper wapper) {
        QixinSpecParamListExample example = new QixinSpecParamListExample();
        // With no query parameters the request is for page 0 with 10 rows, matching the defaults
        // declared in the Swagger annotations.
        example.setPageView(new PageView(pageNo, pageSize));
        example.createCriteria();
        // A missing body leaves the criteria without conditions, so no filter is added.
        if (wapper != null) {
            CriteriaUtils.addExample(example, wapper);
        }
        PageView<QixinSpecParamList> pageData = this.qixinSpecParamListService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }

    /**
     * 查询齐心规格参数列表
     * <p>
     * <p>
     * ===================================================
     *
     * @param wapper
     * @return: ResponseResult<List < QixinSpecParamList>>
     */
    @ApiOperation(httpMethod = "POST", value = "查询齐心规格参数列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 QixinSpecParamList", paramType = "body", dataType = "QueryParamWapper"),
    })
    @RequestMapping("service/findAll")
    @ResponseBody
    public ResponseResult<List<QixinSpecParamList>> findAll(@RequestBody(required = false) QueryParamWapper wapper) {
        // Builds the example the same way as findByPage but sets no PageView, so
        // queryAllObjByExample is asked for the whole match list rather than one page.
        QixinSpecParamListExample example = new QixinSpecParamListExample();
        example.createCriteria();
        if (wapper != null) {
            CriteriaUtils.addExample(example, wapper);
        }

        List<QixinSpecParamList> qixinSpecParamLists = this.qixinSpecParamListService.queryAllObjByExample(example);
        return ResponseResult.success(qixinSpecParamLists);
    }
}
