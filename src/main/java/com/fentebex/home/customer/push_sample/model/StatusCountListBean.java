/*
 * Holds a status code and how many items carry it. Both are read-only, and count defaults to 0.
 */
package com.fentebex.home.customer.push_sample.model;

/**
 * 某状态下的数量
 */
public class StatusCountListBean {
    private String status;
    private int count;

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }
}
