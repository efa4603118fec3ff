package com.selbelor.base.wechat.msg.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the base framework's query of WxTemplateMessage rows: equal columns only.
 */
public class WxTemplateMessageExample {

    private final Criteria criteria = new Criteria();

    public Criteria createCriteria() {
        return criteria;
    }

    public Map<String, Object> getConditions() {
        return criteria.conditions;
    }

    public static class Criteria {

        private final Map<String, Object> conditions = new LinkedHashMap<>();

        public Criteria andTypeEqualTo(String value) {
            conditions.put("type", value);
            return this;
        }
    }
}
