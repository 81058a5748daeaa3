/*
 * Holds one picked picture file together with the id of the item it belongs to;
 * PicItemListAdapter.getRectificationList builds one for each picked photo, and both fields have
 * plain getters and setters.
 */
package com.fentebex.home.employee.corrective_feedback.model;

import java.io.File;

public class RectificationListBean {
    private File file;
    private long projectQuestionItemId;

    public RectificationListBean(File file, long projectQuestionItemId) {
        this.file = file;
        this.projectQuestionItemId = projectQuestionItemId;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getProjectQuestionItemId() {
        return projectQuestionItemId;
    }

    public void setProjectQuestionItemId(long projectQuestionItemId) {
        this.projectQuestionItemId = projectQuestionItemId;
    }
}
