/*
 * Carries a report user's account name, display name and avatar address between screens through a
 * Parcel.
 */
package com.fentebex.home.report.me.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 填报用户信息，传给设置页
 */
public class ReportUserInfoBean implements Parcelable {
    private String userName;//账号
    private String nickName;//姓名
    private String avatar;//头像地址

    public ReportUserInfoBean() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    protected ReportUserInfoBean(Parcel in) {
        userName = in.readString();
        nickName = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(nickName);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild single instances and arrays on the receiving
     * side.
     */
    public static final Creator<ReportUserInfoBean> CREATOR = new Creator<ReportUserInfoBean>() {
        @Override
        public ReportUserInfoBean createFromParcel(Parcel in) {
            return new ReportUserInfoBean(in);
        }

        @Override
        public ReportUserInfoBean[] newArray(int size) {
            return new ReportUserInfoBean[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
