/*
 * Switches esbApiEnabled on in both ComixApiService and LorviRelApiService, then runs an area
 * sync, an order submit and an order check. The area list and the single bill row show these calls
 * still work through the service bus. AopTestUtils unwraps any proxy so the field is set on the
 * bean itself. Both flags are set back to false in finally because the beans are shared with other
 * tests.
 */
package com.selbelor.comix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selbelor.comix.service.ComixApiService;
import com.selbelor.sinolifesdk.service.LorviRelApiService;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

class QixinThroughTheServiceBusTest extends AbstractComixTest {

    @Resource
    private ComixApiService comixApiService;

    @Resource
    private LorviRelApiService lorviRelApiService;

    @Test
    void qixinJobsKeepWorkingThroughTheServiceBusWhenItIsOn() throws Exception {
        Object comix = AopTestUtils.getTargetObject(comixApiService);
        Object lorviRel = AopTestUtils.getTargetObject(lorviRelApiService);
        ReflectionTestUtils.setField(comix, "esbApiEnabled", true);
        ReflectionTestUtils.setField(lorviRel, "esbApiEnabled", true);
        try {
            call("/qixinAreaInfo/service/sync", "{\"areaType\":\"1\"}");
            assertEquals(List.of("330000", "440000"), sorted(read(call("/qixinAreaInfo/service/findByParentAreaCode", null), "$.data[*].areaCode")));
            String pxOrderId = submitOrder();
            // The order check goes through the bus under its own code, not the e-invoice query's.
            call("/orders/service/qixin/orders/check?" + WHOLE_RANGE, null);
            // Exactly one bill for this order shows the check ran once and did not duplicate the
            // row.
            assertEquals(1, count("qixin_bill_info where business_no = '" + pxOrderId + "'"));
        } finally {
            ReflectionTestUtils.setField(comix, "esbApiEnabled", false);
            ReflectionTestUtils.setField(lorviRel, "esbApiEnabled", false);
        }
    }
}
