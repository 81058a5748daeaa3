/*
 * Read-only notice row: id, title, subtitle and creation time as text; fields with no data stay
 * null or 0.
 */
package com.fentebex.home.surveyer.home.model;

public class NoticesBean {
    private long noticeId;
    private String noticeTitle;
    private String noticeSubtitle;
    private String createTime;

    public long getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeSubtitle() {
        return noticeSubtitle;
    }

    public String getCreateTime() {
        return createTime;
    }
}
