/*
 * Realm record of a downloaded task that can also travel in a Parcel. Public getters and setters
 * delegate to the realmGet$ and realmSet$ methods, so when Realm returns a managed subclass that
 * overrides them, reads and writes go to the database rather than to these fields. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.fentebex.core.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.DownloadTaskBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 已下载的离线问卷任务，taskId 为主键
 */
public class DownloadTaskBean extends RealmObject implements Parcelable, DownloadTaskBeanRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one record per taskId.
     */
    @PrimaryKey
    private long taskId;
    private long userId;
    private String path;
    private String projectName;
    private String taskJson;
    private String downloadDate;
    private String surveyTaskJson;

    public DownloadTaskBean() {
    }

    /**
     * Reads in the exact order that writeToParcel writes: taskId, userId, path, projectName,
     * taskJson, downloadDate, surveyTaskJson. Changing one side without the other shifts every
     * later value.
     */
    protected DownloadTaskBean(Parcel in) {
        taskId = in.readLong();
        userId = in.readLong();
        path = in.readString();
        projectName = in.readString();
        taskJson = in.readString();
        downloadDate = in.readString();
        surveyTaskJson = in.readString();
    }

    /**
     * Lets Intents and Bundles rebuild the object; the result is a plain unmanaged object, not
     * tied to the database.
     */
    public static final Creator<DownloadTaskBean> CREATOR = new Creator<DownloadTaskBean>() {
        @Override
        public DownloadTaskBean createFromParcel(Parcel in) {
            return new DownloadTaskBean(in);
        }

        @Override
        public DownloadTaskBean[] newArray(int size) {
            return new DownloadTaskBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing here holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the accessors instead of the fields, so a managed object writes its database
        // values.
        dest.writeLong(realmGet$taskId());
        dest.writeLong(realmGet$userId());
        dest.writeString(realmGet$path());
        dest.writeString(realmGet$projectName());
        dest.writeString(realmGet$taskJson());
        dest.writeString(realmGet$downloadDate());
        dest.writeString(realmGet$surveyTaskJson());
    }

    public long getTaskId() {
        return realmGet$taskId();
    }

    /**
     * On a managed object, setters must run inside a Realm write transaction, and Realm does not
     * allow changing the primary key of a managed object.
     */
    public void setTaskId(long taskId) {
        realmSet$taskId(taskId);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public String getProjectName() {
        return realmGet$projectName();
    }

    public void setProjectName(String projectName) {
        realmSet$projectName(projectName);
    }

    public String getTaskJson() {
        return realmGet$taskJson();
    }

    public void setTaskJson(String taskJson) {
        realmSet$taskJson(taskJson);
    }

    public String getDownloadDate() {
        return realmGet$downloadDate();
    }

    public void setDownloadDate(String downloadDate) {
        realmSet$downloadDate(downloadDate);
    }

    public String getSurveyTaskJson() {
        return realmGet$surveyTaskJson();
    }

    public void setSurveyTaskJson(String surveyTaskJson) {
        realmSet$surveyTaskJson(surveyTaskJson);
    }

    /**
     * Plain field access, used as-is only by unmanaged objects, such as ones built with new or
     * from a Parcel.
     */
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
    public String realmGet$path() {
        return path;
    }

    @Override
    public void realmSet$path(String value) {
        path = value;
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
    public String realmGet$taskJson() {
        return taskJson;
    }

    @Override
    public void realmSet$taskJson(String value) {
        taskJson = value;
    }

    @Override
    public String realmGet$downloadDate() {
        return downloadDate;
    }

    @Override
    public void realmSet$downloadDate(String value) {
        downloadDate = value;
    }

    @Override
    public String realmGet$surveyTaskJson() {
        return surveyTaskJson;
    }

    @Override
    public void realmSet$surveyTaskJson(String value) {
        surveyTaskJson = value;
    }
}
