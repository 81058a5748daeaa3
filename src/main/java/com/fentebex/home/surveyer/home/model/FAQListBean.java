/*
 * Read-only FAQ row: question id, title and creation time text, with no setters.
 */
package com.fentebex.home.surveyer.home.model;

public class FAQListBean {
    private long problemId;
    private String problemTitle;
    private String createTime;

    public long getProblemId() {
        return problemId;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public String getCreateTime() {
        return createTime;
    }
}
