/*
 * Read-only snapshot of one audit sample, except for status, which has a setter so a caller can
 * record a new state on the row it already holds. The row's display lines come from tableTitle,
 * each pairing a label with a field entry. The residence is stored as five levels, from province
 * down to community, each as a name plus its numeric id.
 */
package com.fentebex.home.supervisor.audit_list.model;

import java.util.List;

/**
 * One sample of the audit list. status: "1" 待审核, "2" 已通过, "-1" 不通过, "-2" 已作废;
 * tagName is joined by "|". The score and residence fields are sent back with an audit.
 */
public class AuditListBean {

    private long projectSampleId;
    private String createTime;
    /**
     * Null when the source gives no list, since the field has no initializer.
     */
    private List<TableTitleBean> tableTitle;
    private String userName;
    private String address;
    private String tagName;
    private String status;
    /**
     * Kept as text, so any arithmetic on it needs parsing first.
     */
    private String totalScore;
    /**
     * Each residence level pairs this display name with the id below it; the ids default to 0 when
     * unset.
     */
    private String resideProvince;
    private long resideProvinceId;
    private String resideCity;
    private long resideCityId;
    private String resideArea;
    private long resideAreaId;
    private String resideStreet;
    private long resideStreetId;
    private String resideCommunity;
    private long resideCommunityId;

    public long getProjectSampleId() {
        return projectSampleId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<TableTitleBean> getTableTitle() {
        return tableTitle;
    }

    public String getUserName() {
        return userName;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getResideProvince() {
        return resideProvince;
    }

    public long getResideProvinceId() {
        return resideProvinceId;
    }

    public String getResideCity() {
        return resideCity;
    }

    public long getResideCityId() {
        return resideCityId;
    }

    public String getResideArea() {
        return resideArea;
    }

    public long getResideAreaId() {
        return resideAreaId;
    }

    public String getResideStreet() {
        return resideStreet;
    }

    public long getResideStreetId() {
        return resideStreetId;
    }

    public String getResideCommunity() {
        return resideCommunity;
    }

    public long getResideCommunityId() {
        return resideCommunityId;
    }

    /**
     * One "label：field" line of the row.
     */
    public static class TableTitleBean {

        private String label;
        private String field;

        public String getLabel() {
            return label;
        }

        public String getField() {
            return field;
        }
    }
}
