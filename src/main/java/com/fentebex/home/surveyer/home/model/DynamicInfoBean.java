/*
 * Read-only news item; how content is read depends on type, and picPaths is null rather than empty
 * when the source leaves it out.
 */
package com.fentebex.home.surveyer.home.model;

import java.util.List;

public class DynamicInfoBean {
    private long dynamicInfoId;
    private String title;
    private int type;//1 content为链接
    private String content;
    private List<String> picPaths;

    public long getDynamicInfoId() {
        return dynamicInfoId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPicPaths() {
        return picPaths;
    }
}
