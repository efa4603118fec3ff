/*
 * Pulls the supplier's category list and each category's goods through ComixApiService, checks
 * every response header with SignUtils, and rewrites the local goods and spec-parameter tables; it
 * also serves paged and single-item reads of the stored goods. A full sync fetches all categories,
 * then asks for each category's goods and passes a checked result to fill. fill converts each
 * goods entry, replaces that product's spec rows, then deletes the category's goods rows and
 * inserts the new ones. The sync endpoint syncs one category when given a category code and
 * otherwise runs the full sync. Both sync paths and fill lock on the same controller instance, so
 * the writes made here run one at a time.
 */
package com.selbelor.comix.web.controller;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.base.utils.SpringContextHolder;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.comix.entity.QixinBaseGoodsInfo;
import com.selbelor.comix.entity.QixinBaseGoodsInfoExample;
import com.selbelor.comix.entity.QixinCategoryInfo;
import com.selbelor.comix.entity.QixinSpecParamList;
import com.selbelor.comix.entity.QixinSpecParamListExample;
import com.selbelor.comix.service.ComixApiService;
import com.selbelor.comix.service.QixinBaseGoodsInfoService;
import com.selbelor.comix.service.QixinCategoryInfoService;
import com.selbelor.comix.service.QixinProductService;
import com.selbelor.comix.service.QixinSpecParamListService;
import com.selbelor.comix.util.SignUtils;
import com.selbelor.comix.vo.MsgHeader;
import com.selbelor.comix.vo.baseGoodsInfo.BaseGoodsInfoResult;
import com.selbelor.comix.vo.baseGoodsInfo.BaseGoodsInfoVO;
import com.selbelor.comix.vo.baseGoodsInfo.BasicGoodsInfos;
import com.selbelor.comix.vo.baseGoodsInfo.SpecParamList;
import com.selbelor.comix.vo.categoryInfos.CategoryInfos;
import com.selbelor.comix.vo.categoryInfos.CategoryInfosResult;
import com.selbelor.comix.vo.categoryInfos.MsgBody;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "齐心商品信息")
@Controller
@RequestMapping("qixinBaseGoodsInfo")
public class QixinBaseGoodsInfoController {

    Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    protected QixinBaseGoodsInfoService qixinBaseGoodsInfoService;
    @Autowired
    private ComixApiService comixApiService;
    @Autowired
    private QixinSpecParamListService qixinSpecParamListService;
    @Autowired
    private QixinCategoryInfoService qixinCategoryInfoService;
    @Resource
    private ThreadPoolTaskExecutor defaultThreadPool;


    @ApiOperation(httpMethod = "GET", value = "一键同步齐心商品信息")
    @RequestMapping(value = "/service/oneClickSync")
    @ResponseBody
    public ResponseResult<String> oneClickSync() {
        // The full sync runs on the request thread, so the response comes back only after every
        // category has been processed. Any exception it throws propagates in place of the success
        // result.
        qixinOneClickSyncService();
        return ResponseResult.success();
    }


    /**
     * Synchronized so that two full syncs on this controller never overlap; each category's goods
     * are deleted and then re-inserted, and two overlapping runs would interleave those steps. A
     * null category result fails through Assert, and a bad header signature fails the sync with
     * the returned message and nothing written.
     */
    private synchronized void qixinOneClickSyncService() {
        // One remote call returns the whole category list; the goods for each category are then
        // fetched with one further call per category.
        CategoryInfosResult categoryInfosResult = comixApiService.syncCategoryInfo();
        Assert.isNotNull(categoryInfosResult, "同步齐心商品分类返回为空，请检查！");
        boolean check = SignUtils.check(categoryInfosResult.getMsgHeader());
        if (check) {
            MsgBody msgBody = categoryInfosResult.getMsgBody();
            Assert.isNotNull(msgBody, "同步齐心商品分类返回为空，请检查！");
            List<CategoryInfos> categoryInfos = msgBody.getCategoryInfos();
            Assert.isNotEmpty(categoryInfos, "同步齐心商品分类返回为空，请检查！");
            // Failures are handled differently by level. A category result that is null or fails
            // the signature check aborts the whole sync. A goods result that is empty or fails the
            // check is skipped silently, so the remaining categories still sync.
            for (CategoryInfos categoryInfo : categoryInfos) {
                BaseGoodsInfoVO baseGoodsInfoVO = new BaseGoodsInfoVO();
                // This category code serves twice: as the filter of the goods request and as the
                // key fill uses to delete the stored rows.
                baseGoodsInfoVO.setCategoryCode(categoryInfo.getCategoryCode());
                BaseGoodsInfoResult baseGoodsInfoResult = comixApiService.syncGoodsInfo(baseGoodsInfoVO);
                if (!ObjectUtils.isEmpty(baseGoodsInfoResult)) {
                    MsgHeader msgHeader = baseGoodsInfoResult.getMsgHeader();
                    boolean goodsCheck = SignUtils.check(msgHeader);
                    if (goodsCheck) {
                        fill(baseGoodsInfoVO.getCategoryCode(), baseGoodsInfoResult);
                    }
                }
            }
        } else {
            throw new CommonException("同步失败," + categoryInfosResult.getMsgHeader().getRetMessage());
        }
    }

