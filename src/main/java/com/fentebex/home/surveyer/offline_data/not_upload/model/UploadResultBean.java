package com.fentebex.home.surveyer.offline_data.not_upload.model;

public class UploadResultBean {
    private String url;//文件地址

    public String getUrl() {
        return url;
    }
}
