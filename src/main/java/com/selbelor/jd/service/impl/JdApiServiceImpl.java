/*
 * Client for the JD API. Each request is built as an ordered form map by form() and sent by post()
 * to the configured base URL. Most methods go through call(), which adds the current access token
 * and unwraps the success/result envelope or throws CommonException; list() and object() then
 * convert the result into entity or VO types. getJdToken, checkArea, applyInvoice and
 * searchApplyInvoice post directly instead. Several methods keep local tables in step with the
 * API: pools and pool skus are replaced from API lists or patched from change messages, state
 * messages update goods rows, and prices are written in batches. Message handlers delete the
 * messages they read only after processing them.
 */
package com.selbelor.jd.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.jd.entity.JdProductPool;
import com.selbelor.jd.entity.JdProductPoolExample;
import com.selbelor.jd.entity.JdProductPoolSku;
import com.selbelor.jd.entity.JdProductPoolSkuExample;
import com.selbelor.jd.entity.JingdongAccessToken;
import com.selbelor.jd.entity.JingdongCategoryInfo;
import com.selbelor.jd.entity.JingdongGoodsBookInfo;
import com.selbelor.jd.entity.JingdongGoodsEntityInfo;
import com.selbelor.jd.entity.JingdongGoodsEntityInfoExample;
import com.selbelor.jd.entity.JingdongGoodsVideoInfo;
import com.selbelor.jd.entity.JingdongInvoice;
import com.selbelor.jd.service.JdApiService;
import com.selbelor.jd.service.JdProductPoolService;
import com.selbelor.jd.service.JdProductPoolSkuService;
import com.selbelor.jd.service.JingdongAccessTokenService;
import com.selbelor.jd.service.JingdongGoodsEntityInfoService;
import com.selbelor.jd.util.JDApiQueryExtsUtils;
import com.selbelor.jd.util.JdApiUtils;
import com.selbelor.jd.util.JdTokenUtils;
import com.selbelor.jd.vo.ComponentExport;
import com.selbelor.jd.vo.JdApiPageNumVO;
import com.selbelor.jd.vo.JdGoodsBookResultVO;
import com.selbelor.jd.vo.JdGoodsEntityResultVO;
import com.selbelor.jd.vo.JdGoodsVideoResultVO;
import com.selbelor.jd.vo.JdNewStockById;
import com.selbelor.jd.vo.JdOrderQueryResultVO;
import com.selbelor.jd.vo.JdOrderSubmitVO;
import com.selbelor.jd.vo.JdSellPriceResultVO;
import com.selbelor.jd.vo.SimilarProduct;
import com.selbelor.jd.vo.SkuSaleStateVo;
import com.selbelor.jd.vo.area.CheckAreaEntity;
import com.selbelor.jd.vo.area.CheckAreaResponse;
import com.selbelor.jd.vo.order.response.OrderTrackResponse;
import com.selbelor.jd.vo.order.response.Result;
import com.selbelor.jd.vo.order.response.SkuImageResponse;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 京东接口：every request goes through post() to a JdApiUtils constant, whose https://bizapi.jd.com prefix is
 * replaced by the setting jd.api.base-url.
 */
@Service
public class JdApiServiceImpl implements JdApiService {

    private static final Logger logger = LoggerFactory.getLogger(JdApiServiceImpl.class);

    /**
     * post() cuts exactly this many characters off each API constant, without checking them, and
     * puts baseUrl in front.
     */
    private static final String JD_HOST = "https://bizapi.jd.com";

    /** 消息类型：4 商品上下架，6 商品池内商品添加、删除，48 商品池添加、删除 */
    private static final int MESSAGE_SKU_STATE = 4;
    private static final int MESSAGE_POOL_SKU = 6;
    private static final int MESSAGE_POOL = 48;

    /** 消息中的删除状态（1 为添加） */
    private static final Integer STATE_REMOVED = 2;

    /**
     * Injected settings; clientId, clientSecret, username and password feed only the token request
     * and its signature in getJdToken.
     */
    @Value("${jd.api.base-url}")
    private String baseUrl;
    @Value("${jd.api.client-id}")
    private String clientId;
    @Value("${jd.api.client-secret}")
    private String clientSecret;
    @Value("${jd.api.username}")
    private String username;
    @Value("${jd.api.password}")
    private String password;

