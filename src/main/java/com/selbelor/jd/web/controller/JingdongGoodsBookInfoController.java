/*
 * Exposes HTTP endpoints for book detail records: one that fetches a book by SKU through
 * jdApiService and stores it, plus create, edit, delete-by-ids and paged search backed by
 * jingdongGoodsBookInfoService. The fetch path runs in a fixed order. It validates the request,
 * calls the remote lookup, checks the result's required fields in checkEmpty, copies matching
 * properties into a new entity, fills seven text fields in completion and then persists. The other
 * endpoints pass request data to the service with at most a single guard.
 */
package com.selbelor.jd.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.jd.entity.JingdongGoodsBookInfo;
import com.selbelor.jd.entity.JingdongGoodsBookInfoExample;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JingdongGoodsBookInfoService;
import com.selbelor.jd.vo.JdGoodsBookResultVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = {"京东商品图书详情"})
@Controller
@RequestMapping("jingdongGoodsBookInfo")
public class JingdongGoodsBookInfoController {
	
	// Storage service that every handler here ends in.
	@Resource
	protected JingdongGoodsBookInfoService jingdongGoodsBookInfoService;

	// Remote lookup client, used only by getGoodsBookInfo.
	@Resource
	protected JdApiService jdApiService;
	
	@ApiOperation(httpMethod = "POST", value = "查询京东商品池内商品编码")
    @RequestMapping(value = "service/getGoodsBookInfo")
    @ResponseBody
    public ResponseResult<String> getGoodsBookInfo(@RequestBody JingdongGoodsBookInfo jingdongGoodsBookInfo) {
        // The whole posted entity is handed to the remote lookup, but only its SKU is checked
        // here, before that call.
        Assert.isNotNull(jingdongGoodsBookInfo, "查询条件不能为空");
        Assert.isNotBlank(jingdongGoodsBookInfo.getSku(), "商品编码不能为空");
        JdGoodsBookResultVO bookResultVO = jdApiService.getJDGoodsBook(jingdongGoodsBookInfo);
        // A null result counts as empty here. It returns success with a message and stores
        // nothing; a non-null result continues to validation.
        if (ObjectUtils.isEmpty(bookResultVO)) {
            return ResponseResult.success("同步成功！");
        }
        // checkEmpty runs before the copy and addObj, so its six required fields are checked
        // against the remote result before any entity is built.
        checkEmpty(bookResultVO);
        JingdongGoodsBookInfo goodsBookInfo = new JingdongGoodsBookInfo();
        // copyProperties copies each property whose name and type match on both beans. Fields the
        // VO lacks stay unset on the new entity.
        BeanUtils.copyProperties(bookResultVO,goodsBookInfo);
        completion(bookResultVO,goodsBookInfo);
        jingdongGoodsBookInfoService.addObj(goodsBookInfo);
        return ResponseResult.success();
    }

    // Sets brand, sheet, editer, printNo, author, packNum and printTime from the VO only when the
    // value has non-whitespace text. For example, a brand of "  " fails isNotBlank, so the entity
    // keeps whatever copyProperties put there. This must run after the copy, or the copy would
    // overwrite these values.
    private void completion(JdGoodsBookResultVO bookResultVO, JingdongGoodsBookInfo goodsBookInfo) {
        if (StringUtils.isNotBlank(bookResultVO.getBrand())){
            goodsBookInfo.setBrand(bookResultVO.getBrand());
        }
        if (StringUtils.isNotBlank(bookResultVO.getSheet())){
            goodsBookInfo.setSheet(bookResultVO.getSheet());
        }
        if (StringUtils.isNotBlank(bookResultVO.getEditer())){
            goodsBookInfo.setEditer(bookResultVO.getEditer());
        }
        if (StringUtils.isNotBlank(bookResultVO.getPrintNo())){
            goodsBookInfo.setPrintNo(bookResultVO.getPrintNo());
        }
        if (StringUtils.isNotBlank(bookResultVO.getAuthor())){
            goodsBookInfo.setAuthor(bookResultVO.getAuthor());
        }
        if (StringUtils.isNotBlank(bookResultVO.getPackNum())){
            goodsBookInfo.setPackNum(bookResultVO.getPackNum());
        }
        if (StringUtils.isNotBlank(bookResultVO.getPrintTime())){
            goodsBookInfo.setPrintTime(bookResultVO.getPrintTime());
        }
    }

