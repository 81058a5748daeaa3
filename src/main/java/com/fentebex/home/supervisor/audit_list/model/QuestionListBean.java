/*
 * Holds one question from the question list endpoint: its numeric project question id and its
 * display name, read and written through plain accessors.
 */
package com.fentebex.home.supervisor.audit_list.model;

public class QuestionListBean {
    private long projectQuestionId;
    private String name;

    public long getProjectQuestionId() {
        return projectQuestionId;
    }

    public void setProjectQuestionId(long projectQuestionId) {
        this.projectQuestionId = projectQuestionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
