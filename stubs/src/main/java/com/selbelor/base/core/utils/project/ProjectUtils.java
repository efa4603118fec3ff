package com.selbelor.base.core.utils.project;

import com.selbelor.base.core.entity.project.Project;

/**
 * Stand-in for the base framework's current project, held per thread.
 */
public final class ProjectUtils {

    private static final ThreadLocal<Project> CURRENT = new ThreadLocal<>();

    private ProjectUtils() {
    }

    public static void setInThreadLocal(Project project) {
        CURRENT.set(project);
    }

    public static String getProjectId() {
        Project project = CURRENT.get();
        return project == null ? null : project.getId();
    }
}
