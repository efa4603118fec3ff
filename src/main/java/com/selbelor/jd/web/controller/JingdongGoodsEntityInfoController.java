/*
 * Exposes HTTP endpoints that pull product data through jdApiService and mirror it into local
 * tables of goods rows, pool-SKU rows and image rows. They also offer plain create, edit, delete
 * and paged query of the goods rows. Full sync (oneClickSync) and per-pool sync (synJdPoolSku)
 * both end in getPoolSkusEntity, which hands one task per SKU to a fixed thread pool. Each task
 * merges detail, price, state, similar-SKU and sale-check data into a new goods row through
 * completionGoodsEntity and initGoodsEntitySpu, rebuilds the SKU's images and replaces the stored
 * row. getGoodsEntityInfo does the same for one SKU on the request thread and also refreshes
 * purchase inventory. Rows are replaced by delete-then-insert keyed by SKU, keeping only the
 * previous row's isToProduct flag.
 */
package com.selbelor.jd.web.controller;

import com.alibaba.fastjson.JSON;
import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.entity.ResponseResult;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.core.utils.CriteriaUtils;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.base.utils.SpringContextHolder;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.jd.entity.JdGoodsEntityImage;
import com.selbelor.jd.entity.JdGoodsEntityImageExample;
import com.selbelor.jd.entity.JdProductPool;
import com.selbelor.jd.entity.JdProductPoolSku;
import com.selbelor.jd.entity.JdProductPoolSkuExample;
import com.selbelor.jd.entity.JingdongGoodsEntityInfo;
import com.selbelor.jd.entity.JingdongGoodsEntityInfoExample;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JdGoodsEntityImageService;
import com.selbelor.jd.service.JdProductPoolSkuService;
import com.selbelor.jd.service.JdPurchaseProductInventoryService;
import com.selbelor.jd.service.JingdongGoodsEntityInfoService;
import com.selbelor.jd.vo.JdGoodsEntityResultVO;
import com.selbelor.jd.vo.JdNewStockById;
import com.selbelor.jd.vo.JdSellPriceResultVO;
import com.selbelor.jd.vo.SaleAttr;
import com.selbelor.jd.vo.SimilarProduct;
import com.selbelor.jd.vo.SkuSaleStateVo;
import com.selbelor.jd.vo.order.response.SkuImageResponse;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * All request paths below sit under the jingdongGoodsEntityInfo prefix, and every handler answers
 * with a ResponseResult body rather than a view.
 */
@Api(tags = "京东商品实物详情")
@Controller
@RequestMapping("jingdongGoodsEntityInfo")
public class JingdongGoodsEntityInfoController {

    Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    protected JingdongGoodsEntityInfoService jingdongGoodsEntityInfoService;
    @Resource
    protected JdApiService jdApiService;
    @Resource
    protected JdProductPoolSkuService jdProductPoolSkuService;
    @Resource
    protected JdGoodsEntityImageService jdGoodsEntityImageService;

    /**
     * Dimension value that initGoodsEntitySpu reads as the version attribute; the colour attribute
     * is matched against Constant.YES_INT instead.
     */
    private static final Integer TWO_INT = 2;

    @ApiOperation(httpMethod = "POST", value = "一键同步京东商品信息")
    @RequestMapping("service/oneClickSync")
    @ResponseBody
    public ResponseResult<String> oneClickSync() {
        // Runs the pool refresh and the submission of per-SKU tasks on the request thread, but the
        // response is sent before those tasks finish writing goods rows.
        jingdongSync();
        return ResponseResult.success();
    }

