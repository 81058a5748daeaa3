/*
 * Holds the collection chart series from getAppTaskSampleChartData as three lists: passed counts,
 * total counts and date labels.
 */
package com.fentebex.home.supervisor.home.model;

import java.util.List;

public class SampleChartDataBean {

    /**
     * The lists are stored and returned as the same references. Nothing here makes sure the three
     * are non-null or the same length.
     */
    private List<Integer> passedNumList;
    private List<Integer> totalNumList;
    private List<String> dateList;

    public List<Integer> getPassedNumList() {
        return passedNumList;
    }

    public void setPassedNumList(List<Integer> passedNumList) {
        this.passedNumList = passedNumList;
    }

    public List<Integer> getTotalNumList() {
        return totalNumList;
    }

    public void setTotalNumList(List<Integer> totalNumList) {
        this.totalNumList = totalNumList;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }
}
