/*
 * A read-only holder of three unread counts from the server. HomeViewModel adds them up for the
 * message badge and also saves each one separately.
 */
package com.fentebex.home;

/**
 * 未读消息数量：任务单(type 1)、审核(type 2)、项目公告(type 4)
 */
public class UnReadMessageCountBean {
    private int taskCount;
    private int auditCount;
    private int noticeCount;

    public int getTaskCount() {
        return taskCount;
    }

    public int getAuditCount() {
        return auditCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }
}
