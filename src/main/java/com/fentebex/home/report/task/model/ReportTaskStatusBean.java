/*
 * Holds one status dictionary label; read-only, filled from server data.
 */
package com.fentebex.home.report.task.model;

/**
 * 任务状态字典项
 */
public class ReportTaskStatusBean {
    private String dictLabel;

    public String getDictLabel() {
        return dictLabel;
    }
}
