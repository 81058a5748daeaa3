/*
 * Holds one task point for the map: the sample id, status, date range, tags and coordinates.
 * Everything is read-only.
 */
package com.fentebex.home.customer.task.model;

/**
 * 任务地图上的任务点，经纬度为字符串
 */
public class TaskMapListBean {
    private long projectSampleId;
    /**
     * Kept as a text code; nothing in this class maps it to a label.
     */
    private String status;
    private String startDate;
    private String endDate;
    private String tagName;
    /**
     * Parse latitude and longitude before placing the point, and handle null or non-numeric text,
     * since nothing here validates them.
     */
    private String latitude;
    private String longitude;

    public long getProjectSampleId() {
        return projectSampleId;
    }

    public String getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTagName() {
        return tagName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
