package com.selbelor.base.msg.mail.service;

import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.core.utils.JdbcRows;
import com.selbelor.base.msg.mail.entity.MailAccount;

import java.util.Collections;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the base framework's mail accounts, kept in table base_mail_account.
 */
@Service
public class MailAccountService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    public void addObj(MailAccount mailAccount) {
        JdbcRows.insert(jdbcTemplate, "base_mail_account", mailAccount);
    }

    /** The account marked as the system's default sender, or null. */
    public MailAccount querySystemDefaultMailAccout() {
        return JdbcRows.selectFirst(jdbcTemplate, "base_mail_account", MailAccount.class,
                Collections.singletonMap("is_default", Constant.YES_INT));
    }
}
