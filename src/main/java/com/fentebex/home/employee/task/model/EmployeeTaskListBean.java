/*
 * Read-only record of one employee task as received. It has no setters and no declared
 * constructor, so any field left unset keeps its Java default: 0 for the ids and status, and null
 * for the strings.
 */
package com.fentebex.home.employee.task.model;

/**
 * One customer task of the employee. status: 0 待领取, 1 进行中, 2 已完成, 3 已逾期, 4 已驳回;
 * dates are "yyyy-MM-dd HH:mm:ss"; tags are joined by "|".
 */
public class EmployeeTaskListBean {

    private long projectSampleId;
    private String startDate;
    private String endDate;
    private String projectName;
    private long customerTaskId;
    private String rejectReason;
    /**
     * Display text that comes with the numeric status; nothing here keeps the two in step.
     */
    private String statusStr;
    private int status;
    private String tags;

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

    public long getCustomerTaskId() {
        return customerTaskId;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }
}