    /**
     * Synchronized on the controller, so two full syncs cannot interleave their pool-record
     * deletes and inserts. The lock is released once the per-SKU tasks are submitted, not when
     * they complete.
     */
    private synchronized void jingdongSync() {
        JingdongGoodsEntityInfoExample goodsexample = new JingdongGoodsEntityInfoExample();
        goodsexample.createCriteria();
        // Loads every stored goods row up front so each task can look up the previous isToProduct
        // flag by SKU; if two rows share a SKU, the later one in the list wins the map entry.
        List<JingdongGoodsEntityInfo> skuEntityInfos = jingdongGoodsEntityInfoService.queryAllObjByExample(goodsexample);
        Map<String, JingdongGoodsEntityInfo> goodsMap = new HashMap<>();
        skuEntityInfos.forEach(skuEntity -> {
            goodsMap.put(skuEntity.getSku(), skuEntity);
        });
        //拿到返回商品池
        List<JdProductPool> jdProductPools = jdApiService.getJDProductPool();
        // Guards against an empty pool list before any stored pool record is deleted.
        Assert.isNotEmpty(jdProductPools, "京东返回商品池为空");
        //循环获取商品池详情
        List<JdProductPoolSku> allJdProductPoolSku = new ArrayList<>();
        for (JdProductPool jdProductPool : jdProductPools) {
            // Each pool's SKUs are fetched one pool at a time and collected into a single list, so
            // one pool's SKUs stay contiguous within it.
            List<JdProductPoolSku> poolSkus = jdApiService.getOneClickSyncJDProductPoolSKU(jdProductPool.getPageNum());
            allJdProductPoolSku.addAll(poolSkus);
        }
        if (CollectionUtils.isNotEmpty(allJdProductPoolSku)) {
            /**
             * 清空之前的商品池记录
             */
            List<String> pageNums = allJdProductPoolSku.stream().map(p -> p.getPageNum()).collect(Collectors.toList());
            // Splits the values into chunks of at most 999 so no single IN condition grows past
            // that; for example, 2500 entries become chunks of 999, 999 and 502.
            List<List<String>> groups = Lists.partition(pageNums, 999);
            JdProductPoolSkuExample example = new JdProductPoolSkuExample();
            for (List<String> productPoolSkus : groups) {
                // The example object is reused across chunks, and clear() resets it so each delete
                // carries only the current chunk's condition.
                example.clear();
                example.createCriteria().andPageNumIn(productPoolSkus);
                jdProductPoolSkuService.deleteByExample(example);
            }
            //保存商品池记录
            List<List<JdProductPoolSku>> partitions = Lists.partition(allJdProductPoolSku, 999);
            for (List<JdProductPoolSku> poolSkus : partitions) {
                jdProductPoolSkuService.addAll(poolSkus);
            }
            //获取商品详情
            Map<String, List<JdProductPoolSku>> poolSkuMap = poolSkuGroups(allJdProductPoolSku);
            createJdGoodsEntityInfo(poolSkuMap, goodsMap);
        }
    }

    /**
     * Groups pool SKUs by page number, keeping their input order inside each group; for example,
     * [A(p1), B(p2), C(p1)] becomes {p1: [A, C], p2: [B]}.
     */
    private Map<String, List<JdProductPoolSku>> poolSkuGroups(List<JdProductPoolSku> allJdProductPoolSku) {
        //通过商品池分组
        Map<String, List<JdProductPoolSku>> poolSkuMap = new HashMap<>();
        for (JdProductPoolSku poolSku : allJdProductPoolSku) {
            if (poolSkuMap.containsKey(poolSku.getPageNum())) {
                poolSkuMap.get(poolSku.getPageNum()).add(poolSku);
            } else {
                List<JdProductPoolSku> newList = new ArrayList<>();
                newList.add(poolSku);
                poolSkuMap.put(poolSku.getPageNum(), newList);
            }
        }
        return poolSkuMap;
    }

    private void createJdGoodsEntityInfo(Map<String, List<JdProductPoolSku>> poolSkuMap, Map<String, JingdongGoodsEntityInfo> goodsMap) {
        // Each pool key gets its own call to getPoolSkusEntity, and therefore its own 20-thread
        // executor; five pools mean five executors, whose tasks run at the same time.
        for (String key : poolSkuMap.keySet()) {
            //拿到当前商品池
            List<JdProductPoolSku> oldPoolSkus = poolSkuMap.get(key);
            //存储商品信息
            List<JingdongGoodsEntityInfo> goodsEntityInfos = new ArrayList<>();
            // The returned list is the empty list passed in, because tasks write rows themselves;
            // nothing here waits for them.
            goodsEntityInfos = getPoolSkusEntity(oldPoolSkus, goodsEntityInfos, goodsMap);
        }
    }

    /**
     * Deletes any stored rows for the given SKUs in chunks of 999, then inserts each row one at a
     * time. An empty or null list does nothing.
     */
    private void databaseOperation(List<JingdongGoodsEntityInfo> goodsEntityInfos) {
        System.out.println("一个有多个商品" + goodsEntityInfos.size());
        if (CollectionUtils.isNotEmpty(goodsEntityInfos)) {
            List<String> skuids = goodsEntityInfos.stream().map(g -> g.getSku()).collect(Collectors.toList());
            List<List<String>> skuIdGroups = Lists.partition(skuids, 999);
            JingdongGoodsEntityInfoExample infoExample = new JingdongGoodsEntityInfoExample();
            for (List<String> skuIdGroup : skuIdGroups) {
                infoExample.clear();
                infoExample.createCriteria().andSkuIn(skuIdGroup);
                jingdongGoodsEntityInfoService.deleteByExample(infoExample);
            }
            for (JingdongGoodsEntityInfo goods : goodsEntityInfos) {
                jingdongGoodsEntityInfoService.addObj(goods);
            }
        }
    }

