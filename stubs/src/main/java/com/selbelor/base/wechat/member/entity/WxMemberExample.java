package com.selbelor.base.wechat.member.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the base framework's query of WxMember rows: equal columns only.
 */
public class WxMemberExample {

    private final Criteria criteria = new Criteria();

    public Criteria createCriteria() {
        return criteria;
    }

    public Map<String, Object> getConditions() {
        return criteria.conditions;
    }

    public static class Criteria {

        private final Map<String, Object> conditions = new LinkedHashMap<>();

        public Criteria andMemberIdEqualTo(String value) {
            conditions.put("member_id", value);
            return this;
        }
    }
}