    // Checks image path, state, SKU type, SKU, category and introduction in that order. The first
    // blank one determines which message is reported.
    private void checkEmpty(JdGoodsBookResultVO bookResultVO) {
        Assert.isNotBlank(bookResultVO.getImagePath(),"主图为空");
        Assert.isNotBlank(bookResultVO.getState(),"状态为空");
        Assert.isNotBlank(bookResultVO.getSkuType(),"类型为空");
        Assert.isNotBlank(bookResultVO.getSku(),"商品编码为空");
        Assert.isNotBlank(bookResultVO.getCategory(),"分类为空");
        Assert.isNotBlank(bookResultVO.getIntroduction(),"商品详情页大字段为空");
    }


    @ApiOperation(httpMethod = "POST", value = "创建京东商品图书详情")
    @RequestMapping(value = "service/create")
    @ResponseBody
    public ResponseResult<String> create(@RequestBody JingdongGoodsBookInfo jingdongGoodsBookInfo){
        // Stores the body as posted, with no field checks, and answers with the id the object
        // holds after addObj.
        jingdongGoodsBookInfoService.addObj(jingdongGoodsBookInfo);
        return ResponseResult.success(jingdongGoodsBookInfo.getId());
    }

    @ApiOperation(httpMethod = "POST", value = "编辑京东商品图书详情")
    @RequestMapping(value = "service/edit")
    @ResponseBody
    public ResponseResult<String> edit(@RequestBody JingdongGoodsBookInfo jingdongGoodsBookInfo){
        // A non-blank id is required because modifyObj updates the row it names.
        Assert.isNotBlank(jingdongGoodsBookInfo.getId(), "id 为空，保存失败");
        jingdongGoodsBookInfoService.modifyObj(jingdongGoodsBookInfo);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "删除京东商品图书详情")
    @RequestMapping(value = "service/deleteByIds")
    @ResponseBody
    public ResponseResult<String> deleteByIds(@RequestBody(required=true) List<String> ids){
        // An empty id list is caught before building the andIdIn condition, so deleteByExample
        // always gets at least one id.
        Assert.isNotEmpty(ids, "删除失败,id不能为空");
        JingdongGoodsBookInfoExample example = new JingdongGoodsBookInfoExample();
        example.createCriteria().andIdIn(ids);
        jingdongGoodsBookInfoService.deleteByExample(example);
       return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "查询京东商品图书详情")
    @ApiImplicitParams({
          @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
          @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
          @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 JingdongGoodsBookInfo", paramType = "body", dataType = "QueryParamWapper")
    })
    @RequestMapping(value = "service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<JingdongGoodsBookInfo>> findByPage(@RequestParam(defaultValue = "0") int pageNo,
		@RequestParam(defaultValue = "10") int pageSize,
		@RequestBody(required = false) QueryParamWapper wapper) {
        // Page and size default to 0 and 10 when omitted. createCriteria is called on every
        // request, and posted wrapper conditions are added only when a body is sent.
        JingdongGoodsBookInfoExample example = new JingdongGoodsBookInfoExample();
        example.setPageView(new PageView(pageNo, pageSize));
        example.createCriteria();
        if(wapper!=null){
			CriteriaUtils.addExample(example, wapper);
		}
		PageView<JingdongGoodsBookInfo> pageData = jingdongGoodsBookInfoService.queryObjByPage(example);
        return ResponseResult.success(pageData);
    }

}
