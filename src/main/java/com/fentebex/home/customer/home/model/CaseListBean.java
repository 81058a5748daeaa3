/*
 * Describes one project sample by id, person name and creation time, all read-only.
 */
package com.fentebex.home.customer.home.model;

/**
 * 项目样本（最新案例、全部样本）
 */
public class CaseListBean {
    /**
     * Defaults to 0 when no value has been put in.
     */
    private long projectSampleId;
    private String userName;
    /**
     * Kept as text; any date formatting or sorting happens outside this class.
     */
    private String createTime;

    public long getProjectSampleId() {
        return projectSampleId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
