package com.selbelor.comix.util;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Settings of the Qixin API (prefix "comix"): base address without a trailing slash, and the values of
 * the request header (systemId, systemName, supCode, tokenStr).
 */
@Data
@Component
@ConfigurationProperties(prefix = "comix")
public class ComixProperties {

    private String url;

    private String id;

    private String name;

    private String user;

    private String token;
}
