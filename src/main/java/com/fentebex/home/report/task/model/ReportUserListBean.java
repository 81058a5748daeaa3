/*
 * Holds one reporting unit's user name; read-only, with no setter.
 */
package com.fentebex.home.report.task.model;

/**
 * 填报单位
 */
public class ReportUserListBean {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