    private List<JingdongGoodsEntityInfo> getPoolSkusEntity(List<JdProductPoolSku> oldPoolSkus, List<JingdongGoodsEntityInfo> goodsEntityInfos, Map<String, JingdongGoodsEntityInfo> goodsMap) {
        // Builds a new 20-thread pool on every call and submits one task per SKU without waiting
        // for them; the pool is shut down once they are submitted, so its threads end with the
        // tasks. The method returns goodsEntityInfos unchanged while the tasks are still
        // running, and each task writes its own row straight to the database.
        ExecutorService executor = Executors.newFixedThreadPool(20);
        for (JdProductPoolSku jdProductPoolSku : oldPoolSkus) {
            executor.execute(()->{
                // Five separate remote calls per SKU, made in sequence inside the task; each
                // task's running time is their sum.
                JdGoodsEntityResultVO entityResultVO = jdApiService.getJDGoodsEntity(jdProductPoolSku.getSkuId());
                JdSellPriceResultVO priceResultVO = jdApiService.getProductSellPrice(jdProductPoolSku.getSkuId());
                int skuState = jdApiService.getSkuState(jdProductPoolSku.getSkuId());
                String similarSku = jdApiService.getOnySyncSimilarSku(jdProductPoolSku.getSkuId());
                SkuSaleStateVo skuSaleStateVo = jdApiService.getProductCheck(jdProductPoolSku.getSkuId());
                //原有的信息
                JingdongGoodsEntityInfo oldEntityInfo = goodsMap.get(entityResultVO.getSku());
                //copy商品信息
                JingdongGoodsEntityInfo goodsEntity = new JingdongGoodsEntityInfo();
                //copy属性
                BeanUtils.copyProperties(entityResultVO, goodsEntity);
                //初始化商品图片
                goodsEntity.setImagePath("http://img20.360buyimg.com/vc/" + entityResultVO.getImagePath());
                //初始化商品价格
                if (!ObjectUtils.isEmpty(priceResultVO)) {
                    // Copying the detail object first and then overwriting fields means later
                    // setters win. An optional price that comes back null leaves the field as the
                    // property copy left it.
                    goodsEntity.setJdPrice(priceResultVO.getJdPrice());
                    goodsEntity.setPrice(priceResultVO.getPrice());
                    if (null != priceResultVO.getMarketPrice()) {
                        goodsEntity.setMarketPrice(priceResultVO.getMarketPrice());
                    }
                    if (null != priceResultVO.getNakedPrice()) {
                        goodsEntity.setNakedPrice(priceResultVO.getNakedPrice());
                    }
                    if (null != priceResultVO.getTax()) {
                        goodsEntity.setTax(priceResultVO.getTax());
                    }
                    if (null != priceResultVO.getTaxPrice()) {
                        goodsEntity.setTaxPrice(priceResultVO.getTaxPrice());
                    }
                }
                //补充京东返回属性
                completionGoodsEntity(entityResultVO, goodsEntity, skuSaleStateVo);
                //设置相似sku
                goodsEntity.setSimilarSku(similarSku);
                // The similar-SKU text is stored raw and also parsed to derive colour and version;
                // this step and completionGoodsEntity set different fields, so their order does
                // not matter.
                initGoodsEntitySpu(goodsEntity, JSON.parseArray(similarSku, SimilarProduct.class));
                //设置商品状态
                goodsEntity.setSkuState(skuState);
                // Without this carry-over, the delete-and-insert below would reset a previously
                // set isToProduct flag; a SKU never seen before starts at Constant.NO_INT.
                if (!ObjectUtils.isEmpty(oldEntityInfo)) {
                    goodsEntity.setIsToProduct(oldEntityInfo.getIsToProduct());
                } else {
                    goodsEntity.setIsToProduct(Constant.NO_INT);
                }
                //同步图片信息
                List<SkuImageResponse> skuImage = jdApiService.getSkuImage(jdProductPoolSku.getSkuId());
                // Image rows are rebuilt before the goods row is replaced and outside the lock; an
                // empty or null image list leaves the stored images as they were.
                if (!CollectionUtils.isEmpty(skuImage)) {
                    createSkuImage(skuImage, goodsEntity);
                }

                //每个任务使用独立的查询条件，避免多线程互相覆盖
                JingdongGoodsEntityInfoExample infoExample = new JingdongGoodsEntityInfoExample();
                // Delete then insert keeps one row per SKU. Between the two calls the SKU has no
                // row; the pair runs under the controller's lock, so tasks of other pools holding
                // the same SKU do not interleave with it.
                infoExample.createCriteria().andSkuEqualTo(goodsEntity.getSku());
                synchronized (this) {
                    jingdongGoodsEntityInfoService.deleteByExample(infoExample);
                    jingdongGoodsEntityInfoService.addObj(goodsEntity);
                }
            });

        }
        // shutdown() only stops new submissions; tasks already queued still run, and their threads
        // end once the queue drains.
        executor.shutdown();
        return goodsEntityInfos;
    }

