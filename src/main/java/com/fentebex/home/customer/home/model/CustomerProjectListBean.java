/*
 * Names one project by id and name. Unlike most beans here both fields have setters, so a caller
 * can build or change one itself.
 */
package com.fentebex.home.customer.home.model;

/**
 * 甲方项目，也作为当前项目的粘性事件发送
 */
public class CustomerProjectListBean {
    /**
     * 0 until set, since a long field starts at 0.
     */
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

    /**
     * Setting the name does not touch projectId, so keep the two consistent when reusing an
     * instance.
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
