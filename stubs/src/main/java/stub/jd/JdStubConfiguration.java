package stub.jd;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * Stand-in for the JD supplier API: registers its endpoints (JdStubController) in this process. Listed in
 * META-INF/spring.factories, so no line of the main code names it.
 */
@Configuration
@Import(JdStubController.class)
public class JdStubConfiguration {
}
