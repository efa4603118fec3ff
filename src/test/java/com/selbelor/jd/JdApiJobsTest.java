/*
 * Drives the JD endpoints through MockMvc and checks both the JSON replies and the tables the jobs
 * write. post sends form parameters and an optional JSON body and returns the parsed reply.
 * storeAToken runs before each test, since calls without a stored token are refused. Jobs that
 * finish after the request (one-click sync, pool sync, image batch) are awaited by polling, and
 * awaitNoPoolThreads lets their executor threads end so no late write reaches the next test.
 * JdApiUtils.getErrorMessage and JingdongInvoiceService.searchApplyInvoice are also called
 * directly.
 */
package com.selbelor.jd;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.DocumentContext;
import com.lorvirel.AbstractIntegrationTest;
import com.selbelor.jd.entity.JingdongAccessToken;
import com.selbelor.jd.service.JingdongAccessTokenService;
import com.selbelor.jd.service.JingdongInvoiceService;
import com.selbelor.jd.util.JdApiUtils;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/** The JD jobs over HTTP against the JD stand-in, and the rules they rest on. */
class JdApiJobsTest extends AbstractIntegrationTest {

    /**
     * Expected full image paths begin with this host, for example IMAGE_HOST +
     * "jfs/t1/100001/white.jpg".
     */
    private static final String IMAGE_HOST = "http://img20.360buyimg.com/vc/";

    @Resource
    private JdbcTemplate jdbc;
    @Resource
    private JingdongAccessTokenService jingdongAccessTokenService;
    @Resource
    private JingdongInvoiceService jingdongInvoiceService;

    @BeforeEach
    void storeAToken() throws Exception {
        // Runs before every test, so each starts with at least one stored token.
        assertOk(post("jingdongAccessToken/service/create", null));
    }

    @Test
    void storesTokensThatLaterCallsUseAndRefusesCallsWithoutOne() throws Exception {
        // With every token deleted, the area call is refused with the token-missing message.
        jdbc.update("delete from jingdong_access_token");
        assertThat(message(post("jingdongAreaInfo/service/getArea", null))).isEqualTo("京东token不能为空");
        assertOk(post("jingdongAccessToken/service/create", null));
        assertOk(post("jingdongAreaInfo/service/getArea", null));
        assertOk(post("jingdongAccessToken/service/refreshToken", null));
        // After create and refreshToken there are two rows, so a refresh adds a token instead of
        // overwriting the first.
        assertThat(count("jingdong_access_token", "access_token is not null")).isEqualTo(2);
        assertOk(post("jingdongAreaInfo/service/getArea", null));
    }

    @Test
    void listsProvincesCitiesCountiesAndTownsAndChecksAddresses() throws Exception {
        assertThat(post("jingdongAreaInfo/service/getArea", null).read("$.data[*].province", List.class)).containsExactlyInAnyOrder("北京", "江苏");
        // type selects the level below parentAreaCode: 2 cities of a province, 3 counties of a
        // city, 4 towns of a county; county 2799 has no towns.
        assertThat(post("jingdongAreaInfo/service/getArea", null, "parentAreaCode", "12", "type", "2").read("$.data[*].cityId", List.class))
                .containsExactlyInAnyOrder("904", "988");
        assertThat(post("jingdongAreaInfo/service/getArea", null, "parentAreaCode", "904", "type", "3").read("$.data[*].county", List.class))
                .containsExactlyInAnyOrder("玄武区", "鼓楼区");
        assertThat(post("jingdongAreaInfo/service/getArea", null, "parentAreaCode", "3373", "type", "4").read("$.data[*].townId", List.class))
                .containsExactlyInAnyOrder("50880", "50881");
        assertThat(post("jingdongAreaInfo/service/getArea", null, "parentAreaCode", "2799", "type", "4").read("$.data", List.class)).isEmpty();

        assertOk(post("jingdongAreaInfo/service/check", "{\"provinceId\":\"12\",\"cityId\":\"904\",\"countyId\":\"3373\",\"townId\":\"50880\"}"));
        // Province 1 does not match city 904, so the check fails with a message that starts with
        // the validation-failure text.
        assertThat(message(post("jingdongAreaInfo/service/check", "{\"provinceId\":\"1\",\"cityId\":\"904\",\"countyId\":\"3373\"}")))
                .startsWith("验证地址有效性失败");
    }

