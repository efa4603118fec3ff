package stub.comix;

import com.selbelor.sinolifesdk.service.LorviRelApiService;

import java.lang.reflect.Proxy;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * INTERIM on branch comix only (delete on merge, with its spring.factories line): stands for the
 * sinolifesdk LorviRelApiService implementation that ComixApiServiceImpl injects, until the sdk branch
 * brings it into the build. Used only with lorvirel.esb.api.enable=true; every call fails.
 */
@Configuration
public class InterimLorviRelApiServiceConfiguration {

    @Bean
    @ConditionalOnMissingBean(LorviRelApiService.class)
    public LorviRelApiService interimLorviRelApiService() {
        return (LorviRelApiService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {LorviRelApiService.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "interimLorviRelApiService";
                    }
                    throw new UnsupportedOperationException("sinolifesdk not in this build: " + method.getName());
                });
    }
}
