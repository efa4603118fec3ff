package com.selbelor.base.msg.common.entity;

import lombok.Data;

/**
 * Stand-in for the base framework's message configuration of a business type (table base_msg_config):
 * whether it is enabled and whether it sends WeChat messages and mails (1 = yes).
 */
@Data
public class MsgConfig {

    private String id;
    private String businessType;
    private Integer isEnable;
    private Integer weixinMsg;
    private Integer mailMsg;
}
