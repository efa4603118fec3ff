package stub.comix;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * Registers the stand-ins of the Qixin supplier API and of the product module (see README: stubs).
 */
@Configuration
@Import(ComixStubController.class)
public class ComixStubConfiguration {

    @Bean
    public QixinProductStandIn qixinProductStandIn() {
        return new QixinProductStandIn();
    }
}
