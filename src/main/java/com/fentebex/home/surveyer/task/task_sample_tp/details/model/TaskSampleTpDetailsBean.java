package com.fentebex.home.surveyer.task.task_sample_tp.details.model;

public class TaskSampleTpDetailsBean {
    private String name;
    private String answer;

    public String getName() {
        return name;
    }

    public String getAnswer() {
        return answer;
    }
}
