package com.selbelor.base.wechat.msg.service;

import com.selbelor.base.core.utils.JdbcRows;
import com.selbelor.base.wechat.msg.entity.WxTemplateMessage;
import com.selbelor.base.wechat.msg.entity.WxTemplateMessageExample;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the base framework's WeChat template messages, kept in table base_wx_template_message.
 */
@Service
public class WxTemplateMessageService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    public void addObj(WxTemplateMessage wxTemplateMessage) {
        JdbcRows.insert(jdbcTemplate, "base_wx_template_message", wxTemplateMessage);
    }

    public List<WxTemplateMessage> queryAllObjByExample(WxTemplateMessageExample example) {
        return JdbcRows.select(jdbcTemplate, "base_wx_template_message", WxTemplateMessage.class, example.getConditions());
    }
}
