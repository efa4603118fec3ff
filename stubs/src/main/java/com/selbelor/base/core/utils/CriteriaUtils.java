package com.selbelor.base.core.utils;

import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.query.QueryParamWapper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.springframework.util.ReflectionUtils;

/**
 * Stand-in for the base framework's query helper: adds each condition of the wrapper to the example's
 * first criteria through the generator's addCriterion. The property must be a field of the entity
 * (the example's class name less "Example"); its column is the property in snake case.
 */
public final class CriteriaUtils {

    private static final Map<String, String> OPERATORS = Map.of("eq", " =", "ne", " <>", "gt", " >",
            "ge", " >=", "lt", " <", "le", " <=", "like", " like", "in", " in");

    private CriteriaUtils() {
    }

    public static void addExample(Object example, QueryParamWapper wapper) {
        try {
            Class<?> entity = Class.forName(example.getClass().getName().replaceFirst("Example$", ""));
            List<?> ored = (List<?>) example.getClass().getMethod("getOredCriteria").invoke(example);
            Object criteria = ored.isEmpty() ? example.getClass().getMethod("createCriteria").invoke(example) : ored.get(0);
            Method add = ReflectionUtils.findMethod(criteria.getClass(), "addCriterion", String.class, Object.class, String.class);
            ReflectionUtils.makeAccessible(add);
            for (QueryParamWapper.QueryParam param : wapper.getParams()) {
                String operator = OPERATORS.get(String.valueOf(param.getOperator()).toLowerCase());
                if (operator == null || param.getProperty() == null
                        || ReflectionUtils.findField(entity, param.getProperty()) == null) {
                    throw new CommonException("查询条件无效：" + param.getProperty() + " " + param.getOperator());
                }
                Object value = " like".equals(operator) ? "%" + param.getValue() + "%" : param.getValue();
                add.invoke(criteria, "`" + JdbcRows.column(param.getProperty()) + "`" + operator, value, param.getProperty());
            }
        } catch (ReflectiveOperationException e) {
            throw new CommonException("查询条件无效：" + e.getMessage());
        }
    }
}
