package com.fentebex.home.common.verify_face_idcard.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.common.verify_face_idcard.model.FaceAndIdcardVerifyResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface VerifyFaceIdcardApi {

    /**
     * Sends the face image and the ID card image together as prebuilt multipart parts in one
     * request.
     */
    @POST("system/face/DetectStandardByIdCardImage")
    @Multipart
    Observable<BaseDataBean<FaceAndIdcardVerifyResultBean>> detectStandardByIdCardImage(@Part List<MultipartBody.Part> files);

}
