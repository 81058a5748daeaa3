/*
 * Pairs a project tag's id and name, which are read-only, with a list of scene images that is the
 * one field a caller may set.
 */
package com.fentebex.home.customer.data_center.model;

import com.fentebex.home.customer.home.model.SceneListBean;

import java.util.List;

/**
 * 项目问题标签；sceneListBeans 由客户端按标签加载后填入
 */
public class TagListBean {
    /**
     * Read by the caller as the key for loading that tag's scene images.
     */
    private long projectTagId;
    private String name;
    /**
     * Null until setSceneListBeans runs, since the field has no initializer, so readers must allow
     * for null.
     */
    private List<SceneListBean> sceneListBeans;

    public long getProjectTagId() {
        return projectTagId;
    }

    public String getName() {
        return name;
    }

    public List<SceneListBean> getSceneListBeans() {
        return sceneListBeans;
    }

    /**
     * Stores the given list by reference, so later changes to that list show through
     * getSceneListBeans.
     */
    public void setSceneListBeans(List<SceneListBean> sceneListBeans) {
        this.sceneListBeans = sceneListBeans;
    }
}
