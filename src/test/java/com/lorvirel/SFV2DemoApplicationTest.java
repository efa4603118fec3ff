/*
 * Checks that the running application serves the API document for one group with the expected
 * title.
 */
package com.lorvirel;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

class SFV2DemoApplicationTest extends AbstractIntegrationTest {

    @Test
    void startsAndServesTheSwaggerDocumentOfTheQiXinGroup() throws Exception {
        // Calls mockMvc directly instead of perform, since perform returns only the parsed body
        // and would drop the status this test checks.
        mockMvc.perform(get("/v2/api-docs").param("group", "qiXin"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.info.title").value("商城模块"));
    }
}
