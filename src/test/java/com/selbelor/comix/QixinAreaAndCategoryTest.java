/*
 * Drives the area and category endpoints over HTTP. The sync endpoints copy supplier data into
 * qixin_area_info and qixin_category_info, and the list and page endpoints read back the stored
 * rows. The tests pin down which rows a sync replaces: areas by type and parent, categories by
 * code, and the whole table when no code is given. geArea is shown to read from the supplier
 * without storing anything. The final test swaps the shared ComixProperties token, so every reply
 * fails the identity check. It then verifies that five sync or read endpoints report failure and
 * leave the area, category and goods tables unchanged.
 */
package com.selbelor.comix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelor.comix.util.ComixProperties;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

class QixinAreaAndCategoryTest extends AbstractComixTest {

    @Resource
    private ComixProperties comixProperties;

    @Test
    void syncsProvincesThenTheCitiesOfOneProvinceAndListsThemByParent() throws Exception {
        // Provinces are synced without a parent first, then the cities of province 440000.
        call("/qixinAreaInfo/service/sync", "{\"areaType\":\"1\"}");
        call("/qixinAreaInfo/service/sync", "{\"areaType\":\"2\",\"parentAreaCode\":\"440000\"}");

        // Without parentAreaCode the top level is listed, the provinces 330000 and 440000. The
        // codes are sorted because the reply order is not fixed.
        assertEquals(List.of("330000", "440000"), sorted(read(call("/qixinAreaInfo/service/findByParentAreaCode", null), "$.data[*].areaCode")));
        assertEquals(List.of("440100", "440300"),
                sorted(read(call("/qixinAreaInfo/service/findByParentAreaCode?parentAreaCode=440000", null), "$.data[*].areaCode")));
    }

    @Test
    void areaSyncReplacesOnlyTheRowsOfItsTypeAndParent() throws Exception {
        // The 440000 slice is synced twice. Its count stays at 2, so a sync replaces the rows of
        // its type and parent instead of adding to them, and the 330000 slice is untouched.
        call("/qixinAreaInfo/service/sync", "{\"areaType\":\"2\",\"parentAreaCode\":\"330000\"}");
        call("/qixinAreaInfo/service/sync", "{\"areaType\":\"2\",\"parentAreaCode\":\"440000\"}");
        call("/qixinAreaInfo/service/sync", "{\"areaType\":\"2\",\"parentAreaCode\":\"440000\"}");

        assertEquals(2, count("qixin_area_info where parent_area_code = '440000'"));
        assertEquals(2, count("qixin_area_info where parent_area_code = '330000'"));
    }

    @Test
    void pagesAreasWithAndWithoutConditions() throws Exception {
        call("/qixinAreaInfo/service/sync", "{\"areaType\":\"1\"}");
        // With pageSize 1 the page holds one row, while totalCount still counts every row in the
        // table.
        String all = call("/qixinAreaInfo/service/findByPage?pageNo=1&pageSize=1", null);
        // Conditions go in the body as property/operator/value triples; here areaType eq 1 keeps
        // only the two provinces.
        String provinces = call("/qixinAreaInfo/service/findByPage",
                "{\"params\":[{\"property\":\"areaType\",\"operator\":\"eq\",\"value\":\"1\"}]}");

        assertEquals(1, ((List<?>) read(all, "$.data.queryResult")).size());
        assertEquals(count("qixin_area_info"), ((Number) read(all, "$.data.totalCount")).intValue());
        assertEquals(List.of("1", "1"), read(provinces, "$.data.queryResult[*].areaType"));
    }

    @Test
    void readsAreasLiveFromTheSupplierWithoutStoringThem() throws Exception {
        int stored = count("qixin_area_info");
        // This list is not sorted, so the supplier's order 440000 then 330000 is part of the
        // assertion.
        assertEquals(List.of("440000", "330000"), read(call("/qixinAreaInfo/service/geArea", null), "$.data[*].areaCode"));
        assertEquals(List.of("440104", "440106"),
                read(call("/qixinAreaInfo/service/geArea?parentAreaCode=440100&type=3", null), "$.data[*].areaCode"));
        // Without type the same parent yields an empty list, while type 3 gave its two counties.
        assertEquals(List.of(), read(call("/qixinAreaInfo/service/geArea?parentAreaCode=440100", null), "$.data"));
        assertEquals(stored, count("qixin_area_info"));
    }

