/*
 * Holds one feedback message: its title and body, a reply-state code with matching display text,
 * the reply text and the creation time, all read-only through getters.
 */
package com.fentebex.home.common.feedback.model;

/**
 * 留言反馈记录
 */
public class FeedBackRecordListBean {
    private String messageFeedbackTitle;
    private String messageFeedbackContent;
    private String status;//0未回复
    /**
     * Display text for the status code; it is kept apart from status, so screens can show it
     * without mapping the code.
     */
    private String statusStr;
    /**
     * Read it together with status, since a message that has no reply yet has nothing meaningful
     * here.
     */
    private String replyContent;
    /**
     * Kept as text; nothing here parses it or sorts records by it.
     */
    private String createTime;

    public String getMessageFeedbackTitle() {
        return messageFeedbackTitle;
    }

    public String getMessageFeedbackContent() {
        return messageFeedbackContent;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getCreateTime() {
        return createTime;
    }
}
