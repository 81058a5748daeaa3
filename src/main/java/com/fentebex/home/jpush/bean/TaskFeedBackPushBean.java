/*
 * Read-only pair of a task id and a survey task report id from a feedback push.
 */
package com.fentebex.home.jpush.bean;

/**
 * 任务反馈推送
 */
public class TaskFeedBackPushBean {
    private long taskId;
    private long surveyTaskReportId;

    public long getTaskId() {
        return taskId;
    }

    public long getSurveyTaskReportId() {
        return surveyTaskReportId;
    }
}
