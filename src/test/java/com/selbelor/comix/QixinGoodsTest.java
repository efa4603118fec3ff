/*
 * Covers the goods endpoints. oneClickSync stores the goods of every category together with their
 * spec params, and a sync for one category replaces only that category's goods. The list endpoints
 * are checked by category, including descendant categories, and by condition paging with the
 * isToProduct flag. Rows are found by product_no because ids are generated.
 * qixinProductStandIn.push marks a product so that its flag reads 1.
 */
package com.selbelor.comix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import stub.comix.QixinProductStandIn;

class QixinGoodsTest extends AbstractComixTest {

    @Resource
    private QixinProductStandIn qixinProductStandIn;

    @Test
    void oneClickSyncStoresTheGoodsOfEveryCategoryWithTheirSpecs() throws Exception {
        call("/qixinBaseGoodsInfo/service/oneClickSync", null);

        // With no category given, the listing counts all four synced goods.
        assertEquals(4, (int) read(call("/qixinBaseGoodsInfo/service/findByCategoryCode", null), "$.data.totalCount"));
        String id = jdbcTemplate.queryForObject("select id from qixin_base_goods_info where product_no = 'QX2001'", String.class);
        String goods = call("/qixinBaseGoodsInfo/service/findById?id=" + id, null);
        assertEquals("齐心复印纸 A4 70g", read(goods, "$.data.productName"));
        // The spec names of QX2001 are sorted because their stored order is not fixed.
        assertEquals(List.of("克重", "张数", "规格"), sorted(read(goods, "$.data.specParamListList[*].specName")));
    }

    @Test
    void syncOfOneCategoryReplacesOnlyTheGoodsOfThatCategory() throws Exception {
        // One preset row sits in the category being synced and one in category 999; only the first
        // should be replaced.
        jdbcTemplate.update("insert into qixin_base_goods_info(id, category, product_no) values ('stale', '100101', 'OLD1'), ('other', '999', 'OLD2')");
        call("/qixinBaseGoodsInfo/service/sync", "{\"categoryCode\":\"100101\"}");

        assertEquals(List.of("QX1001", "QX1002"),
                jdbcTemplate.queryForList("select product_no from qixin_base_goods_info where category = '100101' order by product_no", String.class));
        // The other category's row survives and is then deleted so later tests don't see it.
        assertEquals(1, count("qixin_base_goods_info where id = 'other'"));
        jdbcTemplate.update("delete from qixin_base_goods_info where id = 'other'");
    }

    @Test
    void listsTheGoodsOfACategoryAndItsDescendantsNewestFirst() throws Exception {
        // Categories are synced first so that the descendants of code 10 are known when its goods
        // are listed.
        call("/qixinCategoryInfo/service/sync", "{}");
        call("/qixinBaseGoodsInfo/service/oneClickSync", null);

        String page = call("/qixinBaseGoodsInfo/service/findByCategoryCode?categoryCode=10&pageSize=2", null);
        // Three goods fall under 10 and its subcategories. The page of two shows QX1002 before
        // QX1001.
        assertEquals(3, (int) read(page, "$.data.totalCount"));
        assertEquals(List.of("QX1002", "QX1001"), read(page, "$.data.queryResult[*].productNo"));
    }

    @Test
    void pagesGoodsWithTheirProductCatalogueFlag() throws Exception {
        call("/qixinBaseGoodsInfo/service/oneClickSync", null);
        qixinProductStandIn.push("QX1001");

        // Two goods match category 100101. Their flags are compared as a map, so the order of the
        // rows does not matter: QX1001 is 1 after the push and QX1002 is 0.
        List<Map<String, Object>> rows = read(call("/qixinBaseGoodsInfo/service/findByPage",
                "{\"params\":[{\"property\":\"category\",\"operator\":\"eq\",\"value\":\"100101\"}]}"), "$.data.queryResult");
        assertEquals(Map.of("QX1001", 1, "QX1002", 0),
                Map.of(rows.get(0).get("productNo"), rows.get(0).get("isToProduct"), rows.get(1).get("productNo"), rows.get(1).get("isToProduct")));
    }

    @Test
    void pagesAndListsSpecParams() throws Exception {
        call("/qixinBaseGoodsInfo/service/oneClickSync", null);

        String page = call("/qixinSpecParamList/service/findByPage?pageNo=1&pageSize=2", null);
        assertEquals(2, ((List<?>) read(page, "$.data.queryResult")).size());
        // totalCount matches the row count of qixin_spec_param_list, although the page holds only
        // two rows.
        assertEquals(count("qixin_spec_param_list"), (int) read(page, "$.data.totalCount"));
        // findAll takes the same condition body as findByPage; goodNo QX3001 has the two specs
        // listed here.
        assertEquals(List.of("幅面", "速度"), sorted(read(call("/qixinSpecParamList/service/findAll",
                "{\"params\":[{\"property\":\"goodNo\",\"operator\":\"eq\",\"value\":\"QX3001\"}]}"), "$.data[*].specName")));
    }
}
