package com.lorvirel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 运行Main函数
 */
@SpringBootApplication(scanBasePackages = {"com.lorvirel", "com.selbelor"})
public class SFV2DemoApplication {

    private static final Logger logger = LoggerFactory.getLogger(SFV2DemoApplication.class);

    // The scan covers com.selbelor as well as com.lorvirel, so components in both package trees are
    // picked up.
    public static void main(String[] args) {
        try {
            // A startup exception is logged and not rethrown, so main still returns normally.
            SpringApplication.run(SFV2DemoApplication.class, args);
        } catch (Exception e) {
            logger.error("启动失败", e);
        }
    }

}
