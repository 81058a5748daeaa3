/*
 * Holds the customer task id read from a push payload; it has no setter.
 */
package com.fentebex.home.jpush.bean;

/**
 * 整改反馈推送
 */
public class EmployeeCorrectiveFeedBackPushBean {
    private long customerTaskId;

    public long getCustomerTaskId() {
        return customerTaskId;
    }
}
