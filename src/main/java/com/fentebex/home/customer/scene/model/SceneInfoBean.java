/*
 * Holds one scene news item with its id, type, content, title, description, time and a list of
 * image paths, all read-only.
 */
package com.fentebex.home.customer.scene.model;

import java.util.List;

/**
 * 走进现场资讯；type 为 1 时 content 是链接
 */
public class SceneInfoBean {
    private long enterSceneId;
    /**
     * Compared as a number; an absent value reads 0, which is not 1.
     */
    private int type;
    /**
     * Interpret it according to type before use.
     */
    private String content;
    private String title;
    private String describes;
    private String createTime;
    /**
     * Null when no list was put in, since the field has no initializer; readers must handle null
     * as well as an empty list.
     */
    private List<String> picPaths;

    public long getEnterSceneId() {
        return enterSceneId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribes() {
        return describes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getPicPaths() {
        return picPaths;
    }
}
