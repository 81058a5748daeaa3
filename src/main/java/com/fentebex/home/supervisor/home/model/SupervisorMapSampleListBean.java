/*
 * Plain data holder for one collected sample point on the hot map, one element of the list from
 * getAppTaskHotMapData. Its getters and setters do no checks.
 */
package com.fentebex.home.supervisor.home.model;

/**
 * 热点图 采集样本点数据
 */
public class SupervisorMapSampleListBean {

    /**
     * A long with no unit stated here; it reads 0 when never set.
     */
    private long duration;
    /**
     * Latitude and longitude are strings, so map code must parse them and handle null or malformed
     * text.
     */
    private String latitude;
    private long projectSampleId;
    private long projectId;
    /**
     * A single tag name per point, unlike the comma-free tagIds string sent in the request.
     */
    private String tagName;
    private String longitude;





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
