package com.selbelor.base.wechat.msg.entity;

import lombok.Data;

/**
 * Stand-in for the base framework's WeChat template message of a business type (table
 * base_wx_template_message): the template id and the Beetl texts of its fields.
 */
@Data
public class WxTemplateMessage {

    private String id;
    private String type;
    private String templateId;
    private String first;
    private String keyword1;
    private String keyword2;
    private String keyword3;
    private String keyword4;
    private String keyword5;
    private String remark;
}
