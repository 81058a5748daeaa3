/*
 * Plain data holder for one project's task statistics, the payload of getAppProjectTaskData. Each
 * field has a matching getter and setter that stores or returns the value with no checks.
 */
package com.fentebex.home.supervisor.home.model;

/**
 * 项目数据统计信息
 */
public class ProjectTaskDataBean {

    /**
     * If these int counts are never set they read 0. The String fields below read null in that
     * case, so display code must null-check them.
     */
    private int distributionNum;
    private int executionNum;
    /**
     * Kept as text, so no ratio is computed here from executionNum and distributionNum.
     */
    private String executionPercentage;
    private String avgTime;
    private String startDate;
    private String endDate;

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

    public String getExecutionPercentage() {
        return executionPercentage;
    }

    public void setExecutionPercentage(String executionPercentage) {
        this.executionPercentage = executionPercentage;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public void setAvgTime(String avgTime) {
        this.avgTime = avgTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
