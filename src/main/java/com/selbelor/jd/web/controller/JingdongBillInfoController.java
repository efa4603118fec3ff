/*
 * Manages JD reconciliation-statement records over HTTP. A fixed Excel template can be downloaded
 * from the classpath, and an uploaded sheet is parsed with easypoi into JingdongBillInfo rows that
 * are stored through JingdongBillInfoService. Import skips any row whose order number the service
 * already finds, and stamps new rows with an initial status and the logged-in user. The delete and
 * paged query endpoints build a JingdongBillInfoExample for the service to run.
 */
package com.selbelor.jd.web.controller;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;

import com.selbelor.base.auth.utils.SpringSecurityUtils;
import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.entity.user.User;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.jd.entity.JingdongBillInfo;
import com.selbelor.jd.entity.JingdongBillInfoExample;
import com.selbelor.jd.service.JingdongBillInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.InputStreamResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = "京东对账单")
@Controller
@RequestMapping("jingdongBillInfo")
public class JingdongBillInfoController{

	/**
	 * Instance logger, used to record Excel parsing failures before they are rethrown.
	 */
	Logger logger = LoggerFactory.getLogger(getClass());
	@Resource
	protected JingdongBillInfoService jingdongBillInfoService;

	@ApiOperation(value = "下载Excel模板", httpMethod = "GET")
	@RequestMapping(value = "service/download")
	@ResponseBody
	public ResponseEntity<InputStreamResource> download() throws IOException {
		//读取文件
		org.springframework.core.io.Resource resource = new ClassPathResource("import/jdbill.xlsx");
		// The stream is not closed here; it is handed to InputStreamResource and read while the
		// response body is written.
		InputStream inputStream = resource.getInputStream();
		HttpHeaders headers = new HttpHeaders();
		// The timestamp, formatted as yyyyMMddHHmmss at download time, makes file names differ
		// from one second to the next.
		String format = DateFormatUtils.format(new Date(), "yyyyMMddHHmmss");
		String fileName = "京东对账单模板_" + format + ".xlsx";
		headers.add("Cache-Control", "no-cache, no-store, must-revalidate");
		// The file name is URL-encoded as UTF-8 so its Chinese characters survive inside the
		// Content-Disposition header.
		headers.add("Content-Disposition", String.format("attachment; filename=\"%s\"", URLEncoder.encode(fileName, "UTF-8")));
		headers.add("Pragma", "no-cache");
		headers.add("Expires", "0");
		return ResponseEntity.ok().headers(headers)
				.contentType(MediaType.APPLICATION_OCTET_STREAM)
				.body(new InputStreamResource(inputStream));
	}

	@ApiOperation(httpMethod = "POST", value = "Excel导入京东对账单")
	@RequestMapping(value="service/excel/importBillInfo")
	@ResponseBody
	public ResponseResult<String> importBillInfo(@RequestParam(value = "file") MultipartFile file) {
		// An upload with no content is refused before any parsing.
		if (file.isEmpty()) {
			throw new CommonException("文件不能为空！");
		}
		//解析Excel数据
		List<JingdongBillInfo> list = new ArrayList<>();
		// try-with-resources closes the upload stream whether parsing succeeds or throws.
		try (InputStream inputStream = file.getInputStream()) {
			ImportParams params = new ImportParams();
			// Rows are mapped onto JingdongBillInfo using default ImportParams; the result
			// replaces the empty list created above.
			list = ExcelImportUtil.importExcel(inputStream, JingdongBillInfo.class, params);
		} catch (Exception e) {
			// Any parsing failure is logged and rethrown as CommonException carrying only the
			// original message.
			logger.info("错误信息：{}", e.getMessage());
			throw new CommonException(e.getMessage());
		}
		// A file that parses but yields no rows is rejected, so nothing is stored.
		Assert.isNotEmpty(list, "Excel导入内容为空，请检查！");
		//获取登录用户
		User loginUser = SpringSecurityUtils.getLoginUser();
		// The login user is read once before the loop and reused for every stored row.
		for(JingdongBillInfo jingdongBillInfo:list){
			//判断是否已经存在
			JingdongBillInfo billInfo = jingdongBillInfoService.findByOrderNo(jingdongBillInfo.getOrderNo());
			// Rows already found by order number are skipped silently, and the response does not
			// report how many rows were skipped or stored.
			if (null != billInfo){
				continue;
			}
			// New rows start with bill status Constant.NO_INT and record the current time and the
			// importing user's login name and id.
			jingdongBillInfo.setBillStatus(Constant.NO_INT);
			jingdongBillInfo.setCreateTime(new Date());
			jingdongBillInfo.setCreateUserName(loginUser.getLoginName());
			jingdongBillInfo.setCreateUserId(loginUser.getId());
			jingdongBillInfoService.addObj(jingdongBillInfo);
		}
		return ResponseResult.success();
	}


	@ApiOperation(httpMethod = "POST", value = "删除京东对账单")
	@RequestMapping(value="service/deleteByIds")
	@ResponseBody
	public ResponseResult<String> deleteByIds(@RequestBody(required=true) List<String> ids) {
		// An empty id list fails here instead of producing an IN criterion with no values.
		Assert.isNotEmpty(ids, "删除失败,id不能为空");
		JingdongBillInfoExample example = new JingdongBillInfoExample();
		example.createCriteria().andIdIn(ids);
		jingdongBillInfoService.deleteByExample(example);
		return ResponseResult.success();
	}


	@ApiOperation(httpMethod = "POST", value = "查询京东对账单")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue="0"),
			@ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue="10"),
			@ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 JingdongBillInfo", paramType = "body", dataType = "QueryParamWapper"),
	 })
	@RequestMapping(value="service/findByPage")
	@ResponseBody
	public ResponseResult<PageView<JingdongBillInfo>> findByPage(@RequestParam(defaultValue="0") int pageNo,
            @RequestParam(defaultValue="10") int pageSize,
            @RequestBody(required=false)QueryParamWapper wapper) {
		JingdongBillInfoExample example = new JingdongBillInfoExample();
		// Defaults give page 0 with 10 rows when pageNo and pageSize are omitted.
		example.setPageView(new PageView(pageNo, pageSize));
		// The criteria is created first, so an absent wrapper still yields a valid, unfiltered
		// paged query.
		example.createCriteria();
		if (wapper != null) {
			// Conditions from the optional body are added to the example; property names refer to
			// JingdongBillInfo fields.
			CriteriaUtils.addExample(example, wapper);
		}
		PageView<JingdongBillInfo> pageData = jingdongBillInfoService.queryObjByPage(example);
		return ResponseResult.success(pageData);
	}

	

}
