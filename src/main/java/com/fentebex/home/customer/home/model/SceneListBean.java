/*
 * Wraps one image URL behind a getter, with no setter.
 */
package com.fentebex.home.customer.home.model;

/**
 * 现场图片
 */
public class SceneListBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
