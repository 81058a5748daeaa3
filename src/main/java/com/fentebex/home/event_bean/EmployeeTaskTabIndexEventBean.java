package com.fentebex.home.event_bean;

/**
 * Asks the employee task board to select the tab at index (0 待领取 ... 4 已驳回).
 */
public class EmployeeTaskTabIndexEventBean {

    private int index;

    public EmployeeTaskTabIndexEventBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