    /**
     * Supplies the token that call(), checkArea and the invoice methods send; getJdToken fetches a
     * new token instead of using it.
     */
    @Resource
    private JdTokenUtils jdTokenUtils;
    @Resource
    private JingdongAccessTokenService jingdongAccessTokenService;
    @Resource
    private JdProductPoolService jdProductPoolService;
    @Resource
    private JdProductPoolSkuService jdProductPoolSkuService;
    @Resource
    private JingdongGoodsEntityInfoService jingdongGoodsEntityInfoService;

    /** Posts the form to the JdApiUtils constant on the configured host and parses the reply envelope. */
    private JSONObject post(String api, Map<String, Object> form) {
        // Example: a constant made of the prefix plus "/api/x" becomes baseUrl + "/api/x". Only
        // the form keys are logged, not their values.
        String url = baseUrl + api.substring(JD_HOST.length());
        logger.info("京东接口请求：{} {}", url, form.keySet());
        // HttpUtil.post sends the map as a form body, and the reply text is parsed as one JSON
        // object, so a reply that is not JSON makes parseObject throw.
        return JSON.parseObject(HttpUtil.post(url, form));
    }

    /** Calls the API with the stored access token; a failed envelope becomes a CommonException. */
    private Object call(String api, Map<String, Object> form) {
        // Overwrites any token entry already in the map and changes the caller's map in place.
        form.put("token", jdTokenUtils.getAccessToken());
        return result(post(api, form));
    }

    private static Object result(JSONObject json) {
        // getBooleanValue reads a missing or null success as false, so such replies throw too; the
        // message comes from JdApiUtils.getErrorMessage.
        if (!json.getBooleanValue("success")) {
            throw new CommonException(JdApiUtils.getErrorMessage(json));
        }
        // Callers cast this value to the shape each API returns: an object, an array, JSON text or
        // a number.
        return json.get("result");
    }

    /** Form parameters from name/value pairs; null values are left out. */
    private static Map<String, Object> form(Object... namesAndValues) {
        Map<String, Object> form = new LinkedHashMap<>();
        // Reads the arguments as pairs, so an odd count throws ArrayIndexOutOfBoundsException, and
        // each name must be a String. Example: form("id", "7", "town", null) yields {id=7}.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                form.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return form;
    }

    /** A list result; JD sends some of them as JSON text. */
    private static <T> List<T> list(Object result, Class<T> type) {
        // A null result gives an empty, mutable list rather than null.
        if (result == null) {
            return new ArrayList<>();
        }
        // Text is parsed as a JSON array; any other non-null result must be a JSONArray or the
        // cast throws ClassCastException.
        return result instanceof String ? JSON.parseArray((String) result, type) : ((JSONArray) result).toJavaList(type);
    }

    private static <T> T object(Object result, Class<T> type) {
        // Only a JSONObject result converts; null passes through as null.
        return result == null ? null : ((JSONObject) result).toJavaObject(type);
    }

    @Override
    public JingdongAccessToken getJdToken() {
        // One timestamp string is used in both the form and the signature, so the two always
        // match.
        String timestamp = DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        String grantType = "access_token";
        String scope = "";
        // The password is sent only as its MD5 hex digest, and that same digest goes into the
        // signature.
        String md5Password = SecureUtil.md5(password);
        // The signature is the upper-cased MD5 of secret, timestamp, client id, username, hashed
        // password, grant type, scope and secret again, joined in exactly this order.
        String sign = SecureUtil.md5(clientSecret + timestamp + clientId + username + md5Password + grantType + scope + clientSecret).toUpperCase();
        // result() throws on a failed envelope, so a token row is saved only after a successful
        // reply.
        JSONObject result = (JSONObject) result(post(JdApiUtils.API_ACCESS_TOKEN, form("grant_type", grantType, "client_id", clientId,
                "client_secret", clientSecret, "timestamp", timestamp, "username", username, "password", md5Password, "scope", scope, "sign", sign)));
        JingdongAccessToken token = new JingdongAccessToken();
        token.setAccessToken(result.getString("access_token"));
        token.setRefreshToken(result.getString("refresh_token"));
        token.setExpiresIn(result.getLong("expires_in"));
        token.setRefreshTokenExpires(result.getLong("refresh_token_expires"));
        token.setUid(result.getString("uid"));
        // currentTime records the local fetch time, not a time taken from the reply.
        token.setCurrentTime(new Date());
        // Each successful call adds a new token row.
        jingdongAccessTokenService.addObj(token);
        return token;
    }

