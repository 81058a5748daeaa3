/*
 * Response payload for the redistribution lookup: the customer task id, the previously assigned
 * employee's name and the end date, held in plain getter and setter fields.
 */
package com.fentebex.home.customer.distribute_task.model;

public class ReDistributionInfoBean {
    /**
     * Stays 0 if never set, since it is a primitive long.
     */
    private long customerTaskId;
    private String oldEmployeeName;
    private String endDate;


    public long getCustomerTaskId() {
        return customerTaskId;
    }

    public void setCustomerTaskId(long customerTaskId) {
        this.customerTaskId = customerTaskId;
    }

    public String getOldEmployeeName() {
        return oldEmployeeName;
    }

    public void setOldEmployeeName(String oldEmployeeName) {
        this.oldEmployeeName = oldEmployeeName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
