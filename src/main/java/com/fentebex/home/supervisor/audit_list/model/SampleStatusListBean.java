package com.fentebex.home.supervisor.audit_list.model;

/**
 * One choice of the audit status filter: the status code sent to the server and its label.
 */
public class SampleStatusListBean {

    private String status;
    private String name;

    public SampleStatusListBean(String status, String name) {
        this.status = status;
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
