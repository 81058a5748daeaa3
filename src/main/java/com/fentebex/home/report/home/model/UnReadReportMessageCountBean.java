/*
 * Holds the two counts that getUnReadMessageCount returns, one for report tasks and one for
 * distribute tasks. Both are ints that start at 0 until they are set.
 */
package com.fentebex.home.report.home.model;

public class UnReadReportMessageCountBean {

    private int reportTaskCount;
    private int distributeTaskCount;

    public int getDistributeTaskCount() {
        return distributeTaskCount;
    }

    public void setDistributeTaskCount(int distributeTaskCount) {
        this.distributeTaskCount = distributeTaskCount;
    }

    public int getReportTaskCount() {
        return reportTaskCount;
    }

    public void setReportTaskCount(int reportTaskCount) {
        this.reportTaskCount = reportTaskCount;
    }
}
