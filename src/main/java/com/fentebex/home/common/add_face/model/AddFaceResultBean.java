/*
 * Holds the user name returned after a face is enrolled; callers can only read it.
 */
package com.fentebex.home.common.add_face.model;

/**
 * 人脸录入结果
 */
public class AddFaceResultBean {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
