/*
 * Exercises ComixApiService directly: calls that no controller route reaches, and the interface
 * log each call writes. Orders come from submit, which places a one-item order under a random
 * pxOrderId, so runs never share an order. The order chain needs this sequence: submit, confirm,
 * delivery notice, e-invoice query, then return application. Logging is checked against
 * base_interface_log by counting rows before the call and polling afterwards. A row written after
 * the call returns is still seen this way.
 */
package com.selbelor.comix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelor.base.core.exception.CommonException;
import com.selbelor.comix.service.ComixApiService;
import com.selbelor.comix.vo.baseGoodsInfo.ChangeOfGoodsInfoVO;
import com.selbelor.comix.vo.submitOrder.OrderProductVO;
import com.selbelor.comix.vo.submitOrder.ReturnOrderVO;
import com.selbelor.comix.vo.submitOrder.SubmitOrderHeader;
import com.selbelor.comix.vo.submitOrder.SubmitOrderItem;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

class ComixApiServiceTest extends AbstractComixTest {

    @Resource
    private ComixApiService comixApiService;

    @Test
    void callsThatNoControllerReachesWorkAgainstTheSupplier() {
        ChangeOfGoodsInfoVO changes = new ChangeOfGoodsInfoVO();
        changes.setSku("QX1001");
        // The change query for sku QX1001 is expected to report change id C0001 as its first
        // entry.
        assertEquals("C0001", comixApiService.changeOfGoodsInfo(changes).getMsgBody().getGoodsChangeInfo().get(0).getChangeID());
        assertEquals("Y", comixApiService.goodsDeleteMessage("C0002").getMsgHeader().getRetCode());
        // The sku list is one comma-separated string, and one price comes back per sku in request
        // order: "QX1001,QX2001" maps to ["QX1001","QX2001"].
        assertEquals(List.of("QX1001", "QX2001"), comixApiService.updateGoodsPrice("QX1001,QX2001").getMsgBody().getUpdateGoodsPrices()
                .stream().map(price -> price.getProductNo()).collect(Collectors.toList()));

        // The later steps act on this order, so it must be submitted and confirmed before the
        // delivery notice, e-invoice query and return application.
        String delivered = submit();
        assertEquals("Y", comixApiService.orderConfirm(delivered).getMsgHeader().getRetCode());
        comixApiService.submitDeliverGoodsNotice(delivered, new Date(), "张三", new Date());
        // Only the first ten characters of the invoice URL are compared, so the rest of the path
        // can vary.
        assertEquals("/einvoice/", comixApiService.orderEInvoice(delivered).getMsgBody().getEInvoiceList().get(0).getEinvoiceUrl().substring(0, 10));
        assertTrue(comixApiService.applyReturnGoods(returnOf(delivered)).getApplyNo().startsWith("RG"));

        // A separate fresh order is used, so withdrawing does not clash with the delivered one.
        String withdrawn = submit();
        assertTrue(comixApiService.withDrawOrder(withdrawn));
        // Withdrawing the same order a second time returns false.
        assertFalse(comixApiService.withDrawOrder(withdrawn));
    }

    @Test
    void eachCallLeavesOneSuccessLogRow() throws Exception {
        // The baseline is taken first, so rows left by earlier tests don't upset the before + 1
        // expectation.
        int before = logRows("updateGoodsPrice", "Y");
        comixApiService.updateGoodsPrice("QX3001");

        assertEquals(before + 1, awaitLogRows("updateGoodsPrice", "Y", before));
    }

    @Test
    void aFailingCallLeavesOneFailureLogRow() throws Exception {
        int before = logRows("applyReturnGoods", "N");
        // An empty return request is refused with CommonException, and the failure is still logged
        // with status N.
        assertThrows(CommonException.class, () -> comixApiService.applyReturnGoods(new ReturnOrderVO()));

        assertEquals(before + 1, awaitLogRows("applyReturnGoods", "N", before));
        // The check covers the whole table: every failure row must have success_count 0 and
        // error_count 1.
        assertEquals(0, count("base_interface_log where interface_status = 'N' and (success_count <> 0 or error_count <> 1)"));
    }

    private int logRows(String name, String status) {
        return count("base_interface_log where interface_name = '" + name + "' and interface_status = '" + status + "'");
    }

    private int awaitLogRows(String name, String status, int before) throws InterruptedException {
        Supplier<Integer> rows = () -> logRows(name, status);
        // The poll runs at most 50 rounds of 100 ms, about 5 seconds, and stops as soon as the
        // count moves off its baseline.
        for (int i = 0; i < 50 && rows.get() == before; i++) {
            Thread.sleep(100);
        }
        // The extra 200 ms lets a second row appear, so the caller's before + 1 check catches a
        // call that logs twice.
        Thread.sleep(200);
        return rows.get();
    }

    /**
     * Places one unit of QX3001 under a random pxOrderId and returns that id, since the service
     * call's result is not used.
     */
    private String submit() {
        SubmitOrderItem item = new SubmitOrderItem();
        item.setProductNo("QX3001");
        item.setProductNum("1");
        SubmitOrderHeader order = new SubmitOrderHeader();
        order.setPxOrderId("PX-" + UUID.randomUUID());
        order.setOrderProducts(List.of(item));
        comixApiService.submitOrderToQiXin(order);
        return order.getPxOrderId();
    }

    /**
     * Builds a return of one unit of QX3001 from the given order, with fixed type, apply time and
     * sign data.
     */
    private static ReturnOrderVO returnOf(String pxOrderId) {
        OrderProductVO product = new OrderProductVO();
        product.setProductNo("QX3001");
        product.setProductNum("1");
        ReturnOrderVO vo = new ReturnOrderVO();
        vo.setPxOrderId(pxOrderId);
        vo.setReturnType("1");
        vo.setApplyTime("2024-03-10 10:00:00");
        vo.setSignData("sign");
        vo.setOrderProducts(List.of(product));
        return vo;
    }
}
