/*
 * Mutable pair of a project id and name, with a setter for each, so code can fill or change one
 * after creation without a constructor.
 */
package com.fentebex.home.supervisor.home.model;

public class SupervisorProjectListBean {

    private long projectId;
    private String projectName;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
