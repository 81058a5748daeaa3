package com.fentebex.home.surveyer.task.feedback.model;

public class TaskFeedBackRecordListBean {
    private String content;//反馈内容
    private String replyContent;//督导回复
    private String statusStr;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getCreateTime() {
        return createTime;
    }
}
