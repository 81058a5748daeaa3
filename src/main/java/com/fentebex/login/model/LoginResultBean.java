package com.fentebex.login.model;

/**
 * 登录结果
 */
public class LoginResultBean {
    private String token;
    private long userId;
    private int roleId;

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public int getRoleId() {
        return roleId;
    }
}