    @ApiOperation(httpMethod = "POST", value = "批量更新商品价格信息")
    @RequestMapping("service/updateJDSellPrice")
    @ResponseBody
    public ResponseResult<String> updateJDSellPrice() {
        // Delegates the whole bulk price refresh to the service and returns without any result
        // data.
        jdApiService.updateJDSellPrice();
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "查询京东商品库存")
    @RequestMapping("service/getNewStockById")
    @ResponseBody
    public ResponseResult<List<JdNewStockById>> getNewStockById(@RequestParam(required = true) String skuNums, @RequestParam(required = true) String area) {
        // Both values are passed through to the service untouched; their format is whatever
        // getNewStockById expects.
        Assert.isNotBlank(skuNums, "商品编码和请求数量不能为空");
        Assert.isNotBlank(area, "区域地址不能为空");
        List<JdNewStockById> newStockById = jdApiService.getNewStockById(skuNums, area);
        return ResponseResult.success(newStockById);
    }


    @ApiOperation(httpMethod = "POST", value = "查询京东商品池内商品编码")
    @RequestMapping("service/getGoodsEntityInfo")
    @ResponseBody
    public ResponseResult<String> getGoodsEntityInfo(@RequestBody JingdongGoodsEntityInfo jingdongGoodsEntityInfo) {
        // Entry for re-syncing a single SKU synchronously; unlike the pool tasks it validates the
        // detail result and updates purchase inventory too.
        Assert.isNotNull(jingdongGoodsEntityInfo, "查询条件不能为空");
        Assert.isNotBlank(jingdongGoodsEntityInfo.getSku(), "商品编码不能为空");
        //获取厂家商品信息
        JdGoodsEntityResultVO entityResultVO = jdApiService.getJDGoodsEntity(jingdongGoodsEntityInfo.getSku());
        // An empty detail result ends the call with a success message before any database change,
        // so the stored row and images stay as they were.
        if (ObjectUtils.isEmpty(entityResultVO)) {
            return ResponseResult.success("同步成功！");
        }
        // Requires image path, state, SKU, brand name, category and name on the detail result
        // before any further remote calls are made.
        checkEntityEmpty(entityResultVO);

        //获取商品价格信息
        JdSellPriceResultVO priceResultVO = jdApiService.getProductSellPrice(jingdongGoodsEntityInfo.getSku());
        //获取商品状态信息
        int skuState = jdApiService.getSkuState(jingdongGoodsEntityInfo.getSku());
        //获取相似sku
        String similarSku = jdApiService.getSimilarSku(jingdongGoodsEntityInfo.getSku());
        //获取商品信息
        SkuSaleStateVo skuSaleStateVo = jdApiService.getProductCheck(jingdongGoodsEntityInfo.getSku());
        //判断之前是否同步
        JingdongGoodsEntityInfoExample example = new JingdongGoodsEntityInfoExample();
        example.createCriteria().andSkuEqualTo(jingdongGoodsEntityInfo.getSku());
        // Queried before the delete so the first existing row's isToProduct can be kept; every row
        // with this SKU is removed by the delete below.
        List<JingdongGoodsEntityInfo> skuEntityInfos = jingdongGoodsEntityInfoService.queryAllObjByExample(example);
        //copy商品信息
        JingdongGoodsEntityInfo goodsEntity = new JingdongGoodsEntityInfo();
        //copy属性
        BeanUtils.copyProperties(entityResultVO, goodsEntity);
        //初始化商品图片
        goodsEntity.setImagePath("http://img20.360buyimg.com/vc/" + entityResultVO.getImagePath());
        //初始化商品价格
        if (!ObjectUtils.isEmpty(priceResultVO)) {
            goodsEntity.setJdPrice(priceResultVO.getJdPrice());
            goodsEntity.setPrice(priceResultVO.getPrice());
            if (null != priceResultVO.getMarketPrice()) {
                goodsEntity.setMarketPrice(priceResultVO.getMarketPrice());
            }
            if (null != priceResultVO.getNakedPrice()) {
                goodsEntity.setNakedPrice(priceResultVO.getNakedPrice());
            }
            if (null != priceResultVO.getTax()) {
                goodsEntity.setTax(priceResultVO.getTax());
            }
            if (null != priceResultVO.getTaxPrice()) {
                goodsEntity.setTaxPrice(priceResultVO.getTaxPrice());
            }
        }
        //设置相似sku
        goodsEntity.setSimilarSku(similarSku);
        initGoodsEntitySpu(goodsEntity, JSON.parseArray(similarSku, SimilarProduct.class));
        //补充京东返回属性
        completionGoodsEntity(entityResultVO, goodsEntity, skuSaleStateVo);
        //设置商品状态
        goodsEntity.setSkuState(skuState);
        if (CollectionUtils.isNotEmpty(skuEntityInfos)) {
            goodsEntity.setIsToProduct(skuEntityInfos.get(0).getIsToProduct());
        } else {
            goodsEntity.setIsToProduct(Constant.NO_INT);
        }
        // The same example drives both the earlier lookup and this delete, so all rows with this
        // SKU are replaced by the single new row.
        jingdongGoodsEntityInfoService.deleteByExample(example);
        jingdongGoodsEntityInfoService.addObj(goodsEntity);
        //更新采购商品库存信息
        JdPurchaseProductInventoryService service = SpringContextHolder.getOneBean(JdPurchaseProductInventoryService.class);
        service.updatePurchaseProductInventory(goodsEntity);
        //同步图片信息
        List<SkuImageResponse> skuImage = jdApiService.getSkuImage(jingdongGoodsEntityInfo.getSku());
        // With no images the call still reports success, and the image rows already stored for
        // this SKU are kept.
        if (CollectionUtils.isEmpty(skuImage)) {
            return ResponseResult.success("同步成功！");
        }
        // Image rows are keyed by the SKU in the request body, which is also the SKU that was just
        // fetched.
        createSkuImage(skuImage, jingdongGoodsEntityInfo);
        return ResponseResult.success();
    }

