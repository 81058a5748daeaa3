/*
 * User profile holding account, name, phone and three task counters, passed between screens as a
 * Parcelable.
 */
package com.fentebex.home.surveyer.me.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息，也作为EventBus事件（修改资料后发送）
 */
public class UserInfoBean implements Parcelable {
    private String userName;//账号
    private String nickName;//姓名
    private String phonenumber;
    /**
     * The counts are longs, written with writeLong so they pass through the parcel without
     * narrowing.
     */
    private long taskNum;//任务数
    private long successNum;//成功数
    private long weekSuccessNum;//本周成功数

    public UserInfoBean() {
    }

    /**
     * Reads three strings, then three longs, matching writeToParcel field by field; a new field
     * must go in the same position in both methods.
     */
    protected UserInfoBean(Parcel in) {
        userName = in.readString();
        nickName = in.readString();
        phonenumber = in.readString();
        taskNum = in.readLong();
        successNum = in.readLong();
        weekSuccessNum = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(nickName);
        dest.writeString(phonenumber);
        dest.writeLong(taskNum);
        dest.writeLong(successNum);
        dest.writeLong(weekSuccessNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR required by Parcelable; createFromParcel uses the protected constructor, and
     * newArray returns a typed array of the given size with null entries.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public long getTaskNum() {
        return taskNum;
    }

    public long getSuccessNum() {
        return successNum;
    }

    public long getWeekSuccessNum() {
        return weekSuccessNum;
    }
}
