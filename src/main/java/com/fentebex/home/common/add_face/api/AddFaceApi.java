/*
 * Retrofit contract for two multipart POSTs: one uploads an image with text fields to
 * system/face/addFace, the other uploads an image alone to idCardCheck. Each returns its response
 * wrapped in BaseDataBean as an RxJava Observable.
 */
package com.fentebex.home.common.add_face.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.common.add_face.model.AddFaceResultBean;
import com.fentebex.home.common.add_face.model.OcrIdResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface AddFaceApi {
    @Multipart
    @POST("system/face/addFace")
    Observable<BaseDataBean<AddFaceResultBean>> addFace(@Part List<MultipartBody.Part> files,
                                                        @PartMap Map<String, String> maps);

    @Multipart
    @POST("system/face/idCardCheck")
    Observable<BaseDataBean<OcrIdResultBean>> ocrId(@Part List<MultipartBody.Part> files);

}
