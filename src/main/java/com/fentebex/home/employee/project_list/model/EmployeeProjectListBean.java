/*
 * Immutable pair of a project id and its name, both fixed by the constructor and only read
 * afterwards.
 */
package com.fentebex.home.employee.project_list.model;

public class EmployeeProjectListBean {

    private long projectId;
    private String name;

    public EmployeeProjectListBean(long projectId, String name) {
        this.projectId = projectId;
        this.name = name;
    }

    public long getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }
}
