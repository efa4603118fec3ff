/*
 * Integration tests for LorviRelApiService in its two modes, switched by its esbApiEnabled field.
 * Offline, the calls answer fixed sample replies and the two create calls start workflow rows in
 * base_process; with the field set to true, replies echo the request entries and add flag Y, and
 * no workflow row appears. JdbcTemplate reads base_process and base_interface_log directly to
 * check those side effects. The static map helper builds the ordered request maps and is also used
 * by MessageAndCallbackTest.
 */
package com.selbelor.sinolifesdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvirel.AbstractIntegrationTest;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.sinolifesdk.service.LorviRelApiService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

class LorviRelApiServiceTest extends AbstractIntegrationTest {

    @Resource
    private LorviRelApiService lorviRelApiService;

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * Arguments alternate key and value, so map("a", 1, "b", 2) gives {a=1, b=2} in that order;
     * keys must be Strings for the cast, and an odd count throws when the last key has no value.
     */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private List<Map<String, Object>> processes(String businessId) {
        // Every base_process row for one business id, each as a column-name-to-value map.
        return jdbcTemplate.queryForList("select * from base_process where business_id = ?", businessId);
    }

    @Test
    void offlineCallsAnswerTheirSampleRepliesAndStartTheirWorkflows() {
        // A fresh applyId means processes(applyId) sees only the row this call starts.
        String applyId = UUIDGenerator.generateUUID();
        Map<String, Object> expenses = lorviRelApiService.CreateExpensesApply(map("applyId", applyId, "applyNo", "AN1"));
        assertEquals("Y", expenses.get("flag"));
        assertTrue(((String) expenses.get("expensesApplyNo")).startsWith("TSRS"));
        // The offline expenses call starts a purchase_requisition workflow keyed by the applyId.
        assertEquals("purchase_requisition", processes(applyId).get(0).get("process_key"));

        String companyId = UUIDGenerator.generateUUID();
        // listenerClass is passed as a Class object and is checked below as its name in
        // listener_class.
        Map<String, Object> payee = lorviRelApiService.payeeApprove(map("companyCode", "C1", "companyId", companyId, "listenerClass", String.class));
        assertTrue(((String) payee.get("applyNo")).startsWith("TSAS"));
        Map<String, Object> process = processes(companyId).get(0);
        assertEquals("supplier_data", process.get("process_key"));
        // The stored form URL carries the companyCode from the request, here C1.
        assertEquals("/supManagement/supplierCompany?companyCode=C1", process.get("form_url"));
        assertEquals("java.lang.String", process.get("listener_class"));

        // Five named modes and one unknown mode all answer p_flag Y and an empty p_msg, so an
        // unknown mode is not refused.
        for (String mode : new String[] {"getInvoiceRate", "getTaxAmountService", "getReceiptUseTypeService",
                "getDonationTypeListService", "getTaxRateListService", "anyOtherMode"}) {
            Map<String, Object> reply = lorviRelApiService.executeForPcp(mode, map());
            assertEquals("Y", reply.get("p_flag"), mode);
            assertEquals("", reply.get("p_msg"), mode);
        }
        // getEconomicIssuesSet is the mode whose reply holds a list, with three sample entries.
        assertEquals(3, ((List<?>) lorviRelApiService.executeForPcp("getEconomicIssuesSet", map()).get("resultList")).size());

        assertTrue(lorviRelApiService.bepBudgetCheck(Collections.emptyList()));
        // Offline the flowId is a fixed sample value; with the bus on, the same call answers with
        // its first argument instead.
        assertEquals("11111111111111111", lorviRelApiService.createFlow("t", "v", "u", "title", "content", null, null).get("flowId"));
        assertEquals(2, ((List<?>) lorviRelApiService.getLendWriteOffInfoList(map()).get("lendWriteOffInfoList")).size());
        assertEquals(11, ((List<?>) lorviRelApiService.GetInvoiceByUmId(map()).get("invoiceList")).size());
        assertEquals("910000000000000000", lorviRelApiService.queryTaxpayerInfo(map()).get("taxPayerCode"));
        assertEquals("操作成功", lorviRelApiService.transactionInitiation(map()).get("message"));
        assertEquals("操作成功", lorviRelApiService.expensesApplyClose(map()).get("message"));
        assertEquals("操作成功", lorviRelApiService.payeeInfoEdit(map()).get("message"));
        assertEquals("操作成功", lorviRelApiService.createTwoDimensionCommon(Collections.emptyMap()).get("message"));
        assertEquals("借款单类型", lorviRelApiService.CreateLendApply(map()).get("lendType"));
        assertEquals("1111111", lorviRelApiService.CreatereimburseApply(map()).get("reimburseApplyNo"));
        assertEquals("", lorviRelApiService.toPartnerEsbHandle(map()));
        // matnr echoes the second argument, in this mode and with the bus on.
        assertEquals("M1", lorviRelApiService.getMaterielInfo("D1", "M1", null, "name", "type", "buyer", null, null, null, null).get("matnr"));
    }