    @Test
    void replacesThePoolsAndAppliesThePoolMessages() throws Exception {
        assertOk(post("jdProductPool/service/getJDProductPool", null));
        assertThat(jdbc.queryForList("select name from jd_product_pool where page_num = '5001'", String.class)).containsExactly("办公用品池");
        // Pool 5003 is deleted and 5009 added, so the pool messages have something to undo.
        jdbc.update("delete from jd_product_pool where page_num = '5003'");
        assertOk(post("jdProductPool/service/create", "{\"pageNum\":\"5009\"}"));

        assertOk(post("jdProductPool/service/getJdApiMessagePageNum", null));
        // Afterwards the table holds exactly 5001, 5002 and 5003: 5009 is gone and 5003 is back.
        assertThat(jdbc.queryForList("select page_num from jd_product_pool", String.class)).containsExactlyInAnyOrder("5001", "5002", "5003");
    }

    @Test
    void replacesTheSkusOfAPoolAndAppliesThePoolSkuMessages() throws Exception {
        // Sku 999 is added by hand to pool 5002 and is absent after the pool's skus are fetched,
        // so that fetch replaces them.
        assertOk(post("jdProductPoolSku/service/create", "{\"pageNum\":\"5002\",\"skuId\":\"999\"}"));
        assertOk(post("jdProductPoolSku/service/getProductPoolSku", "{\"pageNum\":\"5002\"}"));
        assertThat(poolSkus("5002")).containsExactlyInAnyOrder("200001", "300001");

        jdbc.update("delete from jd_product_pool_sku where page_num = '5003'");
        assertOk(post("jdProductPoolSku/service/create", "{\"pageNum\":\"5001\",\"skuId\":\"100009\"}"));
        assertOk(post("jdProductPoolSku/service/getJdApiMessageSkuPageNum", null));
        assertThat(poolSkus("5003")).containsExactly("100003");
        // Applying the sku messages restores 5003's sku 100003 and drops the hand-added 100009
        // from 5001.
        assertThat(count("jd_product_pool_sku", "sku_id = '100009'")).isZero();
    }

    @Test
    void oneClickSyncStoresTheGoodsOfEveryPoolAndKeepsIsToProduct() throws Exception {
        wipeGoods();
        // A preset isToProduct of 1 shows the sync keeps that flag when it stores the sku.
        assertOk(post("jingdongGoodsEntityInfo/service/create", "{\"sku\":\"100001\",\"isToProduct\":1}"));
        assertOk(post("jingdongGoodsEntityInfo/service/oneClickSync", null));
        // Five goods with a jd_price mark the end of the sync, which the endpoint does not wait
        // for.
        await(() -> count("jingdong_goods_entity_info", "jd_price is not null") == 5);
        awaitNoPoolThreads();

        assertThat(count("jd_product_pool_sku", "page_num in ('5001', '5002', '5003')")).isEqualTo(5);
        assertThat(goods("100001")).containsEntry("is_to_product", 1).containsEntry("sku_state", 1)
                .containsEntry("jd_price", decimal("25.90")).containsEntry("image_path", IMAGE_HOST + "jfs/t1/100001/white.jpg")
                .containsEntry("colour", "白色").containsEntry("version", "70g 500张");
        assertThat(goods("100002")).containsEntry("is_to_product", 0).containsEntry("sku_state", 0);
        assertThat(count("jd_goods_entity_image", "sku_id = '100001'")).isEqualTo(2);
    }

    @Test
    void syncsOneSkuWithItsPricesStatesAndImages() throws Exception {
        wipeGoods();
        // The single-sku sync is checked at once with no polling, so its rows exist when the reply
        // arrives.
        assertOk(post("jingdongGoodsEntityInfo/service/getGoodsEntityInfo", "{\"sku\":\"100003\"}"));
        Map<String, Object> row = goods("100003");
        assertThat(row).containsEntry("price", decimal("18.00")).containsEntry("market_price", null)
                .containsEntry("tax_price", decimal("2.07")).containsEntry("is_can_vat", 0).containsEntry("thwa", 1)
                .containsEntry("is_dlogistics", 0).containsEntry("is_to_product", 0);
        // similar_sku holds JSON array text, parsed here and expected to be empty for this sku.
        assertThat(JSONObject.parseArray((String) goods("100003").get("similar_sku"))).isEmpty();
        assertThat(jdbc.queryForList("select path from jd_goods_entity_image where sku_id = '100003'", String.class))
                .containsExactly(IMAGE_HOST + "jfs/t1/100003/pen.jpg");
        assertOk(post("jingdongGoodsEntityInfo/service/getGoodsEntityInfo", "{\"sku\":\"100002\"}"));
        assertThat(goods("100002")).containsEntry("colour", "黄色").containsEntry("version", "70g 500张");
    }