    /**
     * Converts a name-to-code JSON object into an insertion-ordered map; castToInt accepts numeric
     * codes or numeric text. A null result gives an empty map, which is what a county with no
     * towns returns.
     */
    private static Map<String, Integer> areaMap(Object result) {
        Map<String, Integer> map = new LinkedHashMap<>();
        if (result != null) {
            ((JSONObject) result).forEach((name, id) -> map.put(name, TypeUtils.castToInt(id)));
        }
        return map;
    }

    @Override
    public Map<String, Integer> getProvince() {
        return areaMap(call(JdApiUtils.API_GET_PROVINCE, form()));
    }

    @Override
    public Map<String, Integer> getCity(String provinceId) {
        return areaMap(call(JdApiUtils.API_GET_CITY, form("id", provinceId)));
    }

    @Override
    public Map<String, Integer> getCounty(String cityId) {
        return areaMap(call(JdApiUtils.API_GET_COUNTY, form("id", cityId)));
    }

    @Override
    public Map<String, Integer> getOneSyncTown(String countyId) {
        return areaMap(call(JdApiUtils.API_GET_TOWN, form("id", countyId)));
    }

    /** The caller reads the envelope itself. */
    @Override
    public CheckAreaResponse checkArea(CheckAreaEntity checkAreaEntity) {
        // A non-blank token on the entity takes precedence; otherwise the stored token is used.
        String token = StringUtils.isNotBlank(checkAreaEntity.getToken()) ? checkAreaEntity.getToken() : jdTokenUtils.getAccessToken();
        // Goes through post(), not call(), so a refused check comes back as a CheckAreaResponse
        // instead of an exception.
        return post(JdApiUtils.API_CHECK_AREA, form("token", token, "provinceId", checkAreaEntity.getProvinceId(),
                "cityId", checkAreaEntity.getCityId(), "countyId", checkAreaEntity.getCountyId(), "townId", checkAreaEntity.getTownId()))
                .toJavaObject(CheckAreaResponse.class);
    }

    private List<JdProductPool> storedPools() {
        JdProductPoolExample example = new JdProductPoolExample();
        // The group gets no conditions before the query.
        example.createCriteria();
        return jdProductPoolService.queryAllObjByExample(example);
    }

    /**
     * Deletes by id, and is skipped for an empty list so no delete with an empty id list is
     * issued.
     */
    private void deletePools(List<JdProductPool> pools) {
        if (!pools.isEmpty()) {
            JdProductPoolExample example = new JdProductPoolExample();
            example.createCriteria().andIdIn(pools.stream().map(JdProductPool::getId).collect(Collectors.toList()));
            jdProductPoolService.deleteByExample(example);
        }
    }

    /** Replaces the stored pools with JD's list. */
    @Override
    public List<JdProductPool> getJDProductPool() {
        // The list is fetched before anything is deleted, so a failed call leaves the stored pools
        // untouched.
        List<JdProductPool> pools = list(call(JdApiUtils.API_GET_JD_PAGE_NUM, form()), JdProductPool.class);
        deletePools(storedPools());
        jdProductPoolService.addAll(pools);
        return pools;
    }

    private List<JSONObject> messages(int type) {
        // Each message is a JSONObject whose "result" field holds the payload the handlers read.
        return list(call(JdApiUtils.API_GET_JD_API_GET_MESSAGE, form("type", type)), JSONObject.class);
    }

    private void deleteMessages(List<JSONObject> messages) {
        if (!messages.isEmpty()) {
            // Acknowledges the whole batch in one call with the ids comma-joined, e.g. "11,12,13".
            call(JdApiUtils.API_GET_JD_API_DEL_MESSAGE, form("id", messages.stream().map(m -> m.getString("id")).collect(Collectors.joining(","))));
        }
    }

