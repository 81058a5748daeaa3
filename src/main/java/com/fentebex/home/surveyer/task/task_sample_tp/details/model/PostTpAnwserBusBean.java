package com.fentebex.home.surveyer.task.task_sample_tp.details.model;

/**
 * 导入预置数据后发给答题页的事件
 */
public class PostTpAnwserBusBean {
    private long id;
    private String dataJson;

    public PostTpAnwserBusBean(long id, String dataJson) {
        this.id = id;
        this.dataJson = dataJson;
    }

    public long getId() {
        return id;
    }

    public String getDataJson() {
        return dataJson;
    }
}
