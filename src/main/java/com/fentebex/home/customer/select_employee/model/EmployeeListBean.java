/*
 * Names one employee who can be given a task, by id and name. Both are read-only.
 */
package com.fentebex.home.customer.select_employee.model;

/**
 * 可分配任务的员工
 */
public class EmployeeListBean {
    private long employeeId;
    private String employeeName;

    public long getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }
}
