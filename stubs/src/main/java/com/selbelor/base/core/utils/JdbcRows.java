package com.selbelor.base.core.utils;

import com.selbelor.base.utils.uuid.UUIDGenerator;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Helper of the base framework stand-in's services that keep their rows through JdbcTemplate: one column per
 * entity property, named in snake case; a blank id gets a new UUID on insert.
 */
public final class JdbcRows {

    private JdbcRows() {
    }

    public static void insert(JdbcTemplate jdbcTemplate, String table, Object entity) {
        BeanWrapper bean = new BeanWrapperImpl(entity);
        if (StringUtils.isBlank((String) bean.getPropertyValue("id"))) {
            bean.setPropertyValue("id", UUIDGenerator.generateUUID());
        }
        List<String> columns = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (PropertyDescriptor property : bean.getPropertyDescriptors()) {
            Object value = property.getWriteMethod() == null ? null : bean.getPropertyValue(property.getName());
            if (value != null) {
                columns.add(column(property.getName()));
                values.add(value);
            }
        }
        jdbcTemplate.update("insert into " + table + "(" + String.join(",", columns) + ") values ("
                + String.join(",", Collections.nCopies(columns.size(), "?")) + ")", values.toArray());
    }

    /** The column of an entity property: the property in snake case. */
    public static String column(String property) {
        return property.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    /** The rows whose columns equal the given values. */
    public static <T> List<T> select(JdbcTemplate jdbcTemplate, String table, Class<T> type, Map<String, Object> equalColumns) {
        StringBuilder sql = new StringBuilder("select * from " + table + " where 1 = 1");
        equalColumns.keySet().forEach(column -> sql.append(" and ").append(column).append(" = ?"));
        return jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(type), equalColumns.values().toArray());
    }

    public static <T> T selectFirst(JdbcTemplate jdbcTemplate, String table, Class<T> type, Map<String, Object> equalColumns) {
        List<T> rows = select(jdbcTemplate, table, type, equalColumns);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
