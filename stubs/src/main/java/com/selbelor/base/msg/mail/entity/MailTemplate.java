package com.selbelor.base.msg.mail.entity;

import lombok.Data;

/**
 * Stand-in for the base framework's mail template of a business type (table base_mail_template): Beetl
 * texts of the subject and the HTML body.
 */
@Data
public class MailTemplate {

    private String id;
    private String businessType;
    private String templateTitle;
    private String templateContent;
}
