/*
 * Holds one user's row of the task detail list. The row is filled from the list endpoint's
 * response and read through its getters.
 */
package com.fentebex.home.supervisor.task_detail.model;

public class TaskDetailListBean {

    private String userName;
    /**
     * The five int counts stay 0 when nothing sets them, so a zero can mean either a real count of
     * zero or an absent value.
     */
    private int distribution;
    private int executionNum;
    private int successNum;
    private int noApprove;
    private int approveDone;
    /**
     * speedRate and averageDuration are kept as text. Any formatting or unit arrives ready-made,
     * and no arithmetic is done on them here.
     */
    private String speedRate;
    private String averageDuration;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDistribution() {
        return distribution;
    }

    public void setDistribution(int distribution) {
        this.distribution = distribution;
    }

    public int getExecutionNum() {
        return executionNum;
    }

    public void setExecutionNum(int executionNum) {
        this.executionNum = executionNum;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public int getNoApprove() {
        return noApprove;
    }

    public void setNoApprove(int noApprove) {
        this.noApprove = noApprove;
    }

    public int getApproveDone() {
        return approveDone;
    }

    public void setApproveDone(int approveDone) {
        this.approveDone = approveDone;
    }

    public String getSpeedRate() {
        return speedRate;
    }

    public void setSpeedRate(String speedRate) {
        this.speedRate = speedRate;
    }

    public String getAverageDuration() {
        return averageDuration;
    }

    public void setAverageDuration(String averageDuration) {
        this.averageDuration = averageDuration;
    }
}
