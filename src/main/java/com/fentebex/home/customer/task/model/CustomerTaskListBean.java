/*
 * Holds one follow-up task: its own id, the sample it belongs to, a date range, project and staff
 * names, an address, tags and a status. Only status and statusStr can be changed after creation.
 */
package com.fentebex.home.customer.task.model;

/**
 * 任务看板中的回访任务；tagName 以 "|" 分隔
 */
public class CustomerTaskListBean {
    private long customerTaskId;
    /**
     * A different id from customerTaskId; use this one to look up the sample, not the task.
     */
    private long projectSampleId;
    /**
     * Start and end dates are text; nothing here checks that start comes before end.
     */
    private String startDate;
    private String endDate;
    private String projectName;
    private String staffName;
    private String address;
    private String tagName;
    private String status;
    private String statusStr;

    public long getCustomerTaskId() {
        return customerTaskId;
    }

    public long getProjectSampleId() {
        return projectSampleId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getAddress() {
        return address;
    }

    public String getTagName() {
        return tagName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes only the code; update statusStr with setStatusStr too, or the row keeps its old
     * label.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
