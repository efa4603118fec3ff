/*
 * Covers the order and bill flows. submitOrder places and confirms an order through the endpoint.
 * Status and logistics are then queried by pxOrderId, and an order check over WHOLE_RANGE writes a
 * qixin_bill_info row whose business_no is that id. A second check after a delivery notice updates
 * the same row. Bills are also created, edited, paged, exported to xlsx and deleted, and the
 * orders delete endpoint refuses any reconciled bill.
 */
package com.selbelor.comix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelor.comix.service.ComixApiService;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

class QixinOrderAndBillTest extends AbstractComixTest {

    @Resource
    private ComixApiService comixApiService;

    @Test
    void submitsAnOrderAndConfirmsIt() throws Exception {
        String pxOrderId = submitOrder();

        // After submitOrder the status reads 1, compared as a map of pxOrderId and an integer
        // status.
        assertEquals(Map.of("pxOrderId", pxOrderId, "status", 1),
                read(call("/orders/service/qixin/orders/status?pxOrderId=" + pxOrderId, null), "$.data"));
    }

    @Test
    void refusesTheStatusOfAnOrderTheSupplierDoesNotKnow() throws Exception {
        // An id the supplier does not know yields a failure message with the id appended.
        assertEquals("查询失败,订单不存在：PX-NONE", read(call("/orders/service/qixin/orders/status?pxOrderId=PX-NONE", null), "$.message"));
    }

    @Test
    void readsTheLogisticsOfAnOrder() throws Exception {
        String pxOrderId = submitOrder();

        // The logistics query takes the pxOrderId as deliveryOrderId and lists two entries,
        // submitted then confirmed.
        String reply = call("/orders/service/qixin/getLogisticsInfo?deliveryOrderId=" + pxOrderId, null);
        assertEquals(pxOrderId, read(reply, "$.data.deliveryOrderId"));
        assertEquals(List.of("订单已提交", "订单已确认"), read(reply, "$.data.distributionInfos[*].content"));
    }

    @Test
    void orderCheckCreatesABillThenUpdatesIt() throws Exception {
        String pxOrderId = submitOrder();
        // The first check creates the bill with a generated code prefixed QIXIN_BILL and
        // invoice_state 0.
        call("/orders/service/qixin/orders/check?" + WHOLE_RANGE, null);
        Map<String, Object> created = jdbcTemplate.queryForMap("select * from qixin_bill_info where business_no = ?", pxOrderId);
        assertTrue(((String) created.get("bill_code")).startsWith("QIXIN_BILL"));
        assertEquals(0, created.get("invoice_state"));

        comixApiService.submitDeliverGoodsNotice(pxOrderId, new Date(), "张三", null);
        call("/orders/service/qixin/orders/check?" + WHOLE_RANGE, null);
        Map<String, Object> updated = jdbcTemplate.queryForMap("select * from qixin_bill_info where business_no = ?", pxOrderId);
        // The second check keeps the same id and bill code, so the row is updated rather than
        // duplicated. The total is compared as text with four decimals, and invoice_state is now
        // 1.
        assertEquals(List.of(created.get("id"), created.get("bill_code"), "19.8000", 1),
                List.of(updated.get("id"), updated.get("bill_code"), updated.get("total_price").toString(), updated.get("invoice_state")));
    }

    @Test
    void orderBillDeleteRefusesReconciledBills() throws Exception {
        String open = create("{\"billCode\":\"B-OPEN\",\"billStatus\":0}");
        String reconciled = create("{\"billCode\":\"B-DONE\",\"billStatus\":1}");

        // One reconciled id refuses the whole request: the message names it and both bills remain.
        String refused = call("/orders/service/deleteByIds", "[\"" + open + "\",\"" + reconciled + "\"]");
        assertEquals("单据id" + reconciled + "已对账，操作失败!", read(refused, "$.message"));
        assertEquals(2, count("qixin_bill_info where id in ('" + open + "','" + reconciled + "')"));

        call("/orders/service/deleteByIds", "[\"" + open + "\"]");
        assertEquals(0, count("qixin_bill_info where id = '" + open + "'"));
        // Cleanup goes through the bill endpoint, which deletes bills with billStatus 1, as the
        // edit-and-delete test shows.
        call("/qixinBillInfo/service/deleteByIds", "[\"" + reconciled + "\"]");
    }

    @Test
    void createsEditsPagesAndDeletesBills() throws Exception {
        String businessNo = UUID.randomUUID().toString();
        // A random businessNo lets the page filter find only this bill.
        String id = create("{\"billCode\":\"B-1\",\"businessNo\":\"" + businessNo + "\",\"totalPrice\":12.5}");
        call("/qixinBillInfo/service/edit", "{\"id\":\"" + id + "\",\"billStatus\":1}");

        String page = call("/qixinBillInfo/service/findByPage",
                "{\"params\":[{\"property\":\"businessNo\",\"operator\":\"eq\",\"value\":\"" + businessNo + "\"}]}");
        // The JsonPath bracket selection turns each row into a map of just these three fields.
        assertEquals(List.of(Map.of("billCode", "B-1", "billStatus", 1, "totalPrice", 12.5)),
                read(page, "$.data.queryResult[*]['billCode','billStatus','totalPrice']"));

        call("/qixinBillInfo/service/deleteByIds", "[\"" + id + "\"]");
        assertEquals(0, count("qixin_bill_info where id = '" + id + "'"));
    }

    @Test
    void exportsBillsToAnXlsxFile() throws Exception {
        String id = create("{\"billCode\":\"B-EXPORT\"}");

        String reply = call("/qixinBillInfo/service/export",
                "{\"params\":[{\"property\":\"billCode\",\"operator\":\"eq\",\"value\":\"B-EXPORT\"}]}");
        // The file name is a fixed prefix, eight digits and .xlsx, and filePath points at a
        // non-empty local file.
        assertTrue(((String) read(reply, "$.data.fileName")).matches("齐心对账\\d{8}\\.xlsx"));
        assertTrue(new File((String) read(reply, "$.data.filePath")).length() > 0);
        call("/qixinBillInfo/service/deleteByIds", "[\"" + id + "\"]");
    }

    private String create(String bill) throws Exception {
        // create answers with the new bill id in data.
        return read(call("/qixinBillInfo/service/create", bill), "$.data");
    }
}
