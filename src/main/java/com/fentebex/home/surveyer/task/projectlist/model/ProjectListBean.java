package com.fentebex.home.surveyer.task.projectlist.model;

public class ProjectListBean {
    private long projectId;
    private String contractNo;//合同编号
    private String projectName;
    private long totalNum;//总数
    private long doNum;//执行数
    private long successNum;//完成数
    private String startDate;
    private String endDate;
    private String projectClass;//项目类型
    private String customer;//主体客户
    private String statusStr;

    public long getProjectId() {
        return projectId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public long getDoNum() {
        return doNum;
    }

    public long getSuccessNum() {
        return successNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getProjectClass() {
        return projectClass;
    }

    public String getCustomer() {
        return customer;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
