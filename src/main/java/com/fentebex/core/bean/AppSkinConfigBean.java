package com.fentebex.core.bean;

/**
 * 皮肤配置，刷新皮肤实体
 */
public class AppSkinConfigBean {
    /**
     * bottomTabBg : string		底部水导航背景
     * bottomTabImgs : string		底部图文导航图集
     * contentBg : string			内容页面背景
     * isGray : number				是否黑白(0：彩色，1：黑白)
     * menuImgs : string			首页九宫格图集
     */
    public String bottomTabBg;
    public String bottomTabImgs;
    public String contentBg;
    /**
     * Java's int default is 0, so a missing value means colour.
     */
    public int isGray;
    public String menuImgs;
}