    /**
     * Replaces all image rows for the entity's SKU. Every old row is deleted first, then one new
     * row per response item is built with a fresh UUID id, and all are inserted in one addAll
     * call.
     */
    private void createSkuImage(List<SkuImageResponse> skuImage, JingdongGoodsEntityInfo jingdongGoodsEntityInfo) {
        JdGoodsEntityImageExample example = new JdGoodsEntityImageExample();
        example.createCriteria().andSkuIdEqualTo(jingdongGoodsEntityInfo.getSku());
        jdGoodsEntityImageService.deleteByExample(example);
        List<JdGoodsEntityImage> addEntityImages = new ArrayList<>();
        for (SkuImageResponse skuImageResponse : skuImage) {
            JdGoodsEntityImage jdImage = new JdGoodsEntityImage();
            BeanUtils.copyProperties(skuImageResponse, jdImage);
            jdImage.setId(UUIDGenerator.generateUUID());
            // After the bulk property copy, the remote image id goes into imageId, so the row's
            // own id is the generated UUID.
            jdImage.setImageId(skuImageResponse.getId());
            // The stored skuId is taken from each image response, not from the entity used for the
            // delete condition.
            jdImage.setSkuId(skuImageResponse.getSkuId().toString());
            // Prefixes the relative path that the property copy brought over with a fixed
            // image-host prefix, making it a full URL.
            jdImage.setPath("http://img20.360buyimg.com/vc/" + jdImage.getPath());
            addEntityImages.add(jdImage);
        }
        jdGoodsEntityImageService.addAll(addEntityImages);
    }

    /**
     * Each field is written only when the source value is non-blank or non-null, so an empty
     * remote value never overwrites what the property copy already set.
     */
    private void completionGoodsEntity(JdGoodsEntityResultVO entityResultVO, JingdongGoodsEntityInfo goodsEntity, SkuSaleStateVo skuSaleStateVo) {
        //商品介绍
        if (StringUtils.isNotBlank(entityResultVO.getNappintroduction())) {
            // The getter and setter names differ here, so the name-based property copy does not
            // fill this field and it must be set by hand.
            goodsEntity.setNappinttroduction(entityResultVO.getNappintroduction());
        }
        //微信介绍
        if (StringUtils.isNotBlank(entityResultVO.getWxintroduction())) {
            goodsEntity.setWxnintroduction(entityResultVO.getWxintroduction());
        }
        //合同SKU扩展
        if (StringUtils.isNotBlank(entityResultVO.getContractSkuExt())) {
            goodsEntity.setContractSkuExt(entityResultVO.getContractSkuExt());
        }
        //工厂商品直配
        if (null != entityResultVO.getIsFactoryShip()) {
            goodsEntity.setIsFactoryShip(entityResultVO.getIsFactoryShip());
        }
        //容量
        if (StringUtils.isNotBlank(entityResultVO.getCapacity())) {
            goodsEntity.setCapacity(entityResultVO.getCapacity());
        }
        //是否京东物流
        if (null != entityResultVO.getIsJDLogistics()) {
            goodsEntity.setIsDlogistics(entityResultVO.getIsJDLogistics());
        }
        //UPC码
        if (StringUtils.isNotBlank(entityResultVO.getUpc69())) {
            goodsEntity.setUpc69(entityResultVO.getUpc69());
        }
        //合同,货号扩展
        if (StringUtils.isNotBlank(entityResultVO.getContractSkuPoolExt())) {
            goodsEntity.setContractSkuPollExt(entityResultVO.getContractSkuPoolExt());
        }
        //是否可退
        if (null != skuSaleStateVo.getIs7ToReturn()) {
            goodsEntity.setIs7ToReturn(skuSaleStateVo.getIs7ToReturn());
        }
        //是否可开增票
        if (null != skuSaleStateVo.getIsCanVAT()) {
            goodsEntity.setIsCanVat(skuSaleStateVo.getIsCanVAT());
        }
        //商品可售状态
        if (null != skuSaleStateVo.getSaleState()) {
            goodsEntity.setSaleState(skuSaleStateVo.getSaleState());
        }
        //是否可无理由退货 0 代表不可无理由退货 1 代表可无理由退货
        if (null != skuSaleStateVo.getNoReasonToReturn()) {
            goodsEntity.setNoReasonToReturn(skuSaleStateVo.getNoReasonToReturn());
        }
        if (null != skuSaleStateVo.getThwa()) {
            goodsEntity.setThwa(skuSaleStateVo.getThwa());
        }
    }

