package com.fentebex.home.common.face_recognition.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.common.face_recognition.model.SearchFaceResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @Description: 人脸录入、人脸识别
 */
public interface FaceRecognitionApi {
    /**
     * 人脸识别
     *
     * @param files 文件
     */
    @Multipart
    @POST("system/face/SearchFace")
    Observable<BaseDataBean<SearchFaceResultBean>> searchFace(@Part List<MultipartBody.Part> files);
}
