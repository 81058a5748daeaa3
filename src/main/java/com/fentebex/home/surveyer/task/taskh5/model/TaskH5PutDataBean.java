/*
 * Carries what one page hands to the next through a Bundle: a page path, an audio path, a sound
 * flag kept as a string, an edit flag and two long ids. Parcelable support writes the six fields
 * in a fixed order and reads them back in that same order. Any field added to one side must be
 * added at the same position on the other.
 */
package com.fentebex.home.surveyer.task.taskh5.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskH5PutDataBean implements Parcelable {
    private String url;
    private String audioPath;
    private String is_sound;
    private boolean isEdit;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    private long taskId;
    public long getDbPkId() {
        return dbPkId;
    }

    public void setDbPkId(long dbPkId) {
        this.dbPkId = dbPkId;
    }

    private long dbPkId;
    /**
     * Both ids come last, dbPkId before taskId. TaskAllListActivity passes the offline record's
     * DbPkId and then its SurveyTaskId.
     */
    public TaskH5PutDataBean(String url, String audioPath, String is_sound, boolean isEdit,long dbPkId,long taskId) {
        this.url = url;
        this.audioPath = audioPath;
        this.is_sound = is_sound;
        this.isEdit = isEdit;
        this.dbPkId = dbPkId;
        this.taskId = taskId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getIs_sound() {
        return is_sound;
    }

    public void setIs_sound(String is_sound) {
        this.is_sound = is_sound;
    }
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }



    protected TaskH5PutDataBean(Parcel in) {
        url = in.readString();
        audioPath = in.readString();
        is_sound = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back
        // as true.
        isEdit = in.readByte() != 0;
        dbPkId = in.readLong();
        // The two longs are read in the order writeToParcel writes them, dbPkId first. Swapping
        // them would silently exchange the ids.
        taskId = in.readLong();

    }

    public static final Creator<TaskH5PutDataBean> CREATOR = new Creator<TaskH5PutDataBean>() {
        @Override
        public TaskH5PutDataBean createFromParcel(Parcel in) {
            return new TaskH5PutDataBean(in);
        }

        @Override
        public TaskH5PutDataBean[] newArray(int size) {
            return new TaskH5PutDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(audioPath);
        dest.writeString(is_sound);
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeLong(dbPkId);
        dest.writeLong(taskId);
    }
}
