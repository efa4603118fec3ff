package com.lorvirel;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

/**
 * The program as it starts, on the port of the test settings (the supplier stand-ins answer there), against the
 * tests' own MariaDB database (application-test.yml). Every test class extends this one so that they share one context.
 */
@SpringBootTest(classes = SFV2DemoApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@ActiveProfiles("test")
@AutoConfigureMockMvc
public abstract class AbstractIntegrationTest {

    @Resource
    protected MockMvc mockMvc;

    /** Performs the request and parses its JSON reply. */
    protected DocumentContext perform(RequestBuilder request) throws Exception {
        return JsonPath.parse(mockMvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }
}