    @ApiOperation(httpMethod = "POST", value = "同步齐心商品信息")
    @RequestMapping(value = "/service/sync")
    @ResponseBody
    public ResponseResult<String> sync(@RequestBody BaseGoodsInfoVO baseGoodsInfoVO) {
        // A null body or a null or empty category code falls through to the full sync, so posting
        // an empty object resyncs every category.
        if (!ObjectUtils.isEmpty(baseGoodsInfoVO) && !StringUtils.isEmpty(baseGoodsInfoVO.getCategoryCode())) {
            Assert.isNotBlank(baseGoodsInfoVO.getCategoryCode(), "商品分类编码不能为空！");
            logger.info("同步齐心商品信息条件{}", baseGoodsInfoVO.toString());
            BaseGoodsInfoResult baseGoodsInfoResult = comixApiService.syncGoodsInfo(baseGoodsInfoVO);
            // An empty result changes nothing; a header that fails the check is reported as a failure.
            if (!ObjectUtils.isEmpty(baseGoodsInfoResult)) {
                if (!SignUtils.check(baseGoodsInfoResult.getMsgHeader())) {
                    throw new CommonException("同步失败," + baseGoodsInfoResult.getMsgHeader().getRetMessage());
                }
                fill(baseGoodsInfoVO.getCategoryCode(), baseGoodsInfoResult);
            }
        } else {
            // Example: a body of {} has no category code, so this call fetches all categories and
            // refills each one.
            qixinOneClickSyncService();
        }
        return ResponseResult.success();
    }