    @Test
    void expensesApplyAddsTheLendFieldsOnlyWhenLendIsInExpenses() {
        // isLendInExpenses "Y" adds lendApplyNo and lendType to the reply; "N" leaves lendApplyNo
        // out.
        Map<String, Object> withLend = lorviRelApiService.CreateExpensesApply(map("applyId", "A2", "isLendInExpenses", "Y"));
        assertTrue(((String) withLend.get("lendApplyNo")).startsWith("TSLS"));
        assertEquals("TSLT", withLend.get("lendType"));
        Map<String, Object> withoutLend = lorviRelApiService.CreateExpensesApply(map("applyId", "A3", "isLendInExpenses", "N"));
        assertFalse(withoutLend.containsKey("lendApplyNo"));
    }

    @Test
    void withTheEsbOnTheCallsGoToTheBus() {
        // The bean is unwrapped from its Spring proxy so the field is set on the instance whose
        // methods actually run.
        Object target = AopTestUtils.getTargetObject(lorviRelApiService);
        ReflectionTestUtils.setField(target, "esbApiEnabled", true);
        // The finally block puts the field back to false so later tests in the shared context see
        // the offline mode again.
        try {
            String applyId = UUIDGenerator.generateUUID();
            Map<String, Object> expenses = lorviRelApiService.CreateExpensesApply(map("applyId", applyId));
            assertEquals("Y", expenses.get("flag"));
            assertEquals(applyId, expenses.get("applyId"));
            // With the bus on, the expenses call starts no workflow row.
            assertTrue(processes(applyId).isEmpty());
            assertEquals("C1", lorviRelApiService.payeeApprove(map("companyCode", "C1")).get("companyCode"));
            assertEquals("Y", lorviRelApiService.executeForPcp("getTaxRateListService", map("k", "v")).get("p_flag"));
            assertTrue(lorviRelApiService.bepBudgetCheck(Collections.emptyList()));
            assertEquals("T9", lorviRelApiService.createFlow("T9", "v", "u", "title", "content", null, null).get("flowId"));
            for (Map<String, Object> reply : List.of(lorviRelApiService.getLendWriteOffInfoList(map("k", "v")),
                    lorviRelApiService.GetInvoiceByUmId(map("k", "v")), lorviRelApiService.queryTaxpayerInfo(map("k", "v")),
                    lorviRelApiService.transactionInitiation(map("k", "v")), lorviRelApiService.expensesApplyClose(map("k", "v")),
                    lorviRelApiService.payeeInfoEdit(map("k", "v")), lorviRelApiService.createTwoDimensionCommon(Map.of("k", "v")),
                    lorviRelApiService.CreateLendApply(map("k", "v")), lorviRelApiService.CreatereimburseApply(map("k", "v")))) {
                // Every bus reply carries flag Y and echoes the request entry k=v.
                assertEquals("Y", reply.get("flag"));
                assertEquals("v", reply.get("k"));
            }
            assertEquals("M1", lorviRelApiService.getMaterielInfo("D1", "M1", null, "name", "type", "buyer", null, null, null, null).get("matnr"));
        } finally {
            ReflectionTestUtils.setField(target, "esbApiEnabled", false);
        }
    }

    @Test
    void eachCallLeavesOneInterfaceLogRow() throws InterruptedException {
        // The marker is put into the request so its log row can be found with a LIKE on
        // interface_request.
        String marker = UUIDGenerator.generateUUID();
        lorviRelApiService.createTwoDimensionCommon(Map.of("marker", marker));
        List<Map<String, Object>> rows = Collections.emptyList();
        // The loop polls up to 50 times at 100 ms, about five seconds, and stops once a row
        // appears, since the row may be written after the call returns.
        for (int i = 0; i < 50 && rows.isEmpty(); i++) {
            Thread.sleep(100);
            rows = jdbcTemplate.queryForList("select * from base_interface_log where interface_request like ?", "%" + marker + "%");
        }
        // Exactly one log row for the call, coded with the method name and status Y.
        assertEquals(1, rows.size());
        assertEquals("createTwoDimensionCommon", rows.get(0).get("interface_code"));
        assertEquals("Y", rows.get(0).get("interface_status"));
    }
}
