/*
 * Spring hands the ApplicationContext to this configuration bean, which keeps it in a static field
 * so code outside the container can fetch it through getContext; until Spring has done so,
 * getContext returns null.
 */
package com.selbelor.sinolifesdk.config;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AppConfig implements ApplicationContextAware {

    private static ApplicationContext context = null;

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        context = applicationContext;
    }

    public static ApplicationContext getContext() {
        return context;
    }
}
