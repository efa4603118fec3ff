package com.selbelor.base.core.utils.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the base framework's query conditions: each names an entity property, an operator
 * (eq, ne, gt, ge, lt, le, like, in) and a value.
 */
public class QueryParamWapper {

    private List<QueryParam> params = new ArrayList<>();

    public List<QueryParam> getParams() {
        return params;
    }

    public void setParams(List<QueryParam> params) {
        this.params = params;
    }

    public static class QueryParam {
        private String property;
        private String operator = "eq";
        private Object value;

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
