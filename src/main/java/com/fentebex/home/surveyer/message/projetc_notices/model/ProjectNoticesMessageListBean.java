package com.fentebex.home.surveyer.message.projetc_notices.model;

public class ProjectNoticesMessageListBean {
    private long userMessageId;
    private String projectName;
    private String title;
    private String createTime;
    private String status;//0未读 1已读
    private long noticeId;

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

    public long getNoticeId() {
        return noticeId;
    }
}
