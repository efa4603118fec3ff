package com.selbelor.base.log.service;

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
        jdbcTemplate.update("insert into base_interface_log(id, interface_name, interface_type, interface_code, interface_requrl,"
                + " interface_request, interface_response, interface_duration, interface_status, success_count, error_count,"
                + " interface_begintime, interface_endtime, create_time) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                log.getId(), log.getInterfaceName(), log.getInterfaceType(), log.getInterfaceCode(), log.getInterfaceRequrl(),
                log.getInterfaceRequest(), log.getInterfaceResponse(), log.getInterfaceDuration(), log.getInterfaceStatus(),
                log.getSuccessCount(), log.getErrorCount(), log.getInterfaceBegintime(), log.getInterfaceEndtime(), log.getCreateTime());
    }

}