    @Override
    public void getJdApiMessagePageNum() {
        // A YES_INT-state message adds its page number when no stored pool has it; a state-2
        // message deletes the stored pools with that number; other cases change nothing. Stored
        // pools are re-read for each message, so earlier messages in the batch are already
        // reflected.
        List<JSONObject> messages = messages(MESSAGE_POOL);
        for (JSONObject message : messages) {
            JdApiPageNumVO pageNumVO = message.getJSONObject("result").toJavaObject(JdApiPageNumVO.class);
            List<JdProductPool> stored = storedPools().stream()
                    .filter(pool -> pageNumVO.getPage_num().equals(pool.getPageNum())).collect(Collectors.toList());
            if (Constant.YES_INT.equals(pageNumVO.getState()) && stored.isEmpty()) {
                JdProductPool pool = new JdProductPool();
                pool.setPageNum(pageNumVO.getPage_num());
                jdProductPoolService.addObj(pool);
            } else if (STATE_REMOVED.equals(pageNumVO.getState())) {
                deletePools(stored);
            }
        }
        // Messages are deleted only after the loop finishes, so an exception inside the loop
        // leaves the whole batch on the server for a later run.
        deleteMessages(messages);
    }

    private List<JdProductPoolSku> poolSkus(String pageNum) {
        List<JdProductPoolSku> poolSkus = new ArrayList<>();
        // pageCount starts at 1 so the first page is always requested, then each reply updates it.
        // Example: a first reply with pageCount 3 makes the loop also fetch pages 2 and 3.
        int pageCount = 1;
        for (int pageNo = 1; pageNo <= pageCount; pageNo++) {
            JSONObject page = (JSONObject) call(JdApiUtils.API_GET_JD_SKU, form("pageNum", pageNum, "pageNo", pageNo));
            pageCount = page.getIntValue("pageCount");
            for (Object skuId : page.getJSONArray("skuIds")) {
                // Ids are turned into strings whatever JSON type they arrive as.
                poolSkus.add(poolSku(pageNum, String.valueOf(skuId)));
            }
        }
        return poolSkus;
    }

    private static JdProductPoolSku poolSku(String pageNum, String skuId) {
        JdProductPoolSku poolSku = new JdProductPoolSku();
        poolSku.setPageNum(pageNum);
        poolSku.setSkuId(skuId);
        return poolSku;
    }

    /**
     * Matches rows whose page number is in a one-element list, that is, equal to pageNum.
     */
    private static JdProductPoolSkuExample poolSkuExample(String pageNum) {
        JdProductPoolSkuExample example = new JdProductPoolSkuExample();
        example.createCriteria().andPageNumIn(Lists.newArrayList(pageNum));
        return example;
    }

    private List<JdProductPoolSku> storedPoolSkus(String pageNum) {
        return jdProductPoolSkuService.queryAllObjByExample(poolSkuExample(pageNum));
    }

    /** Replaces the stored skus of the pool with JD's. */
    @Override
    public List<JdProductPoolSku> getJDProductPoolSKU(String pageNum) {
        // Every page is fetched before the delete, so a failure while paging keeps the old skus.
        List<JdProductPoolSku> poolSkus = poolSkus(pageNum);
        jdProductPoolSkuService.deleteByExample(poolSkuExample(pageNum));
        jdProductPoolSkuService.addAll(poolSkus);
        return poolSkus;
    }

    @Override
    public List<JdProductPoolSku> getOneClickSyncJDProductPoolSKU(String pageNum) {
        // Same paging as getJDProductPoolSKU, but the table is not touched.
        return poolSkus(pageNum);
    }

    @Override
    public List<JdProductPoolSku> getJDProductPoolSKU2(String pageNum) {
        return getJDProductPoolSKU(pageNum);
    }

    @Override
    public void getJdApiMessageSkuPageNum() {
        // An add message inserts a row only when the sku is not yet stored under that page number,
        // and a removal deletes the matching rows by id only when some exist. Because stored rows
        // are re-read for each message, a repeated add in the same batch inserts no second row.
        List<JSONObject> messages = messages(MESSAGE_POOL_SKU);
        for (JSONObject message : messages) {
            JSONObject result = message.getJSONObject("result");
            String pageNum = result.getString("page_num");
            String skuId = result.getString("skuId");
            List<JdProductPoolSku> stored = storedPoolSkus(pageNum).stream()
                    .filter(poolSku -> skuId.equals(poolSku.getSkuId())).collect(Collectors.toList());
            if (Constant.YES_INT.equals(result.getInteger("state")) && stored.isEmpty()) {
                jdProductPoolSkuService.addObj(poolSku(pageNum, skuId));
            } else if (STATE_REMOVED.equals(result.getInteger("state")) && !stored.isEmpty()) {
                JdProductPoolSkuExample example = new JdProductPoolSkuExample();
                example.createCriteria().andIdIn(stored.stream().map(JdProductPoolSku::getId).collect(Collectors.toList()));
                jdProductPoolSkuService.deleteByExample(example);
            }
        }
        deleteMessages(messages);
    }

