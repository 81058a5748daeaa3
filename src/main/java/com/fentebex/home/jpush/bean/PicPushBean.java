/*
 * Mutable holder of the image push fields. JPushReceiver fills it from the message JSON with Gson,
 * and the setters also let code build one by hand.
 */
package com.fentebex.home.jpush.bean;

/**
 * 图片推送：图片地址与点击跳转（jumpType 0 不跳转），也作为EventBus事件通知首页弹框
 */
public class PicPushBean {
    private String picUrl;
    private int jumpType;
    /**
     * Target used when jumpType asks for a jump.
     */
    private String jumpUrl;
    private String title;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
