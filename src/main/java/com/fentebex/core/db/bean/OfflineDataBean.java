/*
 * Realm record for one saved offline questionnaire, keyed by id. It holds task and project
 * identifiers, timestamps stored as strings, answer and task JSON, and the upload state. Getters
 * and setters go through the realmGet$ and realmSet$ methods, so a managed object reads and writes
 * the database. Unlike DownloadTaskBean it is not Parcelable, so passing it between screens needs
 * its id or a copy of its values.
 */
package com.fentebex.core.db.bean;

import io.realm.OfflineDataBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 离线问卷数据(isUpload：0 未上传，1 已上传)
 */
public class OfflineDataBean extends RealmObject implements OfflineDataBeanRealmProxyInterface {
    /**
     * Realm has no auto-increment, so callers must choose id; records left at the default 0 share
     * one key and replace or collide with each other.
     */
    @PrimaryKey
    private long id;
    /**
     * taskId is not a key here, so many offline records may point at one taskId, while
     * DownloadTaskBean keeps one row per taskId.
     */
    private long taskId;
    private long userId;
    /**
     * Date fields are plain strings, so Realm sorts and compares them as text, not as times.
     */
    private String startDate;
    private String saveDate;
    private String projectName;
    /**
     * An int, while isSound is a String; callers must compare each in its own type.
     */
    private int isUpload;
    private long sampleId;
    /**
     * JSON kept as raw text; Realm does not parse or validate it.
     */
    private String detailsJson;
    private String isSound;
    private String taskJson;
    private long questionnaireId;
    private String audioFile;
    private String indexUrl;
    private String contractNo;
    private String address;
    private String questionName;
    private String taskStartDate;
    private String taskEndDate;

    /**
     * Public no-argument constructor, which Realm requires to create objects.
     */
    public OfflineDataBean() {
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        // On a managed object this throws, because Realm forbids changing a primary key after the
        // object is created.
        realmSet$id(id);
    }

    public long getTaskId() {
        return realmGet$taskId();
    }

    public void setTaskId(long taskId) {
        // Setters on a managed object must run inside a Realm write transaction, or Realm throws
        // IllegalStateException.
        realmSet$taskId(taskId);
    }

