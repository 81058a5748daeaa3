package com.fentebex.core.bean;

/**
 * @description: 更新实体
 */
public class VersionBean {
    /**0：非强制更新，1：强制更新*/
    public int state;
    /**更新类型，0：系统更新，1：文件更新*/
    public int updateType;
    /**当前更新文件名*/
    public String versionName;
    /**
     * An absent value stays 0; versionName holds a file name, not this number.
     */
    public int versionCode;
    /**更新时间*/
    public String updateTime;
    /**更新内容*/
    public String updateDesc;
    /**下载地址*/
    public String downUrl;
}
