package com.fentebex.home.surveyer.message.task.model;

public class TaskMessageListBean {
    private long userMessageId;
    private String projectName;
    private String title;
    private String createTime;
    private String status;//0未读 1已读
    private long taskId;
    private long projectId;
    private String projectContractNo;

    public long getUserMessageId() {
        return userMessageId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTaskId() {
        return taskId;
    }

    public long getProjectId() {
        return projectId;
    }

    public String getProjectContractNo() {
        return projectContractNo;
    }
}
