package com.selbelor.base.config;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.utils.uuid.UUIDGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Stand-in for what the base framework set up for its modules: mapper scanning, Swagger, and a MyBatis
 * interceptor that pages the statements ending in "ByPage" by the parameter's pageView (count, then LIMIT)
 * and gives a blank id a new UUID on insert.
 */
@Configuration
@EnableSwagger2
@MapperScan("com.selbelor.**.dao")
public class BaseModuleConfig {

    @Bean
    public Interceptor baseMybatisInterceptor() {
        return new BaseMybatisInterceptor();
    }

    @Intercepts({
        @Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class}),
        @Signature(type = Executor.class, method = "update", args = {MappedStatement.class, Object.class})})
    static class BaseMybatisInterceptor implements Interceptor {

        @Override
        public Object intercept(Invocation invocation) throws Throwable {
            if (invocation.getTarget() instanceof Executor) {
                fillId((MappedStatement) invocation.getArgs()[0], invocation.getArgs()[1]);
                return invocation.proceed();
            }
            StatementHandler handler = (StatementHandler) invocation.getTarget();
            MetaObject meta = SystemMetaObject.forObject(handler);
            MappedStatement statement = (MappedStatement) meta.getValue("delegate.mappedStatement");
            Object parameter = handler.getBoundSql().getParameterObject();
            if (statement.getId().endsWith("ByPage") && parameter != null && !(parameter instanceof Map)) {
                PageView<?> pageView = (PageView<?>) SystemMetaObject.forObject(parameter).getValue("pageView");
                if (pageView != null) {
                    String sql = handler.getBoundSql().getSql();
                    try (PreparedStatement count = ((Connection) invocation.getArgs()[0])
                            .prepareStatement("select count(1) from (" + sql + ") t")) {
                        handler.getParameterHandler().setParameters(count);
                        try (ResultSet rs = count.executeQuery()) {
                            rs.next();
                            pageView.setTotalCount(rs.getLong(1));
                        }
                    }
                    meta.setValue("delegate.boundSql.sql",
                            sql + " limit " + pageView.getFirstResult() + ", " + pageView.getPageSize());
                }
            }
            return invocation.proceed();
        }

        private void fillId(MappedStatement statement, Object parameter) {
            if (statement.getSqlCommandType() != SqlCommandType.INSERT || parameter == null || parameter instanceof Map) {
                return;
            }
            MetaObject meta = SystemMetaObject.forObject(parameter);
            if (meta.hasSetter("id") && meta.getGetterType("id") == String.class
                    && StringUtils.isBlank((String) meta.getValue("id"))) {
                meta.setValue("id", UUIDGenerator.generateUUID());
            }
        }
    }
}
