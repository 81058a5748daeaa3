/*
 * Describes one pushed sample row with its project, people, address, tags and assignment state.
 * Only status and statusStr have setters, so a caller can change a row's state in place while the
 * other fields stay read-only.
 */
package com.fentebex.home.customer.push_sample.model;

/**
 * 推送样本；tagName 以 "|" 分隔，status 为 "1" 待分配 / "2" 已分配
 */
public class PushSampleListBean {
    /**
     * Identifies the sample and defaults to 0 when absent.
     */
    private long projectSampleId;
    private String projectName;
    private String userName;
    /**
     * A separate person from userName; neither is derived from the other here.
     */
    private String opUserName;
    private String address;
    private String tagName;
    private String status;
    private String statusStr;

    public long getProjectSampleId() {
        return projectSampleId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUserName() {
        return userName;
    }

    public String getOpUserName() {
        return opUserName;
    }

    public String getAddress() {
        return address;
    }

    public String getTagName() {
        return tagName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Sets only the code; statusStr is not updated with it, so call setStatusStr as well or the
     * row will show the old label.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
