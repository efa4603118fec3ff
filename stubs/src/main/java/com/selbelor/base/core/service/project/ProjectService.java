package com.selbelor.base.core.service.project;

import com.selbelor.base.core.entity.project.Project;
import com.selbelor.base.core.utils.JdbcRows;

import java.util.Collections;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the base framework's projects, kept in table base_project.
 */
@Service
public class ProjectService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    public void addObj(Project project) {
        JdbcRows.insert(jdbcTemplate, "base_project", project);
    }

    public Project queryObjById(String id) {
        return JdbcRows.selectFirst(jdbcTemplate, "base_project", Project.class, Collections.singletonMap("id", id));
    }
}
