/*
 * Read-only banner entry: an image address plus its jump address.
 */
package com.fentebex.home.surveyer.home.model;

public class BannerListBean {
    private String url;//图片地址
    private String linkUrl;//跳转地址

    public String getUrl() {
        return url;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
