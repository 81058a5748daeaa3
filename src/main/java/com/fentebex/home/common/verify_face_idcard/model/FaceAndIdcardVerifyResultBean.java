/*
 * Holds one face-versus-ID-card check result and turns it into the text shown on the result page.
 */
package com.fentebex.home.common.verify_face_idcard.model;

/**
 * 人证核验结果，toString 作为结果页内容
 */
public class FaceAndIdcardVerifyResultBean {
    private String userName;//姓名
    private String idNumber;//身份证号
    private double score;//相似度

    @Override
    public String toString() {
        // score is printed as-is with a literal percent sign after it, so 87.25 shows as 87.25%,
        // and a null field shows as null.
        return String.format("姓名：%s\n身份证号：%s\n人证相似度：%s%%", userName, idNumber, score);
    }
}
