/*
 * Holds one sample record returned by the map sample list request: its coordinates, tag name,
 * duration, and the sample and project ids, exposed through plain getters and setters with no
 * checks.
 */
package com.fentebex.home.customer.data_center.model;

public class MapSampleListBean {

    private long duration;
    private String tagName;
    /**
     * Latitude and longitude are stored as strings exactly as received, so map code must parse
     * them into numbers before it builds a position.
     */
    private String latitude;
    private String longitude;
    private long projectSampleId;
    private long projectId;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
    public long getProjectSampleId() {
        return projectSampleId;
    }

    public void setProjectSampleId(long projectSampleId) {
        this.projectSampleId = projectSampleId;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }


    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
