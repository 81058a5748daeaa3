package com.fentebex.login.model;

/**
 * 报修登录结果
 */
public class ReportLoginResultBean {
    private String token;
    private long userId;

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }
}
