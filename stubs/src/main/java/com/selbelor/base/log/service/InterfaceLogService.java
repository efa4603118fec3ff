package com.selbelor.base.log.service;

import com.selbelor.base.core.utils.JdbcRows;
import com.selbelor.base.log.entity.InterfaceLog;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the base framework's interface log, kept in table base_interface_log.
 */
@Service
public class InterfaceLogService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    public void addObj(InterfaceLog log) {
        JdbcRows.insert(jdbcTemplate, "base_interface_log", log);
    }
}
