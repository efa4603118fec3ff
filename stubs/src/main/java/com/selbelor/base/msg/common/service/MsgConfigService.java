package com.selbelor.base.msg.common.service;

import com.selbelor.base.core.utils.JdbcRows;
import com.selbelor.base.msg.common.entity.MsgConfig;
import com.selbelor.base.msg.common.entity.MsgConfigExample;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the base framework's message configuration, kept in table base_msg_config.
 */
@Service
public class MsgConfigService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    public void addObj(MsgConfig msgConfig) {
        JdbcRows.insert(jdbcTemplate, "base_msg_config", msgConfig);
    }

    public List<MsgConfig> queryAllObjByExample(MsgConfigExample example) {
        return JdbcRows.select(jdbcTemplate, "base_msg_config", MsgConfig.class, example.getConditions());
    }
}
