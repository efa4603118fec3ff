package com.selbelor.base.log.entity;

import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the base framework's interface-log row (table base_interface_log).
 */
@Data
public class InterfaceLog {

    private String id;
    private String interfaceName;
    private String interfaceType;
    private String interfaceCode;
    private String interfaceRequrl;
    private String interfaceRequest;
    private String interfaceResponse;
    private String interfaceDuration;
    private String interfaceStatus;
    private Integer successCount;
    private Integer errorCount;
    private Date interfaceBegintime;
    private Date interfaceEndtime;
    private Date createTime;
}