    @Test
    void refusesAnAreaSyncWithoutAreaType() throws Exception {
        // The call still gets HTTP 200, since call expects isOk, so the refusal shows only in
        // success false and the validation message naming the three allowed types.
        String reply = call("/qixinAreaInfo/service/sync", "{\"areaType\":\"\"}");

        assertEquals(false, read(reply, "$.success"));
        assertEquals("地区编码类型不能为空，且只能为【1,省， 2，市 3，县】！", read(reply, "$.message"));
    }

    @Test
    void syncsCategoriesAndListsThemByPageAndByParent() throws Exception {
        // An empty body syncs every category, nine in all; pageSize 5 below limits the page but
        // not totalCount.
        call("/qixinCategoryInfo/service/sync", "{}");

        assertEquals(9, (int) read(call("/qixinCategoryInfo/service/findByPage?pageSize=5", null), "$.data.totalCount"));
        // Without parentCategoryCode only the top-level codes 10 and 20 are listed; with parent 10
        // its children 1001 and 1002 are listed.
        assertEquals(List.of("10", "20"), sorted(read(call("/qixinCategoryInfo/service/findAll", null), "$.data[*].categoryCode")));
        assertEquals(List.of("1001", "1002"),
                sorted(read(call("/qixinCategoryInfo/service/findAll?parentCategoryCode=10", null), "$.data[*].categoryCode")));
    }

    @Test
    void categorySyncReplacesItsSliceAndAFullSyncReplacesTheTable() throws Exception {
        // A row inserted straight into the table shows which syncs delete rows outside their own
        // slice: the 100101 sync keeps it, the full sync removes it.
        jdbcTemplate.update("insert into qixin_category_info(id, category_code, depth) values ('stale', '99', '1')");
        call("/qixinCategoryInfo/service/sync", "{\"categoryCode\":\"100101\"}");
        assertEquals(1, count("qixin_category_info where category_code = '99'"));
        assertEquals(1, count("qixin_category_info where category_code = '100101'"));

        call("/qixinCategoryInfo/service/sync", "{}");
        assertEquals(0, count("qixin_category_info where category_code = '99'"));
        assertEquals(9, count("qixin_category_info"));
    }

    @Test
    void aReplyHeaderThatFailsTheCheckChangesNothingAndIsReportedAsAFailure() throws Exception {
        // Marker category row; it must survive the failed category sync.
        jdbcTemplate.update("insert into qixin_category_info(id, category_code, depth) values ('kept', '98', '1')");
        int areas = count("qixin_area_info");
        int goods = count("qixin_base_goods_info");
        String token = comixProperties.getToken();
        // The token is a field of the shared properties bean, so it is saved first and restored in
        // finally for the tests that follow.
        comixProperties.setToken("wrong");
        try {
            // Each pair is an endpoint path and its body, or null for none; area, category and
            // goods endpoints all go through the same header check.
            for (String[] request : new String[][] {{"/qixinAreaInfo/service/sync", "{\"areaType\":\"1\"}"},
                    {"/qixinAreaInfo/service/geArea", null}, {"/qixinCategoryInfo/service/sync", "{}"},
                    {"/qixinBaseGoodsInfo/service/sync", "{\"categoryCode\":\"100101\"}"}, {"/qixinBaseGoodsInfo/service/oneClickSync", null}}) {
                String reply = call(request[0], request[1]);
                // The path is passed as the assertion message so a failure names the endpoint.
                assertEquals(false, read(reply, "$.success"), request[0]);
                assertTrue(read(reply, "$.message").toString().endsWith("身份校验失败"), request[0]);
            }
        } finally {
            comixProperties.setToken(token);
        }
        assertEquals(1, count("qixin_category_info where category_code = '98'"));
        assertEquals(areas, count("qixin_area_info"));
        assertEquals(goods, count("qixin_base_goods_info"));
        // Removes the marker so it does not count in other category tests.
        jdbcTemplate.update("delete from qixin_category_info where id = 'kept'");
    }
}
