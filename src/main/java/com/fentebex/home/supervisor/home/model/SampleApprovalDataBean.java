/*
 * Plain data holder for one project's sample approval figures, the payload of
 * getAppSampleApprovalData. Its getters and setters do no checks.
 */
package com.fentebex.home.supervisor.home.model;

public class SampleApprovalDataBean {

    private int passedNum;
    /**
     * approvalPercentage is not derived from passedNum and totalNum here. All four values are
     * stored as given, and ints that are never set read 0.
     */
    private int totalNum;
    private String approvalPercentage;
    private int unapprovedNum;

    public int getUnapprovedNum() {
        return unapprovedNum;
    }

    public void setUnapprovedNum(int unapprovedNum) {
        this.unapprovedNum = unapprovedNum;
    }

    public int getPassedNum() {
        return passedNum;
    }

    public void setPassedNum(int passedNum) {
        this.passedNum = passedNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getApprovalPercentage() {
        return approvalPercentage;
    }

    public void setApprovalPercentage(String approvalPercentage) {
        this.approvalPercentage = approvalPercentage;
    }
}
