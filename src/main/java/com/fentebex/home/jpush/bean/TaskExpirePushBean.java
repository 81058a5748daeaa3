/*
 * Read-only pair of a task id and a project sample id from an expiry push.
 */
package com.fentebex.home.jpush.bean;

/**
 * 任务过期推送
 */
public class TaskExpirePushBean {
    private long taskId;
    private long projectSampleId;

    public long getTaskId() {
        return taskId;
    }

    public long getProjectSampleId() {
        return projectSampleId;
    }
}
