package com.selbelor.sinolifesdk.service;

import java.util.Map;

/**
 * @desc 申请回写处理
 */
public interface OtherApplyCallService {
    /**
     * @desc 申请回写处理结果
     */
    Map<String,Object> applyCall(Map<String, Object> paramMap, String handlerBeanName) throws Exception;
}
