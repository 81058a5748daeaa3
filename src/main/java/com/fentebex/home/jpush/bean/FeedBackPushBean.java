/*
 * Holds the message feedback id read from a push payload; read-only.
 */
package com.fentebex.home.jpush.bean;

/**
 * 问题反馈推送
 */
public class FeedBackPushBean {
    private long messageFeedbackId;

    public long getMessageFeedbackId() {
        return messageFeedbackId;
    }
}
