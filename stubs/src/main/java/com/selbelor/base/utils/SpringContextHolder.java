package com.selbelor.base.utils;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the base framework's static access to the Spring context.
 */
@Component
public class SpringContextHolder implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    /** The primary bean of the type, else the first one; null when there is none. */
    public static <T> T getOneBean(Class<T> clazz) {
        try {
            return applicationContext.getBean(clazz);
        } catch (BeansException e) {
            Map<String, T> beans = getBeans(clazz);
            return beans.isEmpty() ? null : beans.values().iterator().next();
        }
    }

    public static <T> Map<String, T> getBeans(Class<T> clazz) {
        return applicationContext.getBeansOfType(clazz);
    }

    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }
}
