/*
 * Holds the detail fields of one survey task as private fields, each with its own getter and
 * setter. The task-details endpoint declares its response data as this type, and the detail screen
 * reads the bean's getters to fill its text views.
 */
package com.fentebex.home.surveyer.task.task_details.model;

public class SurveyerTaskDetailsBean {

    private String address;
    /**
     * This is a primitive long, so an unset distribution reads as 0 and the detail screen shows it
     * as "0".
     */
    private long distribution;
    /**
     * Dates are stored as strings, and the detail screen shows them exactly as stored, without
     * parsing.
     */
    private String endDate;
    private long executionNum;
    private String projectName;
    private String questionName;
    private String startDate;
    /**
     * status and executionNum are also primitives, so each reads as 0 when it was never set.
     */
    private int status;
    private long surveyTaskId;
    /**
     * Reference fields such as names and the phone number stay null when never set, and the detail
     * screen passes them straight to setText.
     */
    private String surveyerName;
    private String surveyerPhone;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getDistribution() {
        return distribution;
    }

    public void setDistribution(long distribution) {
        this.distribution = distribution;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getExecutionNum() {
        return executionNum;
    }

    public void setExecutionNum(long executionNum) {
        this.executionNum = executionNum;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSurveyTaskId() {
        return surveyTaskId;
    }

    public void setSurveyTaskId(long surveyTaskId) {
        this.surveyTaskId = surveyTaskId;
    }

    public String getSurveyerName() {
        return surveyerName;
    }

    public void setSurveyerName(String surveyerName) {
        this.surveyerName = surveyerName;
    }

    public String getSurveyerPhone() {
        return surveyerPhone;
    }

    public void setSurveyerPhone(String surveyerPhone) {
        this.surveyerPhone = surveyerPhone;
    }
}
