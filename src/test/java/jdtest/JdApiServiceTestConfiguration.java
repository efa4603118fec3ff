package jdtest;

import com.selbelor.jd.service.JdApiService;

import java.lang.reflect.Proxy;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * Tests only: lets the context start with the jd controllers while no JdApiService implementation is in
 * the build. Steps aside as soon as one is; every call throws UnsupportedOperationException.
 */
@AutoConfiguration
public class JdApiServiceTestConfiguration {

    @Bean
    @ConditionalOnMissingBean(JdApiService.class)
    public JdApiService unsupportedJdApiService() {
        return (JdApiService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {JdApiService.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return "equals".equals(method.getName()) ? proxy == args[0]
                                : "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : "unsupportedJdApiService";
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }
}