    public long getUserId() {
        // A managed object can only be read on the thread whose Realm instance returned it.
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public String getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    public String getSaveDate() {
        return realmGet$saveDate();
    }

    public void setSaveDate(String saveDate) {
        realmSet$saveDate(saveDate);
    }

    public String getProjectName() {
        return realmGet$projectName();
    }

    public void setProjectName(String projectName) {
        realmSet$projectName(projectName);
    }

    public int getIsUpload() {
        // Only 0 and 1 are described for this field; nothing here rejects other values.
        return realmGet$isUpload();
    }

    public void setIsUpload(int isUpload) {
        realmSet$isUpload(isUpload);
    }

    public long getSampleId() {
        // long fields default to 0 when never set, and callers cannot tell that apart from a real
        // 0.
        return realmGet$sampleId();
    }

    public void setSampleId(long sampleId) {
        realmSet$sampleId(sampleId);
    }

    public String getDetailsJson() {
        // String getters may return null when the value was never set, because no field is marked
        // @Required.
        return realmGet$detailsJson();
    }

    public void setDetailsJson(String detailsJson) {
        realmSet$detailsJson(detailsJson);
    }

    public String getIsSound() {
        return realmGet$isSound();
    }

    public void setIsSound(String isSound) {
        realmSet$isSound(isSound);
    }

    public String getTaskJson() {
        return realmGet$taskJson();
    }

    public void setTaskJson(String taskJson) {
        realmSet$taskJson(taskJson);
    }

    public long getQuestionnaireId() {
        return realmGet$questionnaireId();
    }

    public void setQuestionnaireId(long questionnaireId) {
        realmSet$questionnaireId(questionnaireId);
    }

    public String getAudioFile() {
        return realmGet$audioFile();
    }

    public void setAudioFile(String audioFile) {
        // Stored as a string only; this class does not check its content.
        realmSet$audioFile(audioFile);
    }

    public String getIndexUrl() {
        return realmGet$indexUrl();
    }

    public void setIndexUrl(String indexUrl) {
        realmSet$indexUrl(indexUrl);
    }

    public String getContractNo() {
        return realmGet$contractNo();
    }

    public void setContractNo(String contractNo) {
        realmSet$contractNo(contractNo);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getQuestionName() {
        return realmGet$questionName();
    }

    public void setQuestionName(String questionName) {
        realmSet$questionName(questionName);
    }

    public String getTaskStartDate() {
        return realmGet$taskStartDate();
    }

    public void setTaskStartDate(String taskStartDate) {
        realmSet$taskStartDate(taskStartDate);
    }

    public String getTaskEndDate() {
        return realmGet$taskEndDate();
    }

    public void setTaskEndDate(String taskEndDate) {
        realmSet$taskEndDate(taskEndDate);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        id = value;
    }

    @Override
    public long realmGet$taskId() {
        return taskId;
    }

    @Override
    public void realmSet$taskId(long value) {
        taskId = value;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(long value) {
        userId = value;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(String value) {
        startDate = value;
    }

    @Override
    public String realmGet$saveDate() {
        return saveDate;
    }

    @Override
    public void realmSet$saveDate(String value) {
        saveDate = value;
    }

    @Override
    public String realmGet$projectName() {
        return projectName;
    }

    @Override
    public void realmSet$projectName(String value) {
        projectName = value;
    }

    @Override
    public int realmGet$isUpload() {
        return isUpload;
    }

    @Override
    public void realmSet$isUpload(int value) {
        isUpload = value;
    }

    @Override
    public long realmGet$sampleId() {
        return sampleId;
    }

    @Override
    public void realmSet$sampleId(long value) {
        sampleId = value;
    }

    @Override
    public String realmGet$detailsJson() {
        return detailsJson;
    }

    @Override
    public void realmSet$detailsJson(String value) {
        detailsJson = value;
    }

    @Override
    public String realmGet$isSound() {
        return isSound;
    }

    @Override
    public void realmSet$isSound(String value) {
        isSound = value;
    }

    @Override
    public String realmGet$taskJson() {
        return taskJson;
    }

    @Override
    public void realmSet$taskJson(String value) {
        taskJson = value;
    }

    @Override
    public long realmGet$questionnaireId() {
        return questionnaireId;
    }

    @Override
    public void realmSet$questionnaireId(long value) {
        questionnaireId = value;
    }

    @Override
    public String realmGet$audioFile() {
        return audioFile;
    }

    @Override
    public void realmSet$audioFile(String value) {
        audioFile = value;
    }

    @Override
    public String realmGet$indexUrl() {
        return indexUrl;
    }

    @Override
    public void realmSet$indexUrl(String value) {
        indexUrl = value;
    }

    @Override
    public String realmGet$contractNo() {
        return contractNo;
    }

    @Override
    public void realmSet$contractNo(String value) {
        contractNo = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        address = value;
    }

    @Override
    public String realmGet$questionName() {
        return questionName;
    }

    @Override
    public void realmSet$questionName(String value) {
        questionName = value;
    }

    @Override
    public String realmGet$taskStartDate() {
        return taskStartDate;
    }

    @Override
    public void realmSet$taskStartDate(String value) {
        taskStartDate = value;
    }

    @Override
    public String realmGet$taskEndDate() {
        // Returns the field value; on a managed object, Realm's overriding accessor returns the
        // stored column instead.
        return taskEndDate;
    }

    @Override
    public void realmSet$taskEndDate(String value) {
        // As with every setter here, on an unmanaged object this only changes the Java field; the
        // value reaches the database only after the object is copied into Realm.
        taskEndDate = value;
    }
}
