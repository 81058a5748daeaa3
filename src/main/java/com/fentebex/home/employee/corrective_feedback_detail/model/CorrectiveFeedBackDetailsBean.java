/*
 * Holds the corrective feedback detail returned by the details endpoint: a text content plus a
 * list of attached picture records, each carrying ids, an image path and create/update audit
 * fields. The objects are plain mutable holders filled through setters. No field is initialised,
 * so any String or list getter returns null when that value was never set, and the long fields
 * default to 0.
 */
package com.fentebex.home.employee.corrective_feedback_detail.model;

import java.util.List;

public class CorrectiveFeedBackDetailsBean {

    private String content;
    /**
     * Null rather than empty when no picture list was set, so callers must check before iterating.
     */
    private List<CustomerTaskReportPicListBean> customerTaskReportPicList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CustomerTaskReportPicListBean> getCustomerTaskReportPicList() {
        return customerTaskReportPicList;
    }

    public void setCustomerTaskReportPicList(List<CustomerTaskReportPicListBean> customerTaskReportPicList) {
        this.customerTaskReportPicList = customerTaskReportPicList;
    }

    /**
     * One picture record in the list. It carries three id fields alongside the image path and the
     * create/update audit fields, all stored as given with no validation.
     */
    public static class CustomerTaskReportPicListBean {

        private long createBy;
        /**
         * Timestamps are kept as raw strings, so no parsing or time zone handling happens here.
         */
        private String createTime;
        private long customerTaskId;
        private long customerTaskReportId;
        private long customerTaskReportPicId;
        /**
         * Image location string as received; the bean does not resolve it against any host.
         */
        private String picPath;
        private String searchValue;
        private long updateBy;
        private String updateTime;

        public long getCreateBy() {
            return createBy;
        }

        public void setCreateBy(long createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getCustomerTaskId() {
            return customerTaskId;
        }

        public void setCustomerTaskId(long customerTaskId) {
            this.customerTaskId = customerTaskId;
        }

        public long getCustomerTaskReportId() {
            return customerTaskReportId;
        }

        public void setCustomerTaskReportId(long customerTaskReportId) {
            this.customerTaskReportId = customerTaskReportId;
        }

        public long getCustomerTaskReportPicId() {
            return customerTaskReportPicId;
        }

        public void setCustomerTaskReportPicId(long customerTaskReportPicId) {
            this.customerTaskReportPicId = customerTaskReportPicId;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public String getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(String searchValue) {
            this.searchValue = searchValue;
        }

        public long getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(long updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
