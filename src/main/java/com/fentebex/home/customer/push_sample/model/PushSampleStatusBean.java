/*
 * Pairs a status code with its label and a count, for one filter option.
 */
package com.fentebex.home.customer.push_sample.model;

/**
 * 推送样本的状态筛选项，数量由接口结果写入
 */
public class PushSampleStatusBean {
    private String status;
    private String statusStr;
    private int count;

    /**
     * Only the code and label are set here, so count reads 0 until setCount is called.
     */
    public PushSampleStatusBean(String status, String statusStr) {
        this.status = status;
        this.statusStr = statusStr;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getCount() {
        return count;
    }

    /**
     * Replaces the count outright; it does not add to it.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
