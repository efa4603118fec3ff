/*
 * Serves area endpoints backed by a remote area lookup and a local area table. The sync endpoint
 * fetches areas through ComixApiService.syncAreaInfo, checks the reply header with
 * SignUtils.check, and replaces the matching stored rows by deleting them and then adding the
 * converted list. The findByPage and findByParentAreaCode endpoints read only the local table
 * through QixinAreaInfoService. The geArea endpoint makes the same remote call through a private
 * helper and returns the converted entries without storing them. Both the sync body and the helper
 * turn each remote entry into a QixinAreaInfo with a new UUID.
 */
package com.selbelor.comix.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.comix.entity.QixinAreaInfo;
import com.selbelor.comix.entity.QixinAreaInfoExample;
import com.selbelor.comix.service.ComixApiService;
import com.selbelor.comix.service.QixinAreaInfoService;
import com.selbelor.comix.util.SignUtils;
import com.selbelor.comix.vo.MsgHeader;
import com.selbelor.comix.vo.areaInfos.AreaInfos;
import com.selbelor.comix.vo.areaInfos.AreaInfosResult;
import com.selbelor.comix.vo.areaInfos.AreaInfosVO;
import com.selbelor.comix.vo.areaInfos.MsgBody;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "省市县地址")
@Controller
@RequestMapping("qixinAreaInfo")
public class QixinAreaInfoController {

    @Resource
    protected QixinAreaInfoService qixinAreaInfoService;

    @Resource
    protected ComixApiService comixApiService;

    Logger logger= LoggerFactory.getLogger(getClass());

    /**
     * 地区同步接口
     */
    @ApiOperation(value = "地区同步接口", httpMethod = "POST")
    @RequestMapping(value = "service/sync")
    @ResponseBody
    public ResponseResult<String> sync(@RequestBody(required = false) AreaInfosVO areaInfosVO) {
        Assert.isNotNull(areaInfosVO, "同步条件不能为空！");
        // The area type is required because it also scopes the delete further down, so a blank
        // value would leave that delete without its type condition.
        Assert.isNotBlank(areaInfosVO.getAreaType(), "地区编码类型不能为空，且只能为【1,省， 2，市 3，县】！");
        AreaInfosResult areaInfosResult = comixApiService.syncAreaInfo(areaInfosVO);
        // A null or empty result is reported as a success, and the stored rows stay as they are.
        if (ObjectUtils.isEmpty(areaInfosResult)) {
            return ResponseResult.success("同步成功！");
        }
        MsgHeader msgHeader = areaInfosResult.getMsgHeader();
        boolean check = SignUtils.check(msgHeader);
        // When the header fails the check, no rows are deleted or added and the returned message is
        // reported as a failure.
        if (check) {
            MsgBody msgBody = areaInfosResult.getMsgBody();
            if (ObjectUtils.isEmpty(msgBody)) {
                return ResponseResult.success("同步成功！");
            }

            List<AreaInfos> areaInfos = msgBody.getAreaInfos();
            if (CollectionUtils.isEmpty(areaInfos)) {
                return ResponseResult.success("同步成功！");
            }

            // All entities are built before anything is deleted. Each row gets a new UUID, so a
            // resync gives existing areas new ids.
            List<QixinAreaInfo> list = new ArrayList<>();
            for (AreaInfos areaInfo : areaInfos) {
                QixinAreaInfo qixinAreaInfo = new QixinAreaInfo();
                qixinAreaInfo.setAreaCode(areaInfo.getAreaCode());
                qixinAreaInfo.setAreaName(areaInfo.getAreaName());
                qixinAreaInfo.setAreaType(areaInfo.getAreaType());
                qixinAreaInfo.setAreaTypeName(areaInfo.getAreaTypeName());
                qixinAreaInfo.setParentAreaCode(areaInfo.getParentAreaCode());
                qixinAreaInfo.setId(UUIDGenerator.generateUUID());
                list.add(qixinAreaInfo);
            }
            //先删除要更新的数据
            QixinAreaInfoExample example=new QixinAreaInfoExample();
            // The delete covers every stored row of the requested type, narrowed by parent code
            // only when one was sent. For example, areaType "2" with no parent code removes all
            // type-2 rows, including rows whose codes are missing from this reply.
            QixinAreaInfoExample.Criteria criteria = example.createCriteria().andAreaTypeEqualTo(areaInfosVO.getAreaType());
            if(!StringUtils.isEmpty(areaInfosVO.getParentAreaCode())){
                criteria.andParentAreaCodeEqualTo(areaInfosVO.getParentAreaCode());
            }
            // The delete must run before addAll, otherwise the rows just added would match the
            // same criteria and be removed.
            qixinAreaInfoService.deleteByExample(example);
            //再增加新数据
            qixinAreaInfoService.addAll(list);
        } else {
            throw new CommonException("同步失败," + msgHeader.getRetMessage());
        }
        return ResponseResult.success("同步成功！");
    }



