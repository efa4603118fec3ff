/*
 * Handles create, edit, delete, paged query and Excel export of reconciliation bill rows through
 * QixinBillInfoService; each endpoint is a single service call around a QixinBillInfoExample
 * filter. The paged query and the export build their filter the same way from an optional
 * QueryParamWapper. The export loads every matching row without paging and renders the rows with
 * EasyPoi into an .xlsx workbook. It then writes the workbook through the file manager under a
 * FileData record tied to the current project and login user.
 */
package com.selbelor.comix.web.controller;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;

import com.selbelor.base.auth.utils.SpringSecurityUtils;
import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.project.ProjectUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.base.file.entity.FileData;
import com.selbelor.base.file.service.FileManagerFactory;
import com.selbelor.comix.entity.QixinBillInfo;
import com.selbelor.comix.entity.QixinBillInfoExample;
import com.selbelor.comix.service.QixinBillInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description: 齐心对账控制层
 */
@Api("齐心对账")
@Controller
@RequestMapping("qixinBillInfo")
public class QixinBillInfoController {

    private static final Logger logger = LoggerFactory.getLogger(QixinBillInfoController.class);

    @Resource
    protected QixinBillInfoService qixinBillInfoService;

    @ApiOperation(httpMethod = "POST", value = "创建齐心对账")
    @RequestMapping(value = "/service/create")
    @ResponseBody
    public ResponseResult<String> create(@RequestBody QixinBillInfo qixinBillInfo) {
        qixinBillInfoService.addObj(qixinBillInfo);
        // The returned id is read from the passed object after addObj, so it is whatever id addObj
        // leaves on it.
        return ResponseResult.success(qixinBillInfo.getId());
    }

    @ApiOperation(httpMethod = "POST", value = "编辑齐心对账")
    @RequestMapping(value = "/service/edit")
    @ResponseBody
    public ResponseResult<String> edit(@RequestBody QixinBillInfo qixinBillInfo) {
        // Only a blank id is rejected here; an id that matches no row is passed on to modifyObj
        // unchanged.
        Assert.isNotBlank(qixinBillInfo.getId(), "id 为空，保存失败");
        qixinBillInfoService.modifyObj(qixinBillInfo);
        return ResponseResult.success();
    }


    @ApiOperation(httpMethod = "POST", value = "删除齐心对账")
    @RequestMapping(value = "/service/deleteByIds")
    @ResponseBody
    public ResponseResult<String> deleteByIds(@RequestBody(required = true) List<String> ids) {
        // An empty or null list is rejected before any delete. Every row whose id is in the list
        // is removed, and ids with no row are ignored.
        Assert.isNotEmpty(ids, "删除失败,id不能为空");
        QixinBillInfoExample example = new QixinBillInfoExample();
        example.createCriteria().andIdIn(ids);
        qixinBillInfoService.deleteByExample(example);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "查询齐心对账")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
            @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 QixinBillInfo", paramType = "body", dataType = "QueryParamWapper")
    })
    @RequestMapping(value = "/service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<QixinBillInfo>> findByPage(
            @RequestParam(defaultValue = "0") int pageNo,
            @RequestParam(defaultValue = "10") int pageSize,
            @RequestBody(required = false) QueryParamWapper wapper) {
        QixinBillInfoExample example = new QixinBillInfoExample();
        // pageNo defaults to 0 and pageSize to 10 when the query parameters are absent.
        example.setPageView(new PageView<>(pageNo, pageSize));
        example.createCriteria();
        if (wapper != null) {
            CriteriaUtils.addExample(example, wapper);
        }
        PageView<QixinBillInfo> pageData = qixinBillInfoService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }

    @ApiOperation(httpMethod = "POST", value = "导出")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 HospitalInfo", paramType = "body", dataType = "QueryParamWapper")
    })
    @RequestMapping(value = "/service/export")
    @ResponseBody
    public ResponseResult<FileData> export(@RequestBody(required = false) QueryParamWapper wapper) {
        QixinBillInfoExample example = new QixinBillInfoExample();
        // No page view is set, so the query returns every matching row at once. A null wapper
        // therefore exports the whole table.
        example.createCriteria();
        if (wapper != null) {
            CriteriaUtils.addExample(example, wapper);
        }
        List<QixinBillInfo> pageData = qixinBillInfoService.queryAllObjByExample(example);
        // An empty result throws before a workbook or FileData is created, so no file is written.
        Assert.isNotEmpty(pageData, "没有找到需要导出的数据，请检查！");
        // The arguments are the sheet title, the sheet name and the XSSF format, which is the
        // .xlsx format named by the suffix below.
        ExportParams params = new ExportParams("齐心对账", "齐心对账数据", ExcelType.XSSF);
        Workbook workbook = ExcelExportUtil.exportExcel(params, QixinBillInfo.class, pageData);
        String fileSuffix = "xlsx";

        FileData fileData = new FileData();
        fileData.setProjectId(ProjectUtils.getProjectId());
        fileData.setUserId(SpringSecurityUtils.getLoginUserId());
        // The name carries only the day formatted as yyyyMMdd, so two exports on the same day get
        // the same file name.
        fileData.setFileName("齐心对账" + DateFormatUtils.format(new Date(), "yyyyMMdd") + "." + fileSuffix);
        fileData.setFileSuffix(fileSuffix.toLowerCase());
        fileData.setIsEncrypt(Constant.NO_INT.toString());
        // The file is marked to expire two days after the export time.
        fileData.setExpiryDay(DateUtils.addDays(new Date(), 2));
        fileData.setCreateTime(new Date());

        // The workbook is written through the file manager's stream; both are closed whether or not
        // the write fails. An IOException is logged and rethrown as CommonException, so the caller
        // receives a failure instead of file data.
        try (workbook; OutputStream outputStream = FileManagerFactory.getFileManager().createOutputStream(fileData)) {
            workbook.write(outputStream);
        } catch (IOException e) {
            // Only the exception message is logged, not the stack trace.
            logger.error("写入文件失败{}", e.getMessage());
            throw new CommonException("写入文件失败");
        }
        // The FileData is returned only after the stream has been closed, once the write has
        // completed.
        return ResponseResult.success(fileData);
    }
}
