/*
 * Declares one service operation taking six string fields, a map of log data and a list of remark
 * maps, returning nothing.
 */
package com.selbelor.sinolifesdk.service;

import java.util.List;
import java.util.Map;

public interface LorviRelPcpService {
    /**
     * Declares no checked exceptions, so implementations can only signal failure with unchecked
     * ones.
     */
    void callBackFlowOver(String rlcEndDt, String rlcResult, String insrncPcyno, String status, String remark, Map<String, Object> logData,
                          List<Map<String, Object>> rlcRemark);
}