    @ApiOperation(value = "查询省市县地址", httpMethod = "POST")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
            @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 QixinAreaInfo", paramType = "body", dataType = "QueryParamWapper")})
    @RequestMapping(value = "service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<QixinAreaInfo>> findByPage(@RequestParam(defaultValue = "0") int pageNo,
                                                               @RequestParam(defaultValue = "10") int pageSize,
                                                               @RequestBody(required = false) QueryParamWapper wapper) {
        QixinAreaInfoExample example = new QixinAreaInfoExample();
        // The page comes straight from the request parameters, which default to page 0 with 10
        // rows per page.
        example.setPageView(new PageView(pageNo, pageSize));
        // The criteria is created on every request, so the query has one even when no wrapper body
        // is sent.
        example.createCriteria();
        if (wapper != null) {
            CriteriaUtils.addExample(example, wapper);
        }
        PageView<QixinAreaInfo> pageData = qixinAreaInfoService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }

    /**
     * 父级编码查询
     */

    @ApiOperation(value = "查询父级编码查询", httpMethod = "GET")
    @RequestMapping(value = "service/findByParentAreaCode")
    @ResponseBody
    public ResponseResult<List<QixinAreaInfo>> findAll(
            @RequestParam(required = false) String parentAreaCode) {
        QixinAreaInfoExample example = new QixinAreaInfoExample();
        QixinAreaInfoExample.Criteria criteria = example.createCriteria();
        // A missing or empty parentAreaCode is replaced by the literal "-1" instead of returning
        // every row.
        if(StringUtils.isEmpty(parentAreaCode)){
            criteria.andParentAreaCodeEqualTo("-1");
        }else{
            criteria.andParentAreaCodeEqualTo(parentAreaCode);
        }
        // All matching rows are returned in one list, with no paging.
        List<QixinAreaInfo> pageData = qixinAreaInfoService.queryAllObjByExample(example);
        return ResponseResult.success(pageData);
    }


    /**
     * 直接获取齐心的接口地址
     * 若 parentAreaCode为空时，则获取所有省份
     * 若 parentAreaCode和type都有值时，则获取 所在区域类型 type下所有地址
     */

    @ApiOperation(value = "直接获取齐心的接口地址", httpMethod = "GET")
    @RequestMapping(value = "service/geArea")
    @ResponseBody
    public ResponseResult<List<QixinAreaInfo>> geArea(
            @RequestParam(required = false) String parentAreaCode,
            @RequestParam(required = false) String type) {
        List<QixinAreaInfo> list=new ArrayList<>();
        // With no parent code, the lookup asks for area type "1" without a parent. With both a
        // parent code and a type, it asks for that type under that parent. A parent code without a
        // type matches neither branch, so an empty list is returned.
        if(StringUtils.isEmpty(parentAreaCode)){
            AreaInfosVO areaInfosVO=new AreaInfosVO();
            areaInfosVO.setAreaType("1");
            geArea(list, areaInfosVO);
        }else if(!StringUtils.isEmpty(parentAreaCode) && !StringUtils.isEmpty(type) ) {
            AreaInfosVO areaInfosVO=new AreaInfosVO();
            areaInfosVO.setAreaType(type);
            areaInfosVO.setParentAreaCode(parentAreaCode);
            geArea(list, areaInfosVO);
        }
        return ResponseResult.success(list);
    }

    /**
     * Results are appended to the caller's list and nothing is stored. Each entry gets a new UUID,
     * so ids differ between calls. A reply whose header fails the check is reported as a failure;
     * an empty result or body leaves the list unchanged, as in sync.
     */
    private void geArea(List<QixinAreaInfo> list, AreaInfosVO areaInfosVO) {
        // This is the same remote call that sync uses, but its result is only converted and
        // returned here.
        AreaInfosResult areaInfosResult = comixApiService.syncAreaInfo(areaInfosVO);
        if (ObjectUtils.isEmpty(areaInfosResult)) {
            return;
        }
        MsgHeader msgHeader = areaInfosResult.getMsgHeader();
        if (!SignUtils.check(msgHeader)) {
            throw new CommonException("查询失败," + msgHeader.getRetMessage());
        }
        MsgBody msgBody = areaInfosResult.getMsgBody();
        if (ObjectUtils.isEmpty(msgBody)) {
            return;
        }
        List<AreaInfos> areaInfos = msgBody.getAreaInfos();
        if(CollectionUtils.isEmpty(areaInfos)){
            return;
        }
        // This mapping matches the one in sync field by field, so a change to the entity's fields
        // needs both places updated.
        for (AreaInfos areaInfo : areaInfos) {
            QixinAreaInfo qixinAreaInfo = new QixinAreaInfo();
            qixinAreaInfo.setAreaCode(areaInfo.getAreaCode());
            qixinAreaInfo.setAreaName(areaInfo.getAreaName());
            qixinAreaInfo.setAreaType(areaInfo.getAreaType());
            qixinAreaInfo.setAreaTypeName(areaInfo.getAreaTypeName());
            qixinAreaInfo.setParentAreaCode(areaInfo.getParentAreaCode());
            qixinAreaInfo.setId(UUIDGenerator.generateUUID());
            list.add(qixinAreaInfo);
        }
    }

}
