package com.selbelor.base.codegenerator.service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in implementation: a counter per rule in table base_code_sequence; a code is the rule, the day and
 * a six-digit number.
 */
@Service
public class DefaultGenerateCodeService implements GenerateCodeService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    @Transactional
    public List<String> getNextCodes(String ruleCode, int count) {
        jdbcTemplate.update("insert ignore into base_code_sequence(rule_code, current_value) values (?, 0)", ruleCode);
        jdbcTemplate.update("update base_code_sequence set current_value = current_value + ? where rule_code = ?", count, ruleCode);
        long last = jdbcTemplate.queryForObject("select current_value from base_code_sequence where rule_code = ?", Long.class, ruleCode);
        String day = DateFormatUtils.format(new Date(), "yyyyMMdd");
        List<String> codes = new ArrayList<>();
        for (long value = last - count + 1; value <= last; value++) {
            codes.add(ruleCode + day + String.format("%06d", value));
        }
        return codes;
    }
}
