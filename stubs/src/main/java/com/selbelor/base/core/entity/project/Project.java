package com.selbelor.base.core.entity.project;

import lombok.Data;

/**
 * Stand-in for the base framework's project (tenant).
 */
@Data
public class Project {

    private String id;
    private String name;
}