    @Override
    public void getJdApiMessage() {
        List<JSONObject> messages = messages(MESSAGE_SKU_STATE);
        // Builds one goods row per message, carrying only sku and state, so all state changes are
        // written in a single batch call.
        List<JingdongGoodsEntityInfo> goodsStates = new ArrayList<>();
        for (JSONObject message : messages) {
            JingdongGoodsEntityInfo goods = new JingdongGoodsEntityInfo();
            goods.setSku(message.getJSONObject("result").getString("skuId"));
            goods.setSkuState(message.getJSONObject("result").getInteger("state"));
            goodsStates.add(goods);
        }
        // An empty batch skips the update; deleteMessages likewise skips its call when there are
        // no messages.
        if (!goodsStates.isEmpty()) {
            jingdongGoodsEntityInfoService.updateBySkuIdState(goodsStates);
        }
        deleteMessages(messages);
    }

    @Override
    public JingdongCategoryInfo getJDCategoryInfo(String cid) {
        // After conversion, catId from the raw reply is copied into cid.
        JSONObject result = (JSONObject) call(JdApiUtils.API_GET_JD_CATEGORY, form("cid", cid));
        JingdongCategoryInfo categoryInfo = object(result, JingdongCategoryInfo.class);
        if (categoryInfo != null) {
            categoryInfo.setCid(result.getString("catId"));
        }
        return categoryInfo;
    }

    @Override
    public JdGoodsBookResultVO getJDGoodsBook(JingdongGoodsBookInfo jingdongGoodsBookInfo) {
        // Books and videos use the same detail API, differing only in the VO the result is
        // converted to.
        return object(call(JdApiUtils.API_GET_JD_DETAIL, form("sku", jingdongGoodsBookInfo.getSku())), JdGoodsBookResultVO.class);
    }

    @Override
    public JdGoodsVideoResultVO getJDGoodsVideo(JingdongGoodsVideoInfo jingdongGoodsVideoInfo) {
        return object(call(JdApiUtils.API_GET_JD_DETAIL, form("sku", jingdongGoodsVideoInfo.getSku())), JdGoodsVideoResultVO.class);
    }

    @Override
    public JdGoodsEntityResultVO getJDGoodsEntity(String sku) {
        // queryExts requests the extra detail fields listed in JDApiQueryExtsUtils.
        return object(call(JdApiUtils.API_GET_JD_DETAIL, form("sku", sku, "queryExts", JDApiQueryExtsUtils.ENTITY_QUERY_EXTS)),
                JdGoodsEntityResultVO.class);
    }

    /**
     * skus may be a single id or a comma-joined list; updateJDSellPrice sends up to 100 at once.
     */
    private List<JdSellPriceResultVO> sellPrices(String skus) {
        return list(call(JdApiUtils.API_GET_JD_PRICE, form("sku", skus, "queryExts", JDApiQueryExtsUtils.GET_SELL_PRICE)), JdSellPriceResultVO.class);
    }

    @Override
    public JdSellPriceResultVO getProductSellPrice(String sku) {
        // Returns the entry whose skuId matches, or null when the reply has none.
        return sellPrices(sku).stream().filter(price -> sku.equals(price.getSkuId())).findFirst().orElse(null);
    }

    @Override
    public int getSkuState(String sku) {
        // Unlike getProductSellPrice, a missing entry throws CommonException naming the sku.
        return list(call(JdApiUtils.API_GET_JD_SKU_STATE, form("sku", sku)), JSONObject.class).stream()
                .filter(state -> sku.equals(state.getString("sku"))).findFirst()
                .orElseThrow(() -> new CommonException("京东未返回商品上下架状态：" + sku)).getIntValue("state");
    }

    /** The JSON text of the List<SimilarProduct>. */
    @Override
    public String getSimilarSku(String sku) {
        // Re-serializes the parsed list, so the returned text has SimilarProduct's fields rather
        // than the raw reply.
        return JSON.toJSONString(list(call(JdApiUtils.API_GET_JD_SIMILAR_SKU, form("skuId", sku)), SimilarProduct.class));
    }

    @Override
    public String getOnySyncSimilarSku(String sku) {
        return getSimilarSku(sku);
    }

