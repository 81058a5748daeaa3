package com.fentebex.home.surveyer.offline_data.not_upload.model;

public class SaveAnswerResultBean {
    private long sampleId;//样本id

    public long getSampleId() {
        return sampleId;
    }
}
