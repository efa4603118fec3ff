package com.selbelor.comix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.lorvirel.AbstractIntegrationTest;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Small helpers of the comix tests: call an endpoint and read its JSON reply.
 */
abstract class AbstractComixTest extends AbstractIntegrationTest {

    protected static final String WHOLE_RANGE = "startDate=2020/01/01 00:00:00&endDate=2099/01/01 00:00:00";

    @Resource
    protected JdbcTemplate jdbcTemplate;

    /** POSTs to the path (query string allowed), with the JSON body when not null; returns the reply text. */
    protected String call(String path, String body) throws Exception {
        MockHttpServletRequestBuilder request = post(path);
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        return mockMvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    protected static <T> T read(String json, String path) {
        return JsonPath.read(json, path);
    }

    protected int count(String from) {
        return jdbcTemplate.queryForObject("select count(*) from " + from, Integer.class);
    }

    protected static List<String> sorted(List<String> values) {
        values.sort(null);
        return values;
    }

    /** Submits (and so confirms) an order of two goods through the endpoint; returns its pxOrderId. */
    protected String submitOrder() throws Exception {
        String pxOrderId = "PX-" + UUID.randomUUID();
        String reply = call("/qixinSubmitOrder/service/submitOrderToQiXin", "{\"pxOrderId\":\"" + pxOrderId + "\",\"orderProducts\":["
                + "{\"productNo\":\"QX1001\",\"productNum\":\"2\"},{\"productNo\":\"QX2001\",\"productNum\":\"1\",\"totalPrice\":\"16.8\"}],"
                + "\"deliveryInfo\":{\"name\":\"张三\",\"address\":\"广州市天河区\"}}");
        assertEquals(true, read(reply, "$.success"));
        return pxOrderId;
    }
}
