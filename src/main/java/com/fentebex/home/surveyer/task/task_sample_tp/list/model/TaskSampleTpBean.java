/*
 * Plain holder for one row of the sample-template list that the list API returns inside
 * BaseDataBean.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.list.model;

public class TaskSampleTpBean {
    /**
     * An id field that never gets set stays 0 and a String field stays null, so readers should
     * handle those defaults.
     */
    private long surveySampleTplId;
    private long userId;
    private long projectSampleTplId;
    private long surveyTaskId;
    private long projectQuestionId;
    private long projectId;
    /**
     * These String values are stored and returned unchanged, with no check or conversion.
     */
    private String name;
    private String location;
    private String status;
    private String surveyStatus;

    public long getSurveySampleTplId() {
        return surveySampleTplId;
    }

    public void setSurveySampleTplId(long surveySampleTplId) {
        this.surveySampleTplId = surveySampleTplId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getSurveyTaskId() {
        return surveyTaskId;
    }

    public void setSurveyTaskId(long surveyTaskId) {
        this.surveyTaskId = surveyTaskId;
    }

    public long getProjectSampleTplId() {
        return projectSampleTplId;
    }

    public void setProjectSampleTplId(long projectSampleTplId) {
        this.projectSampleTplId = projectSampleTplId;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public long getProjectQuestionId() {
        return projectQuestionId;
    }

    public void setProjectQuestionId(long projectQuestionId) {
        this.projectQuestionId = projectQuestionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSurveyStatus() {
        return surveyStatus;
    }

    public void setSurveyStatus(String surveyStatus) {
        this.surveyStatus = surveyStatus;
    }
}
