package com.selbelor.base.msg.mail.entity;

import lombok.Data;

/**
 * Stand-in for the base framework's mail account (table base_mail_account): an address with its display name
 * and, for a sender, the SMTP server it sends through (password blank = no sign-in). isDefault = 1 marks the
 * system's default sender.
 */
@Data
public class MailAccount {

    private String id;
    private String userId;
    private String mailAddress;
    private String userName;
    private String smtpHost;
    private Integer smtpPort;
    private String password;
    private Integer isDefault;
}