    /**
     * Replaces every stored goods row of the category with the goods in the result. An empty body
     * or an empty goods list returns before any delete, so the rows already stored stay as they
     * are. Synchronized like the full sync, so a single-category sync never interleaves its delete
     * and inserts with it.
     */
    private synchronized void fill(String categoryCode, BaseGoodsInfoResult baseGoodsInfoResult) {
        // The name is fully qualified because the imported MsgBody is the category response body,
        // not this goods response body.
        com.selbelor.comix.vo.baseGoodsInfo.MsgBody msgBody = baseGoodsInfoResult.getMsgBody();
        if (ObjectUtils.isEmpty(msgBody)) {
            return;
        }
        List<BasicGoodsInfos> baseGoodsInfos = msgBody.getBasicGoodsInfos();
        if (CollectionUtils.isEmpty(baseGoodsInfos)) {
            return;
        }
        List<QixinBaseGoodsInfo> list = new ArrayList<>();
        for (BasicGoodsInfos baseGoodsInfo : baseGoodsInfos) {
            QixinBaseGoodsInfo qixinBaseGoodsInfo = new QixinBaseGoodsInfo();
            // Spring's copyProperties copies only properties whose names match and whose types are
            // assignable. Fields with differing types, such as the prices converted below, have to
            // be set explicitly.
            BeanUtils.copyProperties(baseGoodsInfo, qixinBaseGoodsInfo);
            qixinBaseGoodsInfo.setId(UUIDGenerator.generateUUID());
            // StringUtils.isEmpty on an object is true only for null or an empty string, so each
            // conversion below runs only when the source value is present.
            if (!StringUtils.isEmpty(baseGoodsInfo.getTaxPrice())) {
                qixinBaseGoodsInfo.setTaxPrice(BigDecimal.valueOf(baseGoodsInfo.getTaxPrice()));
            }
            if (!StringUtils.isEmpty(baseGoodsInfo.getMktPrice())) {
                qixinBaseGoodsInfo.setMktPrice(BigDecimal.valueOf(baseGoodsInfo.getMktPrice()));
            }
            if (!StringUtils.isEmpty(baseGoodsInfo.getUnitPrice())) {
                qixinBaseGoodsInfo.setUnitPrice(BigDecimal.valueOf(baseGoodsInfo.getUnitPrice()));
            }
            if (!StringUtils.isEmpty(baseGoodsInfo.getNakedPrice())) {
                qixinBaseGoodsInfo.setNakedPrice(BigDecimal.valueOf(baseGoodsInfo.getNakedPrice()));
            }
            if (!StringUtils.isEmpty(baseGoodsInfo.getPxPrice())) {
                qixinBaseGoodsInfo.setPxPrice(BigDecimal.valueOf(baseGoodsInfo.getPxPrice()));
            }
            if (!StringUtils.isEmpty(baseGoodsInfo.getTaxRate())) {
                qixinBaseGoodsInfo.setTaxRate(BigDecimal.valueOf(baseGoodsInfo.getTaxRate()));
            }
            if (!StringUtils.isEmpty(baseGoodsInfo.getStore())) {
                qixinBaseGoodsInfo.setStore(BigDecimal.valueOf(baseGoodsInfo.getStore()));
            }
            if (!StringUtils.isEmpty(baseGoodsInfo.getWeight())) {
                // If a conversion here throws, fill stops partway. Spec rows already replaced for
                // earlier goods stay replaced, but the category's goods rows have not been deleted
                // yet, so the old goods remain.
                qixinBaseGoodsInfo.setWeight(new BigDecimal(baseGoodsInfo.getWeight()));
            }
            if (!StringUtils.isEmpty(baseGoodsInfo.getMinBuy())) {
                qixinBaseGoodsInfo.setMinBuy(new BigDecimal(baseGoodsInfo.getMinBuy()));
            }
            if (!StringUtils.isEmpty(baseGoodsInfo.getMinBuy())) {
                qixinBaseGoodsInfo.setMinBuy(new BigDecimal(baseGoodsInfo.getMinBuy()));
            }
            String productNo = baseGoodsInfo.getProductNo();
            // The product number links a goods row to its spec rows; findById later looks up spec
            // rows by the goods row's productNo.
            qixinBaseGoodsInfo.setSpecParamId(productNo);
            //填充规格参数
            List<SpecParamList> specParamListList = baseGoodsInfo.getSpecParamList();
            // A goods entry with no spec list keeps whatever spec rows are already stored for its
            // product number; only products that bring specs get them replaced.
            if (CollectionUtils.isNotEmpty(specParamListList)) {
                List<QixinSpecParamList> qixinSpecParamLists = new ArrayList<>();
                for (SpecParamList specParamList : specParamListList) {
                    QixinSpecParamList qixinSpecParamList = new QixinSpecParamList();
                    qixinSpecParamList.setId(UUIDGenerator.generateUUID());
                    qixinSpecParamList.setGoodNo(productNo);
                    qixinSpecParamList.setSpecName(specParamList.getName());
                    qixinSpecParamList.setSpecOrder(specParamList.getOrder());
                    qixinSpecParamList.setSpecValue(specParamList.getValue());
                    qixinSpecParamLists.add(qixinSpecParamList);
                }
                if (CollectionUtils.isNotEmpty(qixinSpecParamLists)) {
                    QixinSpecParamListExample example = new QixinSpecParamListExample();
                    example.createCriteria().andGoodNoEqualTo(productNo);
                    // This is a per-product delete-then-insert. If a product number appears twice
                    // in one result, the later entry's specs replace the earlier ones.
                    qixinSpecParamListService.deleteByExample(example);
                    qixinSpecParamListService.addAll(qixinSpecParamLists);
                }
            }
            list.add(qixinBaseGoodsInfo);
        }
        // The goods are deleted by the requested code, while each new row's category is whatever
        // copyProperties took from its goods entry.
        QixinBaseGoodsInfoExample example = new QixinBaseGoodsInfoExample();
        QixinBaseGoodsInfoExample.Criteria criteria = example.createCriteria();
        criteria.andCategoryEqualTo(categoryCode);
        // Example: category C01 has 3 stored rows and the result holds 2 goods. All 3 rows are
        // deleted and 2 are inserted, each with a freshly generated UUID id. Between the delete
        // and the inserts, a reader can see the category empty.
        this.qixinBaseGoodsInfoService.deleteByExample(example);
        for (QixinBaseGoodsInfo qixinBaseGoodsInfo : list) {
            this.qixinBaseGoodsInfoService.addObj(qixinBaseGoodsInfo);
        }

    }