    @Test
    void syncsTheGoodsOfOnePool() throws Exception {
        wipeGoods();
        assertOk(post("jingdongGoodsEntityInfo/service/synJdPoolSku", null, "pageNum", "5002"));
        await(() -> count("jingdong_goods_entity_info", "sku in ('200001', '300001') and sku_state = 1") == 2);
        assertThat(poolSkus("5002")).containsExactlyInAnyOrder("200001", "300001");
    }

    @Test
    void updatesThePricesOfTheStoredGoods() throws Exception {
        wipeGoods();
        // jdPrice 1 is preset so the price update visibly changes it.
        assertOk(post("jingdongGoodsEntityInfo/service/create", "{\"sku\":\"100001\",\"jdPrice\":1}"));
        assertOk(post("jingdongGoodsEntityInfo/service/create", "{\"sku\":\"200001\",\"jdPrice\":1}"));
        assertOk(post("jingdongGoodsEntityInfo/service/updateJDSellPrice", null));
        assertThat(goods("100001")).containsEntry("jd_price", decimal("25.90")).containsEntry("naked_price", decimal("20.80"));
        assertThat(goods("200001")).containsEntry("jd_price", decimal("59.00")).containsEntry("market_price", decimal("68.00"));
    }

    @Test
    void answersTheStockOfSkusInAnArea() throws Exception {
        // skuNums is a JSON array inside one form parameter, and area joins province, city and
        // county ids with underscores.
        DocumentContext reply = post("jingdongGoodsEntityInfo/service/getNewStockById", null,
                "skuNums", "[{\"skuId\":100001,\"num\":2},{\"skuId\":100002,\"num\":1}]", "area", "1_72_2799");
        // One stock state per sku, in request order: 33 for 100001 and 34 for 100002.
        assertThat(reply.read("$.data[*].stockStateId", List.class)).containsExactly(33, 34);
        assertThat(reply.read("$.data[0].remainNum", Integer.class)).isEqualTo(120);
    }

    @Test
    void refusesSkusRestrictedInTheArea() throws Exception {
        // Only the restricted sku 100003 is named. The same pair passes in province 1, city 72,
        // county 2799.
        assertThat(message(post("jingdongGoodsEntityInfo/service/getJdProductCheckAreaLimit", null,
                "skuIds", "100001,100003", "province", "12", "city", "904", "county", "3373"))).isEqualTo("商品在该区域受限：100003");
        assertOk(post("jingdongGoodsEntityInfo/service/getJdProductCheckAreaLimit", null,
                "skuIds", "100001,100003", "province", "1", "city", "72", "county", "2799"));
    }

    @Test
    void appliesTheShelfMessagesToTheStoredGoods() throws Exception {
        wipeGoods();
        // The skus start with opposite states, and the shelf messages flip both.
        assertOk(post("jingdongGoodsEntityInfo/service/create", "{\"sku\":\"100001\",\"skuState\":0}"));
        assertOk(post("jingdongGoodsEntityInfo/service/create", "{\"sku\":\"100002\",\"skuState\":1}"));
        assertOk(post("jingdongGoodsEntityInfo/service/getJdApiMessage", null));
        assertThat(goods("100001")).containsEntry("sku_state", 1);
        assertThat(goods("100002")).containsEntry("sku_state", 0);
    }

    @Test
    void replacesTheImagesOfEveryStoredSku() throws Exception {
        wipeGoods();
        assertOk(post("jingdongGoodsEntityInfo/service/create", "{\"sku\":\"100003\"}"));
        // An image stored before the batch, which must be replaced by the one JD lists.
        jdbc.update("insert into jd_goods_entity_image (id, sku_id, path) values (?, '100003', 'old.jpg')", UUID.randomUUID().toString());
        // JD has no images of this sku, so its stored one stays
        assertOk(post("jingdongGoodsEntityInfo/service/create", "{\"sku\":\"999999\"}"));
        jdbc.update("insert into jd_goods_entity_image (id, sku_id, path) values (?, '999999', 'kept.jpg')", UUID.randomUUID().toString());
        // The batch finishes after the reply, so the result is polled and the threads are allowed
        // to end before the kept image is checked.
        assertOk(post("jingdongGoodsEntityInfo/service/findImageBySkuBatch", null));
        await(() -> jdbc.queryForList("select path from jd_goods_entity_image where sku_id = '100003'", String.class)
                .equals(List.of(IMAGE_HOST + "jfs/t1/100003/pen.jpg")));
        awaitNoPoolThreads();
        assertThat(jdbc.queryForList("select path from jd_goods_entity_image where sku_id = '999999'", String.class)).containsExactly("kept.jpg");
    }

