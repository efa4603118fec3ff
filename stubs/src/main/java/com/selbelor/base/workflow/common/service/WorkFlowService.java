package com.selbelor.base.workflow.common.service;

import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.base.workflow.common.entity.ProcessStartVO;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Plain stand-in for the workflow engine: records each started process in table base_process.
 */
@Service
public class WorkFlowService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * Only records the request as a row; it runs no process steps itself.
     */
    public void startProcess(ProcessStartVO vo) {
        jdbcTemplate.update("insert into base_process(id, process_key, business_key, business_id, form_url, listener_class,"
                + " create_time) values (?,?,?,?,?,?,?)", UUIDGenerator.generateUUID(), vo.getProcessKey(), vo.getBusinessKey(),
                vo.getBusinessId(), vo.getFormUrl(), vo.getListenerClass() == null ? null : vo.getListenerClass().getName(), new Date());
    }
}
