package com.selbelor.base.workflow.common.entity;

import lombok.Data;

/**
 * Stand-in for the base framework's request to start a workflow process: the process, the business record
 * it approves, the form page of that record, and the class called back when the process ends.
 */
@Data
public class ProcessStartVO {

    private String processKey;
    private String businessKey;
    private String businessId;
    private String formUrl;
    private Class<?> listenerClass;

    public static ProcessStartVO newInstance(String processKey, String businessKey, String businessId, String formUrl) {
        ProcessStartVO vo = new ProcessStartVO();
        vo.setProcessKey(processKey);
        vo.setBusinessKey(businessKey);
        vo.setBusinessId(businessId);
        vo.setFormUrl(formUrl);
        return vo;
    }
}