    @Test
    void storesACategory() throws Exception {
        // The row is deleted first, so the assertion sees what this call stored.
        jdbc.update("delete from jingdong_category_info where cid = '7372'");
        assertOk(post("jingdongCategoryInfo/service/getJDCategoryInfo", "{\"cid\":\"7372\"}"));
        assertThat(jdbc.queryForMap("select name, parent_id, cat_class from jingdong_category_info where cid = '7372'"))
                .containsEntry("name", "复印纸").containsEntry("parent_id", "716").containsEntry("cat_class", 2);
    }

    @Test
    void storesABook() throws Exception {
        jdbc.update("delete from jingdong_goods_book_info where sku = '200001'");
        assertOk(post("jingdongGoodsBookInfo/service/getGoodsBookInfo", "{\"sku\":\"200001\"}"));
        assertThat(jdbc.queryForMap("select * from jingdong_goods_book_info where sku = '200001'"))
                .containsEntry("isbn", "9787040000000").containsEntry("author", "萨师煊").containsEntry("sku_type", "book")
                .containsEntry("pack_num", "1");
    }

    @Test
    void storesAVideo() throws Exception {
        jdbc.update("delete from jingdong_goods_video_info where sku = '300001'");
        assertOk(post("jingdongGoodsVideoInfo/service/getJDGoodsVideo", "{\"sku\":\"300001\"}"));
        assertThat(jdbc.queryForMap("select * from jingdong_goods_video_info where sku = '300001'"))
                .containsEntry("director", "周兵").containsEntry("box_contents", "DVD x4").containsEntry("sku_type", "video");
    }

    @Test
    void submitsAnOrderAndQueriesItsStatusTrackAndAfterSale() throws Exception {
        String thirdOrder = "PO-" + UUID.randomUUID();
        // Form parameters carry the order, with the sku list as JSON text.
        DocumentContext submitted = post("jingDongOrders/service/submitOrderToJd", null, "thirdOrder", thirdOrder, "sku", "[{\"skuId\":100001,\"num\":2}]",
                "name", "张三", "province", "1", "city", "72", "county", "2799", "address", "朝阳路1号", "mobile", "13800000000",
                "paymentType", "4", "submitState", "1");
        assertThat(submitted.read("$.data.orderPrice", Double.class)).isEqualTo(47.0);
        // jdOrderId is read untyped and turned into text, so the later form parameters accept it
        // whatever JSON type it has.
        String jdOrderId = submitted.read("$.data.jdOrderId").toString();

        DocumentContext status = post("jingDongOrders/service/checkStatus", null, "jdOrderId", jdOrderId);
        assertThat(status.read("$.data.orderPrice", Double.class)).isEqualTo(47.0);
        assertThat(status.read("$.data.name", String.class)).isEqualTo("张三");
        assertThat(status.read("$.data.sku[0].num", Integer.class)).isEqualTo(2);
        assertThat(post("jingDongOrders/service/orderTrack", null, "jdOrderId", jdOrderId).read("$.data.orderTrack", List.class)).hasSize(1);
        assertThat(post("jingDongOrders/service/getAvailableNumberComp", null, "jdOrderId", jdOrderId, "skuId", "100001")
                .read("$.data", Integer.class)).isEqualTo(2);
        assertThat(post("jingDongOrders/service/getCustomerExpectComp", null, "jdOrderId", jdOrderId, "skuId", "100001")
                .read("$.data[*].name", List.class)).containsExactly("退货", "换货");
        assertThat(post("jingDongOrders/service/getWareReturnJdComp", null, "jdOrderId", jdOrderId, "skuId", "100001")
                .read("$.data[*].code", List.class)).containsExactly("4", "40");
    }

