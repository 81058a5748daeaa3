/*
 * Read-only record of one report task, with a numeric id and every other value, dates included,
 * kept as a server string. No setters or constructor are declared, so unset fields stay null.
 */
package com.fentebex.home.report.task.model;

/**
 * 填报任务
 */
public class ReportTaskListBean {
    private long reportTaskId;
    private String taskName;
    private String reportTypeName;
    private String dateNumber;//期数
    /**
     * Dates are plain strings, so ordering or comparing them requires the caller to parse them
     * first.
     */
    private String reportDate;//报送日期
    private String deadlineDate;//截止日期
    private String status;//1为红色显示
    /**
     * Display label that comes with status; the two are read separately.
     */
    private String statusStr;
    private String remark;//任务描述
    private String createUserName;//发布单位
    private String reportUserName;//填报单位

    public long getReportTaskId() {
        return reportTaskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getReportTypeName() {
        return reportTypeName;
    }

    public String getDateNumber() {
        return dateNumber;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getReportUserName() {
        return reportUserName;
    }
}
