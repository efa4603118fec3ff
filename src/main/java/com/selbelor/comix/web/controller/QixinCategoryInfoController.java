/*
 * Exposes HTTP endpoints over QixinCategoryInfo rows. sync pulls categories through
 * ComixApiService and replaces matching local rows, while findByPage and findAll only read. sync
 * relies on SignUtils.check approving the response header before any local write. It then deletes
 * rows selected by the request's depth and categoryCode and inserts the fetched list. findByPage
 * turns optional QueryParamWapper conditions into a paged example, and findAll walks the category
 * tree one level at a time by parent code.
 */
package com.selbelor.comix.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.comix.entity.QixinCategoryInfo;
import com.selbelor.comix.entity.QixinCategoryInfoExample;
import com.selbelor.comix.service.ComixApiService;
import com.selbelor.comix.service.QixinCategoryInfoService;
import com.selbelor.comix.util.SignUtils;
import com.selbelor.comix.vo.MsgHeader;
import com.selbelor.comix.vo.categoryInfos.CategoryInfoVO;
import com.selbelor.comix.vo.categoryInfos.CategoryInfos;
import com.selbelor.comix.vo.categoryInfos.CategoryInfosResult;
import com.selbelor.comix.vo.categoryInfos.MsgBody;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * ClassName: QixinCategoryInfoController
 * @Description: 商品分类接口
 */
@Api(tags = "齐心商品分类")
@Controller
@RequestMapping("qixinCategoryInfo")
public class QixinCategoryInfoController {

    Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private ComixApiService comixApiService;

    @Resource
    private QixinCategoryInfoService qixinCategoryInfoService;

    /**
     * 商品分类同步
     * <p>
     * <p>
     * ===================================================
     *
     * @param categoryInfoVO
     */
    @ApiOperation(httpMethod = "POST", value = "商品分类同步接口")
    @RequestMapping("service/sync")
    @ResponseBody
    public ResponseResult<String> sync(@RequestBody(required = false) CategoryInfoVO categoryInfoVO) {
        // The body is optional at binding (required = false), so this assertion runs before
        // toString is called on it in the next line.
        Assert.isNotNull(categoryInfoVO, "同步齐心商品条件不能为空！");
        logger.info("同步齐心商品分类条件{}", categoryInfoVO.toString());
        // The header of the remote result decides what happens next; the body is read only after
        // the header passes.
        CategoryInfosResult categoryInfosResult = comixApiService.syncCategoryInfo(categoryInfoVO);
        MsgHeader msgHeader = categoryInfosResult.getMsgHeader();
        boolean check = SignUtils.check(msgHeader);
        // If the header check fails, nothing is deleted or written, and the returned message is
        // reported as a failure.
        if (check) {
            MsgBody msgBody = categoryInfosResult.getMsgBody();
            // An absent body or an empty category list counts as success. In both cases the
            // existing rows stay untouched, because the delete below is never reached.
            if (ObjectUtils.isEmpty(msgBody)) {
                return ResponseResult.success("同步成功！");
            }
            List<CategoryInfos> categoryInfos = msgBody.getCategoryInfos();
            if (CollectionUtils.isEmpty(categoryInfos)) {
                return ResponseResult.success("同步成功！");
            }
            List<QixinCategoryInfo> list = new ArrayList<>();
            for (CategoryInfos categoryInfo : categoryInfos) {
                QixinCategoryInfo qixinCategoryInfo = new QixinCategoryInfo();
                // Copies properties whose names and types match between CategoryInfos and
                // QixinCategoryInfo; fields without a counterpart stay unset on the new entity.
                BeanUtils.copyProperties(categoryInfo, qixinCategoryInfo);
                list.add(qixinCategoryInfo);
            }
            // The delete is scoped by the request's own filters, not by the fetched data. With
            // depth 2 and no categoryCode, every local row at depth 2 is removed before the
            // fetched list is inserted. With neither filter set, the criteria carries no
            // condition.
            QixinCategoryInfoExample example = new QixinCategoryInfoExample();
            QixinCategoryInfoExample.Criteria criteria = example.createCriteria();
            if (!StringUtils.isEmpty(categoryInfoVO.getDepth())) {
                criteria.andDepthEqualTo(categoryInfoVO.getDepth());
            }
            if (!StringUtils.isEmpty(categoryInfoVO.getCategoryCode())) {
                criteria.andCategoryCodeEqualTo(categoryInfoVO.getCategoryCode());
            }
            // Delete runs before insert, so rows from an earlier sync with the same filters are
            // replaced rather than kept alongside the new ones.
            this.qixinCategoryInfoService.deleteByExample(example);
            this.qixinCategoryInfoService.addAll(list);
        } else {
            throw new CommonException("同步失败," + msgHeader.getRetMessage());
        }
        return ResponseResult.success();
    }

    /**
     * 查询齐心商品分类
     * <p>
     * ===================================================
     *
     * @param pageNo,
     * @param pageSize,
     * @param wapper
     * @return:ResponseResult<PageView < QixinCategoryInfo>>
     */
    @ApiOperation(httpMethod = "POST", value = "查询齐心商品分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
            @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 QixinCategoryInfo", paramType = "body", dataType = "QueryParamWapper"),
    })
    @RequestMapping("service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<QixinCategoryInfo>> findByPage(@RequestParam(defaultValue = "0") int pageNo,
                                                                  @RequestParam(defaultValue = "10") int pageSize,
                                                                  @RequestBody(required = false) QueryParamWapper wapper) {
        QixinCategoryInfoExample example = new QixinCategoryInfoExample();
        // PageView receives the raw pageNo and pageSize; with no query parameters this asks for
        // page 0 with 10 rows.
        example.setPageView(new PageView(pageNo, pageSize));
        // The criteria is created whether or not a wapper arrives; when wapper is null, no
        // condition is added to it.
        example.createCriteria();
        if (wapper != null) {
            CriteriaUtils.addExample(example, wapper);
        }
        PageView<QixinCategoryInfo> pageData = this.qixinCategoryInfoService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }

    /**
     * 根据父级查下级
     * <p>
     * ===================================================
     *
     * @param parentCategoryCode
     * @return: ResponseResult<List < QixinCategoryInfo>>
     */
    @ApiOperation(httpMethod = "GET", value = "根据父级查下级")
    @RequestMapping("service/findAll")
    @ResponseBody
    public ResponseResult<List<QixinCategoryInfo>> findAll(@RequestParam(required = false) String parentCategoryCode) {
        QixinCategoryInfoExample example = new QixinCategoryInfoExample();
        QixinCategoryInfoExample.Criteria criteria = example.createCriteria();
        // StringUtils.isEmpty is true for both null and "", so either one returns the rows whose
        // parentCategoryCode is null, the top level. A non-empty code returns only that code's
        // direct children.
        if (StringUtils.isEmpty(parentCategoryCode)) {
            criteria.andParentCategoryCodeIsNull();
        } else {
            criteria.andParentCategoryCodeEqualTo(parentCategoryCode);
        }
        List<QixinCategoryInfo> pageData = this.qixinCategoryInfoService.queryAllObjByExample(example);
        return ResponseResult.success(pageData);
    }
}