    @Override
    public SkuSaleStateVo getProductCheck(String sku) {
        return list(call(JdApiUtils.API_GET_JD_PRODUCT_CHECK, form("skuIds", sku, "queryExts", JDApiQueryExtsUtils.PRODUCT_CHECK)), SkuSaleStateVo.class)
                .stream().filter(check -> sku.equals(check.getSkuId())).findFirst()
                .orElseThrow(() -> new CommonException("京东未返回商品可售信息：" + sku));
    }

    @Override
    public List<SkuImageResponse> getSkuImage(String sku) {
        JSONObject result = (JSONObject) call(JdApiUtils.API_GET_SKU_IMAGE, form("sku", sku));
        // The reply is an object keyed by sku; this sku's images are taken from it, and a missing
        // key or null result gives an empty list.
        return list(result == null ? null : result.get(sku), SkuImageResponse.class);
    }

    /** Updates the prices of every stored goods row, asking JD 100 skus at a time. */
    @Override
    public void updateJDSellPrice() {
        JingdongGoodsEntityInfoExample example = new JingdongGoodsEntityInfoExample();
        example.createCriteria();
        // Loads every stored goods row only to collect their skus.
        List<String> skus = jingdongGoodsEntityInfoService.queryAllObjByExample(example).stream()
                .map(JingdongGoodsEntityInfo::getSku).collect(Collectors.toList());
        // Lists.partition yields consecutive groups of at most 100. Example: 250 skus lead to
        // calls with 100, 100 and 50 ids.
        for (List<String> group : Lists.partition(skus, 100)) {
            List<JingdongGoodsEntityInfo> prices = new ArrayList<>();
            for (JdSellPriceResultVO priceResultVO : sellPrices(String.join(",", group))) {
                // Each update row carries only the sku and the six price fields from the reply.
                JingdongGoodsEntityInfo goods = new JingdongGoodsEntityInfo();
                goods.setSku(priceResultVO.getSkuId());
                goods.setJdPrice(priceResultVO.getJdPrice());
                goods.setPrice(priceResultVO.getPrice());
                goods.setMarketPrice(priceResultVO.getMarketPrice());
                goods.setNakedPrice(priceResultVO.getNakedPrice());
                goods.setTax(priceResultVO.getTax());
                goods.setTaxPrice(priceResultVO.getTaxPrice());
                prices.add(goods);
            }
            // A group whose reply has no entries writes nothing.
            if (!prices.isEmpty()) {
                jingdongGoodsEntityInfoService.updateJdPrice(prices);
            }
        }
    }

    @Override
    public List<JdNewStockById> getNewStockById(String skuNums, String area) {
        // The reply list is returned as converted; nothing is stored.
        return list(call(JdApiUtils.API_GET_JD_NEW_STOCK, form("skuNums", skuNums, "area", area)), JdNewStockById.class);
    }

    /** Refuses when JD restricts any of the skus in the area. */
    @Override
    public void getJdProductCheckAreaLimit(String skuIds, String province, String city, String county, String town) {
        // Null region parts are dropped by form(). Entries with isAreaRestrict true are collected,
        // and a missing flag reads as false.
        List<String> restricted = list(call(JdApiUtils.API_GET_JD_CHECK_AREA_LIMIT, form("skuIds", skuIds, "province", province,
                "city", city, "county", county, "town", town)), JSONObject.class).stream()
                .filter(limit -> limit.getBooleanValue("isAreaRestrict")).map(limit -> limit.getString("skuId")).collect(Collectors.toList());
        // Returns normally when no sku is restricted; otherwise one exception lists every
        // restricted id comma-joined, e.g. "123,456".
        if (!restricted.isEmpty()) {
            throw new CommonException("商品在该区域受限：" + String.join(",", restricted));
        }
    }

    @Override
    public JdOrderQueryResultVO queryJdOrderStatus(String jdOrderId) {
        return object(call(JdApiUtils.API_QUERY_ORDER_DETAIL, form("jdOrderId", jdOrderId, "queryExts", JDApiQueryExtsUtils.SELECT_JD_ORDER)),
                JdOrderQueryResultVO.class);
    }

