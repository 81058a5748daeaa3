/*
 * Inspection record as received from the server. Both ids and the text fields are read-only, and
 * status is the one value a caller can change in place, kept as a string code rather than an int.
 */
package com.fentebex.home.report.inspect.model;

/**
 * 巡检数据
 */
public class ReportInspectListBean {
    private long reportInspectionId;
    private long reportInspectionDataId;
    private String remark;//现场描述
    private String createTime;
    private String status;//2未整改 3已整改 4已驳回
    private String rejectReason;
    private String picUrls;//逗号分隔的图片地址
    private String address;

    public long getReportInspectionId() {
        return reportInspectionId;
    }

    public long getReportInspectionDataId() {
        return reportInspectionDataId;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only setter; every other field keeps the value it was created with.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public String getAddress() {
        return address;
    }
}
