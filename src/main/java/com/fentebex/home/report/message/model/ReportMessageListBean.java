/*
 * Report message row as received; status is a string code and the only field with a setter, so a
 * row's read state can be changed in place.
 */
package com.fentebex.home.report.message.model;

/**
 * 填报消息
 */
public class ReportMessageListBean {
    private long messageId;
    private long taskId;
    private String title;
    private String createTime;
    private String status;//0未读 1已读

    public long getMessageId() {
        return messageId;
    }

    public long getTaskId() {
        return taskId;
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
}
