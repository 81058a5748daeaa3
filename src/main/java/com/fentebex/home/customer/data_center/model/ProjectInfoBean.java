/*
 * Carries one project's overview figures from the overview request: five integer task counts and a
 * schedule value held as text, exposed through plain getters and setters with no checks or derived
 * values.
 */
package com.fentebex.home.customer.data_center.model;

public class ProjectInfoBean {

    private long projectId;
    /**
     * Each count starts at 0 and stays 0 unless it is set, so a real zero cannot be told apart
     * from a value the response never supplied.
     */
    private int distributionNum;
    private int executionNum;
    private int completeNum;
    private int standByNum;
    private int alreadyNum;
    /**
     * Kept as a String, so any progress shown from it is whatever text arrives; nothing here
     * parses it as a number.
     */
    private String projectSchedule;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public int getDistributionNum() {
        return distributionNum;
    }

    public void setDistributionNum(int distributionNum) {
        this.distributionNum = distributionNum;
    }

    public int getExecutionNum() {
        return executionNum;
    }

    public void setExecutionNum(int executionNum) {
        this.executionNum = executionNum;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public int getStandByNum() {
        return standByNum;
    }

    public void setStandByNum(int standByNum) {
        this.standByNum = standByNum;
    }

    public int getAlreadyNum() {
        return alreadyNum;
    }

    public void setAlreadyNum(int alreadyNum) {
        this.alreadyNum = alreadyNum;
    }

    public String getProjectSchedule() {
        return projectSchedule;
    }

    public void setProjectSchedule(String projectSchedule) {
        this.projectSchedule = projectSchedule;
    }
}