    /**
     * Scans the parsed similar-product list for attributes that list this goods SKU. Dimension
     * Constant.YES_INT sets colour and dimension TWO_INT sets version; for example, an entry of
     * that first dimension holding {saleValue "red", skuIds [100, 101]} gives SKU "101" the colour
     * "red".
     */
    private void initGoodsEntitySpu(JingdongGoodsEntityInfo goodsEntity, List<SimilarProduct> similarSku) {
        // A null or empty parse result leaves colour and version unset.
        if (CollectionUtils.isNotEmpty(similarSku)) {
            for (SimilarProduct similarSkuResultVO : similarSku) {
                if (Constant.YES_INT.equals(similarSkuResultVO.getDim())) {
                    List<SaleAttr> saleAttrList = similarSkuResultVO.getSaleAttrList();
                    if (CollectionUtils.isNotEmpty(saleAttrList)) {
                        for (SaleAttr saleAttr : saleAttrList) {
                            // Long.valueOf needs a numeric SKU string; a non-numeric SKU throws
                            // NumberFormatException. When several attributes list the SKU, the
                            // last one seen wins.
                            if (saleAttr.getSkuIds().contains(Long.valueOf(goodsEntity.getSku()))) {
                                goodsEntity.setColour(saleAttr.getSaleValue());
                            }
                        }
                    }
                }
                if (TWO_INT.equals(similarSkuResultVO.getDim())) {
                    List<SaleAttr> saleAttrList = similarSkuResultVO.getSaleAttrList();
                    if (CollectionUtils.isNotEmpty(saleAttrList)) {
                        for (SaleAttr saleAttr : saleAttrList) {
                            if (saleAttr.getSkuIds().contains(Long.valueOf(goodsEntity.getSku()))) {
                                goodsEntity.setVersion(saleAttr.getSaleValue());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires a price result with a non-blank skuId and non-null jdPrice and price; each missing
     * value throws with its own message.
     */
    private void checkPriceEmpty(JdSellPriceResultVO priceResultVO) {
        Assert.isNotNull(priceResultVO, "商品价格信息为空");
        Assert.isNotBlank(priceResultVO.getSkuId(), "商品编号为空");
        if (null == priceResultVO.getJdPrice()) {
            throw new CommonException("京东价为空");
        }
        if (null == priceResultVO.getPrice()) {
            throw new CommonException("京东销售价为空");
        }
    }

    /**
     * The checks run in order and stop at the first blank field, so the error names only that
     * field.
     */
    private void checkEntityEmpty(JdGoodsEntityResultVO entityResultVO) {
        Assert.isNotBlank(entityResultVO.getImagePath(), "主图为空");
        Assert.isNotBlank(entityResultVO.getState(), "状态为空");
        Assert.isNotBlank(entityResultVO.getSku(), "商品编码为空");
        Assert.isNotBlank(entityResultVO.getBrandName(), "品牌名称为空");
        Assert.isNotBlank(entityResultVO.getCategory(), "分类为空");
        Assert.isNotBlank(entityResultVO.getName(), "商品名称为空");
    }

    @ApiOperation(httpMethod = "POST", value = "查询商品在特定区域是否可售")
    @RequestMapping("service/getJdProductCheckAreaLimit")
    @ResponseBody
    public ResponseResult<String> getJdProductCheckAreaLimit(@RequestParam(required = true) String skuIds,
                                                             @RequestParam(required = true) String province,
                                                             @RequestParam(required = true) String city,
                                                             @RequestParam(required = true) String county,
                                                             @RequestParam(required = false) String town){
        Assert.isNotBlank(skuIds, "商品编码不能为空");
        Assert.isNotBlank(province, "京东一级地址编号不能为空");
        Assert.isNotBlank(city, "京东二级地址编号不能为空");
        Assert.isNotBlank(county, "京东三级地址编号不能为空");
        jdApiService.getJdProductCheckAreaLimit(skuIds, province, city, county, town);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "更新京东商品上下架")
    @RequestMapping("service/getJdApiMessage")
    @ResponseBody
    public ResponseResult<String> getJdApiMessage(){
        // Delegates the listing-status update to the service; the response carries no data.
        jdApiService.getJdApiMessage();
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "创建京东商品实物详情")
    @RequestMapping("service/create")
    @ResponseBody
    public ResponseResult<String> create(@RequestBody JingdongGoodsEntityInfo jingdongGoodsEntityInfo) {
        // Stores the body as sent with no validation, then returns whatever id the entity holds
        // after addObj.
        jingdongGoodsEntityInfoService.addObj(jingdongGoodsEntityInfo);
        return ResponseResult.success(jingdongGoodsEntityInfo.getId());
    }

    @ApiOperation(httpMethod = "POST", value = "编辑京东商品实物详情")
    @RequestMapping("service/edit")
    @ResponseBody
    public ResponseResult<String> edit(@RequestBody JingdongGoodsEntityInfo jingdongGoodsEntityInfo) {
        // An id is required because modifyObj updates an existing row by it; other fields are
        // saved as sent.
        Assert.isNotBlank(jingdongGoodsEntityInfo.getId(), "id 为空，保存失败");
        jingdongGoodsEntityInfoService.modifyObj(jingdongGoodsEntityInfo);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "删除京东商品实物详情")
    @RequestMapping("service/deleteByIds")
    @ResponseBody
    public ResponseResult<String> deleteByIds(@RequestBody(required = true) List<String> ids) {
        // Every row whose id appears in the list is removed in one delete; ids with no matching
        // row are simply not found.
        Assert.isNotEmpty(ids, "删除失败,id不能为空");
        JingdongGoodsEntityInfoExample example = new JingdongGoodsEntityInfoExample();
        example.createCriteria().andIdIn(ids);
        jingdongGoodsEntityInfoService.deleteByExample(example);
        return ResponseResult.success();
    }

    @ApiOperation(httpMethod = "POST", value = "查询京东商品实物详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", required = false, value = "所在页", paramType = "query", dataType = "String", defaultValue = "0"),
            @ApiImplicitParam(name = "pageSize", required = false, value = "每页数量", paramType = "query", dataType = "String", defaultValue = "10"),
            @ApiImplicitParam(name = "wapper", required = false, value = "查询条件,属性名请参考 JingdongGoodsEntityInfo", paramType = "body", dataType = "QueryParamWapper"),
    })
    @RequestMapping("service/findByPage")
    @ResponseBody
    public ResponseResult<PageView<JingdongGoodsEntityInfo>> findByPage(
            @RequestParam(defaultValue = "0") int pageNo,
            @RequestParam(defaultValue = "10") int pageSize,
            @RequestBody(required = false) QueryParamWapper wapper) {

        JingdongGoodsEntityInfoExample example = new JingdongGoodsEntityInfoExample();
        // pageNo defaults to 0 and pageSize to 10; the page view rides on the example so the
        // service can apply paging to the query.
        example.setPageView(new PageView<JingdongGoodsEntityInfo>(pageNo, pageSize));
        example.createCriteria();
        // Without a wrapper the query keeps only the empty criteria and pages over all rows.
        if (wapper != null) {
            CriteriaUtils.addExample(example, wapper);
        }

        PageView<JingdongGoodsEntityInfo> pageData = jingdongGoodsEntityInfoService.queryObjByPage(example);

        return ResponseResult.success(pageData);
    }

    @ApiOperation(httpMethod = "POST", value = "查询商品详情")
    @RequestMapping("service/findImageBySku")
    @ResponseBody
    public ResponseResult<JingdongGoodsEntityInfo> findImageBySku(@RequestBody JingdongGoodsEntityInfo jingdongGoodsEntityInfo) {
        // Reads only stored image rows for the SKU and returns the request object itself, with
        // images attached when any exist; no remote call is made.
        Assert.isNotNull(jingdongGoodsEntityInfo, "商品为空，查询失败");
        Assert.isNotBlank(jingdongGoodsEntityInfo.getSku(), "商品编码为空，查询失败");
        JdGoodsEntityImageExample example = new JdGoodsEntityImageExample();
        example.createCriteria().andSkuIdEqualTo(jingdongGoodsEntityInfo.getSku());
        List<JdGoodsEntityImage> imageList = jdGoodsEntityImageService.queryAllObjByExample(example);
        if (CollectionUtils.isNotEmpty(imageList)) {
            jingdongGoodsEntityInfo.setImages(imageList);
        }
        return ResponseResult.success(jingdongGoodsEntityInfo);
    }

    @ApiOperation(httpMethod = "POST", value = "查询商品详情")
    @RequestMapping("service/findImageBySkuBatch")
    @ResponseBody
    public ResponseResult<String> findImageBySkuBatch() {
        JingdongGoodsEntityInfoExample example = new JingdongGoodsEntityInfoExample();
        example.createCriteria();
        // Refreshes images for every stored goods row, whatever its pool, one remote image call
        // per row.
        List<JingdongGoodsEntityInfo> allList = jingdongGoodsEntityInfoService.queryAllObjByExample(example);
        // Submits one image task per stored goods row to a new 20-thread pool, shut down once they
        // are submitted, and returns before any of them finish.
        ExecutorService executor = Executors.newFixedThreadPool(20);
        for (JingdongGoodsEntityInfo info : allList) {
            executor.execute(() -> {
                List<SkuImageResponse> skuImage = jdApiService.getSkuImage(info.getSku());
                // An empty or null list is only logged and leaves the stored images for this SKU
                // untouched.
                if (CollectionUtils.isEmpty(skuImage)) {
                    logger.error("同步成功！");
                    return;
                }
                // Each task replaces the images of one SKU; if two stored rows share a SKU, their
                // tasks rebuild the same image set.
                createSkuImageBatch(skuImage, info.getSku());
            });
        }
        // As with the sync tasks, shutdown() lets queued tasks finish but lets no new ones in, and
        // this method returns while they are still running.
        executor.shutdown();
        return ResponseResult.success();
    }

    /**
     * Same rebuild as createSkuImage, but keyed by a plain SKU string.
     */
    private void createSkuImageBatch(List<SkuImageResponse> skuImage, String sku) {
        JdGoodsEntityImageExample example = new JdGoodsEntityImageExample();
        example.createCriteria().andSkuIdEqualTo(sku);
        jdGoodsEntityImageService.deleteByExample(example);
        List<JdGoodsEntityImage> addEntityImages = new ArrayList<>();
        for (SkuImageResponse skuImageResponse : skuImage) {
            JdGoodsEntityImage jdImage = new JdGoodsEntityImage();
            BeanUtils.copyProperties(skuImageResponse, jdImage);
            jdImage.setId(UUIDGenerator.generateUUID());
            jdImage.setImageId(skuImageResponse.getId());
            jdImage.setSkuId(skuImageResponse.getSkuId().toString());
            // The copied relative path gets the same fixed image-host prefix used in
            // createSkuImage.
            jdImage.setPath("http://img20.360buyimg.com/vc/" + jdImage.getPath());
            addEntityImages.add(jdImage);
        }
        jdGoodsEntityImageService.addAll(addEntityImages);
    }

    @ApiOperation(httpMethod = "POST", value = "按指定商品池同步商品")
    @RequestMapping("service/synJdPoolSku")
    @ResponseBody
    public ResponseResult<String> synJdPoolSku(@RequestParam(required = true) String pageNum) {
        Assert.isNotBlank(pageNum, "商品池编码不能为空");
        // The shared Spring task executor bean runs the whole pool sync, so the request returns at
        // once; the pool's own per-SKU executors are created later, inside that task.
        ThreadPoolTaskExecutor threadPool = SpringContextHolder.getOneBean(ThreadPoolTaskExecutor.class);
        threadPool.execute(() -> {
            try {
                logger.info("同步开始，商品池编码参数为：{}", pageNum);
                getSynJdPoolSku(pageNum);
                logger.info("同步结束，商品池编码参数为：{}", pageNum);
            } catch (Exception e) {
                // Any failure, including an empty pool, ends the background run with only its
                // message logged; the caller already received success.
                logger.error("同步失败，失败原因" + e.getMessage());
            }
        });
        return ResponseResult.success();
    }

    /**
     * Synchronized on the controller, so pool syncs run one at a time with each other and with
     * jingdongSync. Unlike jingdongSync, it leaves the stored pool-SKU records untouched and only
     * rewrites goods rows.
     */
    private synchronized void getSynJdPoolSku(String pageNum) {
        //根据商品池拿到商品skuId集合
        List<JdProductPoolSku> skuNums = jdApiService.getJDProductPoolSKU2(pageNum);
        if (CollectionUtils.isEmpty(skuNums)) {
            throw new CommonException("商品池无对应的商品编码");
        }
        // Works in chunks of 100 SKUs; for example, 250 SKUs give chunks of 100, 100 and 50, and
        // each chunk gets its own 20-thread executor.
        List<List<JdProductPoolSku>> partition = Lists.partition(skuNums, 100);
        for (List<JdProductPoolSku> jdProductPoolSkus : partition) {
            List<String> skuIds = jdProductPoolSkus.stream().map(entity -> entity.getSkuId()).collect(Collectors.toList());
            JingdongGoodsEntityInfoExample infoExample = new JingdongGoodsEntityInfoExample();
            infoExample.createCriteria().andSkuIn(skuIds);
            // Only the chunk's existing rows are loaded, so the isToProduct lookup map stays
            // small; SKUs with no stored row start with Constant.NO_INT.
            List<JingdongGoodsEntityInfo> skuIdEntitys = jingdongGoodsEntityInfoService.queryAllObjByExample(infoExample);
            Map<String, JingdongGoodsEntityInfo> goodsMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(skuIdEntitys)) {
                skuIdEntitys.forEach(skuEntity -> {
                    goodsMap.put(skuEntity.getSku(), skuEntity);
                });
            }
            List<JingdongGoodsEntityInfo> goodsEntityInfos = new ArrayList<>();
            // Returns once the chunk's tasks are submitted, so the next chunk starts while earlier
            // chunks' tasks may still be running.
            goodsEntityInfos = getPoolSkusEntity(jdProductPoolSkus, goodsEntityInfos, goodsMap);
        }
    }
}
