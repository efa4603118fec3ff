/*
 * Exposes HTTP endpoints for audio-video detail records: a fetch-and-store endpoint driven by SKU
 * through jdApiService, plus create, edit, delete-by-ids and paged search over
 * jingdongGoodsVideoInfoService. The fetch path validates the SKU, calls the remote lookup, checks
 * three required fields and copies matching properties into a new entity before saving it. Unlike
 * the book flow, no field is set after the copy. The remaining endpoints map request data to
 * single service calls.
 */
package com.selbelor.jd.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.jd.entity.JingdongGoodsVideoInfo;
import com.selbelor.jd.entity.JingdongGoodsVideoInfoExample;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JingdongGoodsVideoInfoService;
import com.selbelor.jd.vo.JdGoodsVideoResultVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = {"京东商品音像详情"})
@Controller
@RequestMapping("jingdongGoodsVideoInfo")
public class JingdongGoodsVideoInfoController {
	
	// Storage service shared by every handler in this controller.
	@Resource
	protected JingdongGoodsVideoInfoService jingdongGoodsVideoInfoService;
	// Remote lookup client, used only by getJDGoodsVideo.
	@Resource
	protected JdApiService jdApiService;

	@ApiOperation(httpMethod = "POST", value = "查询京东商品池内商品编码")
	@RequestMapping(value = "service/getJDGoodsVideo")
	@ResponseBody
	public ResponseResult<String> getJDGoodsVideo(@RequestBody JingdongGoodsVideoInfo jingdongGoodsVideoInfo) {
		// Only the body and its SKU are checked before the whole entity is sent to the remote
		// lookup.
		Assert.isNotNull(jingdongGoodsVideoInfo, "查询条件不能为空");
		Assert.isNotBlank(jingdongGoodsVideoInfo.getSku(), "商品编码不能为空");
		JdGoodsVideoResultVO videoResultVO = jdApiService.getJDGoodsVideo(jingdongGoodsVideoInfo);
		// ObjectUtils.isEmpty is true here only for null. That case returns success with a message
		// and skips storage.
		if (ObjectUtils.isEmpty(videoResultVO)) {
			return ResponseResult.success("同步成功！");
		}
		// Validation precedes the copy and addObj, so the checks read the remote result, not the
		// entity being built.
		checkEmpty(videoResultVO);
		JingdongGoodsVideoInfo goodsVideoInfo = new JingdongGoodsVideoInfo();
		// The copy is the only source of the new entity's fields. Any VO property without a
		// same-named, compatible property on the entity is dropped.
		BeanUtils.copyProperties(videoResultVO, goodsVideoInfo);
		jingdongGoodsVideoInfoService.addObj(goodsVideoInfo);
		return ResponseResult.success();
	}

	// Requires image path, SKU type and category to be non-blank, checked in that order. State,
	// SKU and introduction are not checked here.
	private void checkEmpty(JdGoodsVideoResultVO videoResultVO) {
		Assert.isNotBlank(videoResultVO.getImagePath(), "主图为空");
		Assert.isNotBlank(videoResultVO.getSkuType(), "类型为空");
		Assert.isNotBlank(videoResultVO.getCategory(), "分类为空");
	}


	@ApiOperation(httpMethod = "POST", value = "创建京东商品音像详情")
    @RequestMapping(value = "service/create")
    @ResponseBody
    public ResponseResult<String> create(@RequestBody JingdongGoodsVideoInfo jingdongGoodsVideoInfo){
        // The body is saved unvalidated, and its id is read back after addObj for the response.
        jingdongGoodsVideoInfoService.addObj(jingdongGoodsVideoInfo);
        return ResponseResult.success(jingdongGoodsVideoInfo.getId());
    }

    @ApiOperation(httpMethod = "POST", value = "编辑京东商品音像详情")
    @RequestMapping(value = "service/edit")
    @ResponseBody
    public ResponseResult<String> edit(@RequestBody JingdongGoodsVideoInfo jingdongGoodsVideoInfo){
        // The update needs a non-blank id to locate the row for modifyObj.
        Assert.isNotBlank(jingdongGoodsVideoInfo.getId(), "id 为空，保存失败");
        jingdongGoodsVideoInfoService.modifyObj(jingdongGoodsVideoInfo);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "删除京东商品音像详情")
    @RequestMapping(value = "service/deleteByIds")
    @ResponseBody
    public ResponseResult<String> deleteByIds(@RequestBody(required=true) List<String> ids){
        // An empty or absent id list is checked before the IN condition is built.
        Assert.isNotEmpty(ids, "删除失败,id不能为空");
        JingdongGoodsVideoInfoExample example = new JingdongGoodsVideoInfoExample();
        example.createCriteria().andIdIn(ids);
        jingdongGoodsVideoInfoService.deleteByExample(example);
       return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "查询京东商品音像详情")
    @ApiImplicitParams({
          @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
          @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
          @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 JingdongGoodsVideoInfo", paramType = "body", dataType = "QueryParamWapper")
    })
    @RequestMapping(value = "service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<JingdongGoodsVideoInfo>> findByPage(@RequestParam(defaultValue = "0") int pageNo,
		@RequestParam(defaultValue = "10") int pageSize,
		@RequestBody(required = false) QueryParamWapper wapper) {
        // Omitted paging parameters give PageView(0, 10). The criteria is created unconditionally,
        // and wrapper conditions are merged only when a body is posted.
        JingdongGoodsVideoInfoExample example = new JingdongGoodsVideoInfoExample();
        example.setPageView(new PageView(pageNo, pageSize));
        example.createCriteria();
        if(wapper!=null){
			CriteriaUtils.addExample(example, wapper);
		}
		PageView<JingdongGoodsVideoInfo> pageData = jingdongGoodsVideoInfoService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }

}
