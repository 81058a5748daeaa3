package com.fentebex.home.surveyer.task.sample.model;

public class SampleListBean {
    private long projectSampleId;//样本编号
    private String status;//1未审核 2已通过 -1未通过
    private String statusStr;
    private long duration;//样本时长（秒）
    private String createTime;
    private String address;
    private String refuseReason;

    public long getProjectSampleId() {
        return projectSampleId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public long getDuration() {
        return duration;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    public String getRefuseReason() {
        return refuseReason;
    }
}