    @Override
    public Result submitOrderToJd(JdOrderSubmitVO jdOrderSubmitVO) {
        // The VO is serialized to JSON and read back as a map, so its fields become form
        // parameters under their JSON names; fastjson leaves out null fields by default. call()
        // then adds the token.
        return object(call(JdApiUtils.API_SUBMIT_ORDER, new LinkedHashMap<>(JSON.parseObject(JSON.toJSONString(jdOrderSubmitVO)))), Result.class);
    }

    private static Map<String, Object> afterSaleParam(String jdOrderId, String skuId) {
        // The after-sale APIs take one "param" field holding JSON text, e.g.
        // {"jdOrderId":"1","skuId":"2"}; null ids are left out of that text.
        return form("param", JSON.toJSONString(form("jdOrderId", jdOrderId, "skuId", skuId)));
    }

    @Override
    public Integer getAvailableNumberComp(String jdOrderId, String skuId) {
        // castToInt accepts a number or numeric text, and a null result gives null.
        return TypeUtils.castToInt(call(JdApiUtils.API_GET_JD_AVAILABLE_NUMBER_COMP, afterSaleParam(jdOrderId, skuId)));
    }

    @Override
    public List<ComponentExport> getCustomerExpectComp(String jdOrderId, String skuId) {
        return list(call(JdApiUtils.API_GET_JD_CUSTOMER_EXPECT_COMP, afterSaleParam(jdOrderId, skuId)), ComponentExport.class);
    }

    @Override
    public List<ComponentExport> getWareReturnJdComp(String jdOrderId, String skuId) {
        return list(call(JdApiUtils.API_GET_WARE_RETURN_JD_COMP, afterSaleParam(jdOrderId, skuId)), ComponentExport.class);
    }

    @Override
    public OrderTrackResponse getJdOrderTrack(String jdOrderId) {
        // waybillCode is always sent as 1.
        return object(call(JdApiUtils.API_GET_JD_ORDER_TRACK, form("jdOrderId", jdOrderId, "waybillCode", 1)), OrderTrackResponse.class);
    }

    /** The envelope, with success a Boolean and resultCode, resultMessage Strings, as the caller reads them. */
    private static Map<String, Object> envelope(JSONObject json) {
        // Normalizes the parsed reply in place: a missing success becomes false, and a missing
        // code or message becomes an empty string. All other reply fields stay in the returned
        // map.
        json.put("success", json.getBooleanValue("success"));
        json.put("resultCode", StringUtils.defaultString(json.getString("resultCode")));
        json.put("resultMessage", StringUtils.defaultString(json.getString("resultMessage")));
        return json;
    }

    @Override
    public Map<String, Object> applyInvoice(JingdongInvoice jingdongInvoice) {
        // Uses post(), not call(), so a refused application returns its envelope instead of
        // throwing. Null invoice fields are not sent, invoiceDate is formatted as yyyy-MM-dd, and
        // billPeople is sent under the name billToer.
        return envelope(post(JdApiUtils.APPLY_INVOICE, form("token", jdTokenUtils.getAccessToken(),
                "markId", jingdongInvoice.getMarkId(), "settlementId", jingdongInvoice.getSettlementId(),
                "supplierOrder", jingdongInvoice.getSupplierOrder(), "title", jingdongInvoice.getTitle(),
                "invoiceType", jingdongInvoice.getInvoiceType(), "invoiceOrg", jingdongInvoice.getInvoiceOrg(),
                "bizInvoiceContent", jingdongInvoice.getBizInvoiceContent(),
                "invoiceDate", jingdongInvoice.getInvoiceDate() == null ? null : DateUtil.formatDate(jingdongInvoice.getInvoiceDate()),
                "invoiceNum", jingdongInvoice.getInvoiceNum(), "invoicePrice", jingdongInvoice.getInvoicePrice(),
                "billToer", jingdongInvoice.getBillPeople(), "billToContact", jingdongInvoice.getBillToContact(),
                "billToProvince", jingdongInvoice.getBillToProvince(), "billToCity", jingdongInvoice.getBillToCity(),
                "billToCounty", jingdongInvoice.getBillToCounty(), "billToTown", jingdongInvoice.getBillToTown(),
                "billToAddress", jingdongInvoice.getBillToAddress())));
    }

    @Override
    public Map<String, Object> searchApplyInvoice(String markId) {
        // Also bypasses call(), so the caller must check success itself.
        return envelope(post(JdApiUtils.SEARCH_APPLY_INVOICE, form("token", jdTokenUtils.getAccessToken(), "markId", markId)));
    }
}
