/*
 * Keeps the ApplicationEventPublisher that Spring supplies through the Aware callback and forwards
 * events to it, so other beans can publish events by injecting this component.
 */
package com.selbelor.config;

import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.stereotype.Component;

@Component
public class SpringApplicationEventPublisher implements ApplicationEventPublisherAware {

    private ApplicationEventPublisher eventPublisher;

    @Override
    public void setApplicationEventPublisher(ApplicationEventPublisher applicationEventPublisher) {
        this.eventPublisher = applicationEventPublisher;
    }

    /**
     * Needs the container to have called the setter first; on an instance created outside Spring
     * the publisher field is null.
     */
    public void publishEvent(ApplicationEvent applicationEvent){
        this.eventPublisher.publishEvent(applicationEvent);
    }

}
