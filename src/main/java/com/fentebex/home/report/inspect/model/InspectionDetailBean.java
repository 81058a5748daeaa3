/*
 * Holds one rectification feedback record as returned by getInspectionDataRectify: its creation
 * time, picture URLs, remark text and three ids. The ids link it to the inspection, the inspection
 * data entry and the rectification entry itself. Each field has only a plain getter and setter.
 * The ids are primitive longs, so an unset id reads as 0 rather than null.
 */
package com.fentebex.home.report.inspect.model;

public class InspectionDetailBean {
    private String createTime;
    private String picUrls;
    private String remark;
    private long reportInspectionId;
    private long reportInspectionDataId;
    /**
     * Identifies this rectification entry, unlike the other two ids, which point at the records it
     * belongs to.
     */
    private long reportInspectionDataRectifyId;

    public long getReportInspectionDataRectifyId() {
        return reportInspectionDataRectifyId;
    }

    public void setReportInspectionDataRectifyId(long reportInspectionDataRectifyId) {
        this.reportInspectionDataRectifyId = reportInspectionDataRectifyId;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getReportInspectionId() {
        return reportInspectionId;
    }

    public void setReportInspectionId(long reportInspectionId) {
        this.reportInspectionId = reportInspectionId;
    }

    public long getReportInspectionDataId() {
        return reportInspectionDataId;
    }

    public void setReportInspectionDataId(long reportInspectionDataId) {
        this.reportInspectionDataId = reportInspectionDataId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