    @Test
    void failuresCarryTheMessageOfTheirCode() throws Exception {
        JSONObject unknown = JSONObject.parseObject("{\"resultCode\":\"9999\",\"resultMessage\":\"别的原因\"}");
        // A code not handled specially is formatted as the code and JD's own message.
        assertThat(JdApiUtils.getErrorMessage(unknown)).isEqualTo("京东返回的失败编码为:9999,失败信息为：别的原因");
        assertThat(message(post("jingDongOrders/service/submitOrderToJd", null, "thirdOrder", "PO-restricted", "sku", "[{\"skuId\":100003,\"num\":1}]",
                "name", "张三", "province", "12", "city", "904", "county", "3374", "address", "鼓楼路1号", "mobile", "13800000000")))
                .isEqualTo("京东返回的失败编码为:3009,失败信息为：区域限制校验没通过，商品在该区域受限");

        JingdongAccessToken unknownToken = new JingdongAccessToken();
        unknownToken.setAccessToken("unknown-" + UUID.randomUUID());
        // Its currentTime is one day ahead (86400000 ms). While this token is stored, the area
        // call fails with code 2007.
        unknownToken.setCurrentTime(new Date(System.currentTimeMillis() + 86400000L));
        jingdongAccessTokenService.addObj(unknownToken);
        try {
            assertThat(message(post("jingdongAreaInfo/service/getArea", null)))
                    .isEqualTo("京东返回的失败编码为:2007,失败信息为：token已过期，请重新刷新或者获取token");
        } finally {
            // Removed in finally so the tests that follow use the valid token again.
            jingdongAccessTokenService.deleteObjById(unknownToken.getId());
        }
    }

    @Test
    void relaunchesOnlyARejectedInvoiceAndFollowsItToInvoiced() throws Exception {
        String markId = "MK-" + UUID.randomUUID();
        // The invoice starts rejected (approvalStatus 4) with recipient, contact and address
        // filled in; only a rejected invoice can be relaunched.
        String id = invoice(markId, "4", "\"billPeople\":\"李四\",\"billToContact\":\"13900000000\",\"billToAddress\":\"朝阳路2号\"");
        assertOk(post("jingdongInvoice/service/relaunchApplyInvoice", "{\"id\":\"" + id + "\"}"));
        assertThat(invoiceRow(id)).containsEntry("approval_status", "1").containsEntry("invoice_state", "true")
                .containsEntry("invoice_return", "0000_操作成功");
        // Once relaunched it is no longer 4, so a second relaunch is refused.
        assertThat(message(post("jingdongInvoice/service/relaunchApplyInvoice", "{\"id\":\"" + id + "\"}"))).isEqualTo("单据状态非审批失败，操作失败");

        // Each search moves it one step, 1 to 2 to 3. At 3 a further search is refused.
        assertOk(post("jingdongInvoice/service/searchApplyInvoice", null, "markId", markId));
        assertThat(invoiceRow(id)).containsEntry("approval_status", "2").containsEntry("approval_remark", "通过待开票");
        assertOk(post("jingdongInvoice/service/searchApplyInvoice", null, "markId", markId));
        assertThat(invoiceRow(id)).containsEntry("approval_status", "3").containsEntry("approval_remark", "审批通过");
        assertThat(message(post("jingdongInvoice/service/searchApplyInvoice", null, "markId", markId))).isEqualTo("单据状态不允许同步，操作失败");
    }

    @Test
    void aRejectedApplicationIsMarkedNotApprovedWithJdsReason() throws Exception {
        String markId = "MK-" + UUID.randomUUID();
        // Only a title is given. JD rejects the application and the search stores status 4 with
        // that reason.
        String id = invoice(markId, "4", "\"title\":\"某公司\"");
        assertOk(post("jingdongInvoice/service/relaunchApplyInvoice", "{\"id\":\"" + id + "\"}"));
        assertOk(post("jingdongInvoice/service/searchApplyInvoice", null, "markId", markId));
        assertThat(invoiceRow(id)).containsEntry("approval_status", "4").containsEntry("approval_remark", "驳回：专票收票人、联系电话或收票地址为空");
    }

