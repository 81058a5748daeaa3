/*
 * Carries the six text fields read from an ID card, all kept as Strings and exposed through
 * getters only, so a result cannot be changed once built.
 */
package com.fentebex.home.common.add_face.model;

/**
 * 身份证识别结果
 */
public class OcrIdResultBean {
    private String userName;//姓名
    private String idNumber;//身份证号
    private String gender;
    private String nation;
    private String address;
    /**
     * Kept as raw text; nothing here parses or checks the date format.
     */
    private String birthdate;

    public String getUserName() {
        return userName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getNation() {
        return nation;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthdate() {
        return birthdate;
    }
}
