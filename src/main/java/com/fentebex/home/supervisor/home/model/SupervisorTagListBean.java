package com.fentebex.home.supervisor.home.model;

/**
 * A question tag of the project; the heat map filter sends the ids of the chosen ones.
 */
public class SupervisorTagListBean {

    private long projectTagId;
    private String name;

    public long getProjectTagId() {
        return projectTagId;
    }

    public String getName() {
        return name;
    }
}