    @ApiOperation(httpMethod = "GET", value = "根据齐心商品分类编码查询商品列表")
    @RequestMapping(value = "/service/findByCategoryCode")
    @ResponseBody
    public ResponseResult<PageView<QixinBaseGoodsInfo>> findByCategoryCode(@RequestParam(required = false) String categoryCode,
            @RequestParam(defaultValue = "0") int pageNo,
            @RequestParam(defaultValue = "10") int pageSize) {
        QixinBaseGoodsInfoExample example = new QixinBaseGoodsInfoExample();
        example.setPageView(new PageView<>(pageNo, pageSize));
        // Without a category filter, the order by update time still makes paging stable across
        // requests.
        example.setOrderByClause(" UPDATE_TIME desc ");
        QixinBaseGoodsInfoExample.Criteria criteria = example.createCriteria();
        if (!StringUtils.isEmpty(categoryCode)) {
            // The filter uses only the codes returned by findChildrenByCategoryCode. When that
            // list is empty, no category condition is added and the page spans all goods.
            List<QixinCategoryInfo> childrenByCategoryCode = qixinCategoryInfoService.findChildrenByCategoryCode(categoryCode);
            if (CollectionUtils.isNotEmpty(childrenByCategoryCode)) {
                List<String> categoryCodes = childrenByCategoryCode.stream().map(QixinCategoryInfo::getCategoryCode).collect(Collectors.toList());
                criteria.andCategoryIn(categoryCodes);
            }
        }
        PageView<QixinBaseGoodsInfo> qixinBaseGoodsInfoPageView = qixinBaseGoodsInfoService.queryObjByPage(example);
        return ResponseResult.success(qixinBaseGoodsInfoPageView);
    }

    @ApiOperation(httpMethod = "GET", value = "齐心商品详细信息")
    @RequestMapping(value = "/service/findById")
    @ResponseBody
    public ResponseResult<QixinBaseGoodsInfo> findById(@RequestParam String id) {
        Assert.isNotBlank(id, "id不能为空！");
        QixinBaseGoodsInfo qixinBaseGoodsInfo = qixinBaseGoodsInfoService.queryObjById(id);
        Assert.isNotNull(qixinBaseGoodsInfo, "没有查到对应的商品，请检查！");
        QixinSpecParamListExample example = new QixinSpecParamListExample();
        // Spec rows are matched by the goods row's product number, not by its id, because fill
        // keys spec rows by product number.
        example.createCriteria().andGoodNoEqualTo(qixinBaseGoodsInfo.getProductNo());
        List<QixinSpecParamList> qixinSpecParamLists = qixinSpecParamListService.queryAllObjByExample(example);
        // The attached list may be empty when the product had no specs; it is never null-checked
        // here.
        qixinBaseGoodsInfo.setSpecParamListList(qixinSpecParamLists);
        return ResponseResult.success(qixinBaseGoodsInfo);
    }

    @ApiOperation(httpMethod = "POST", value = "查询齐心商品信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
            @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 QixinBaseGoodsInfo", paramType = "body", dataType = "QueryParamWapper")
    })
    @RequestMapping(value = "/service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<QixinBaseGoodsInfo>> findByPage(
            @RequestParam(defaultValue = "0") int pageNo,
            @RequestParam(defaultValue = "10") int pageSize,
            @RequestBody(required = false) QueryParamWapper wapper) {
        QixinBaseGoodsInfoExample example = new QixinBaseGoodsInfoExample();
        example.setPageView(new PageView<>(pageNo, pageSize));
        example.createCriteria();
        if (wapper != null) {
            CriteriaUtils.addExample(example, wapper);
        }
        PageView<QixinBaseGoodsInfo> pageData = qixinBaseGoodsInfoService.queryObjByPage(example);
        List<QixinBaseGoodsInfo> queryResult = pageData.getQueryResult();
        // The product service is looked up from the Spring context once per request and reused for
        // every row of the page.
        QixinProductService qixinProductService = SpringContextHolder.getOneBean(QixinProductService.class);
        if (CollectionUtils.isNotEmpty(queryResult)) {
            for (QixinBaseGoodsInfo qixinBaseGoodsInfo : queryResult) {
                // Each row on the page costs one isToProduct call, so a pageSize of 10 means up to
                // 10 calls. The answer is written into the returned rows as YES_INT or NO_INT.
                boolean toProduct = qixinProductService.isToProduct(qixinBaseGoodsInfo);
                if (toProduct) {
                    qixinBaseGoodsInfo.setIsToProduct(Constant.YES_INT);
                } else {
                    qixinBaseGoodsInfo.setIsToProduct(Constant.NO_INT);
                }
            }
        }
        return ResponseResult.success(pageData);
    }
}
