package com.selbelor.base.msg.common.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the base framework's query of MsgConfig rows: equal columns only.
 */
public class MsgConfigExample {

    private final Criteria criteria = new Criteria();

    public Criteria createCriteria() {
        return criteria;
    }

    public Map<String, Object> getConditions() {
        return criteria.conditions;
    }

    public static class Criteria {

        private final Map<String, Object> conditions = new LinkedHashMap<>();

        public Criteria andBusinessTypeEqualTo(String value) {
            conditions.put("business_type", value);
            return this;
        }

        public Criteria andIsEnableEqualTo(Integer value) {
            conditions.put("is_enable", value);
            return this;
        }
    }
}