    @Test
    void theBatchSearchMovesEveryPendingInvoice() throws Exception {
        // The table is emptied so the batch search sees only these two invoices.
        jdbc.update("delete from jingdong_invoice");
        String submitted = invoice("MK-" + UUID.randomUUID(), "4", "\"billPeople\":\"李四\",\"billToContact\":\"1\",\"billToAddress\":\"2\"");
        assertOk(post("jingdongInvoice/service/relaunchApplyInvoice", "{\"id\":\"" + submitted + "\"}"));
        // Never relaunched, so JD knows nothing of it and the batch leaves it at 1.
        String unknownToJd = invoice("MK-" + UUID.randomUUID(), "1", "\"title\":\"某公司\"");

        // Each batch run advances the submitted invoice one step, 1 to 2 and then 2 to 3.
        jingdongInvoiceService.searchApplyInvoice();
        assertThat(invoiceRow(submitted)).containsEntry("approval_status", "2");
        assertThat(invoiceRow(unknownToJd)).containsEntry("approval_status", "1");
        jingdongInvoiceService.searchApplyInvoice();
        assertThat(invoiceRow(submitted)).containsEntry("approval_status", "3");
    }

    @Test
    void eachJdApiServiceCallLeavesOneInterfaceLogRow() throws Exception {
        // The request text ["1"] tells this call's getCity row apart from rows left by other area
        // calls.
        String ownRow = "interface_name = 'getCity' and interface_request = '[\"1\"]'";
        int before = count("base_interface_log", ownRow);
        assertOk(post("jingdongAreaInfo/service/getArea", null, "parentAreaCode", "1", "type", "2"));
        await(() -> count("base_interface_log", ownRow) == before + 1);
        // When several rows match, the newest by begin time is read.
        assertThat(jdbc.queryForMap("select interface_type, interface_status from base_interface_log where " + ownRow
                + " order by interface_begintime desc limit 1"))
                .containsEntry("interface_type", "调用京东商城接口").containsEntry("interface_status", "Y");
    }

    private DocumentContext post(String path, String body, String... params) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post("/" + path);
        // params are alternating name and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        return perform(request);
    }

    private static String message(DocumentContext reply) {
        return reply.read("$.message");
    }

    private static void assertOk(DocumentContext reply) {
        // The whole reply JSON is the assertion message, so a failure shows why.
        assertThat(reply.read("$.success", Boolean.class)).as(reply.jsonString()).isTrue();
    }

    private int count(String table, String where, Object... args) {
        // where is spliced into the SQL, and args bind any ? placeholders in it.
        return jdbc.queryForObject("select count(*) from " + table + " where " + where, Integer.class, args);
    }

    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        // Polls at most 150 rounds of 100 ms, about 15 seconds, and then fails if the condition
        // still does not hold.
        for (int i = 0; i < 150 && !condition.get(); i++) {
            Thread.sleep(100);
        }
        assertThat(condition.get()).isTrue();
    }

    /** The per-call executors of the goods syncs end their threads once their tasks are done. */
    private static void awaitNoPoolThreads() throws InterruptedException {
        // pool-N-thread-M is the naming of the default thread factory of
        // java.util.concurrent.Executors.
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().matches("pool-\\d+-thread-\\d+")));
    }

    /** A price as the DECIMAL(18,4) columns return it. */
    private static BigDecimal decimal(String value) {
        // setScale(4) adds zeros without rounding; an input with more than four decimals would
        // throw ArithmeticException.
        return new BigDecimal(value).setScale(4);
    }

    private void wipeGoods() {
        // Goods and their images are cleared together, so no image outlives its sku row.
        jdbc.update("delete from jingdong_goods_entity_info");
        jdbc.update("delete from jd_goods_entity_image");
    }

    private Map<String, Object> goods(String sku) {
        return jdbc.queryForMap("select * from jingdong_goods_entity_info where sku = ?", sku);
    }

    private List<String> poolSkus(String pageNum) {
        return jdbc.queryForList("select sku_id from jd_product_pool_sku where page_num = ?", String.class, pageNum);
    }

    private String invoice(String markId, String approvalStatus, String fields) throws Exception {
        // invoiceType is fixed at 2, and fields is spliced in as extra JSON members; the new id
        // comes back in data.
        return post("jingdongInvoice/service/create", "{\"markId\":\"" + markId + "\",\"approvalStatus\":\"" + approvalStatus
                + "\",\"invoiceType\":2," + fields + "}").read("$.data");
    }

    private Map<String, Object> invoiceRow(String id) {
        return jdbc.queryForMap("select * from jingdong_invoice where id = ?", id);
    }
}
