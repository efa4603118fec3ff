/*
 * Holds one code and name pair; both start null and are only set through the setters, which accept
 * any value.
 */
package com.selbelor.jd.vo;

/**
 * 京东售后服务类型/返回方式
 */
public class ComponentExport {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
