package com.fentebex.home.surveyer.offline_data.not_upload.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 待上传的答题文件
 */
public class UploadFileBean implements Parcelable {
    private String qtype;//题型
    private String filePath;//本地路径
    private String netPath;//上传后的地址
    private int status;//-1失败 0等待上传 1已完成 2上传中

    public UploadFileBean(String qtype, String filePath) {
        this.qtype = qtype;
        this.filePath = filePath;
    }

    protected UploadFileBean(Parcel in) {
        qtype = in.readString();
        filePath = in.readString();
        netPath = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qtype);
        dest.writeString(filePath);
        dest.writeString(netPath);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadFileBean> CREATOR = new Creator<UploadFileBean>() {
        @Override
        public UploadFileBean createFromParcel(Parcel in) {
            return new UploadFileBean(in);
        }

        @Override
        public UploadFileBean[] newArray(int size) {
            return new UploadFileBean[size];
        }
    };

    public String getFilePath() {
        return filePath;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
