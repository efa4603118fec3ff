package com.selbelor.base.msg.mail.service;

import com.selbelor.base.core.utils.JdbcRows;
import com.selbelor.base.msg.mail.entity.MailTemplate;

import java.util.Collections;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the base framework's mail templates, kept in table base_mail_template.
 */
@Service
public class MailTemplateService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    public void addObj(MailTemplate mailTemplate) {
        JdbcRows.insert(jdbcTemplate, "base_mail_template", mailTemplate);
    }

    /** The template of the business type, or null. */
    public MailTemplate queryMailTemplateByBusinessType(String businessType) {
        return JdbcRows.selectFirst(jdbcTemplate, "base_mail_template", MailTemplate.class,
                Collections.singletonMap("business_type", businessType));
    }
}
