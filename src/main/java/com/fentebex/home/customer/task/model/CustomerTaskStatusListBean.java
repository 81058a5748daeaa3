/*
 * Holds the value and label of one task status plus a task count; SelectStatusAdapter reads the
 * label and count to draw one status tag.
 */
package com.fentebex.home.customer.task.model;

public class CustomerTaskStatusListBean {
    private String taskStatusValue;
    private String taskStatusLabel;
    /**
     * The constructor does not set the count, so it starts at 0 and SelectStatusAdapter shows the
     * label alone until setCount is called.
     */
    private int count;

    public CustomerTaskStatusListBean(String taskStatusValue, String taskStatusLabel) {
        this.taskStatusValue = taskStatusValue;
        this.taskStatusLabel = taskStatusLabel;
    }

    public String getTaskStatusLabel() {
        return taskStatusLabel;
    }

    public void setTaskStatusLabel(String taskStatusLabel) {
        this.taskStatusLabel = taskStatusLabel;
    }

    public String getTaskStatusValue() {
        return taskStatusValue;
    }

    public void setTaskStatusValue(String taskStatusValue) {
        this.taskStatusValue = taskStatusValue;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
