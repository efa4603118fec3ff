/*
 * Contract for handler beans that turn an incoming parameter map into a result map.
 */
package com.selbelor.sinolifesdk.service;

import java.util.Map;

public interface ResultProcessService {

    /**
     * @desc 详细处理结果返回Map
     */
    Map<String, Object> processResult(Map<String, Object> paramMap) throws Exception;
}
