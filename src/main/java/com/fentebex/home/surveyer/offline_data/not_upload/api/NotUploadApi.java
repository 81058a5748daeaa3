/*
 * Retrofit endpoints for sending offline answers: a multipart file upload that returns an
 * uploaded-file result, and a JSON post of a saved answer set. Both return RxJava observables
 * wrapped in the shared response envelope.
 */
package com.fentebex.home.surveyer.offline_data.not_upload.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.SaveAnswerResultBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface NotUploadApi {
    //音频上传
    @Multipart
    @POST("app/common/upload")
    Observable<BaseDataBean<UploadResultBean>> audioUpload(@Part List<MultipartBody.Part> file);
    //上传数据
    @POST("app/survey/saveAnswer")
    Observable<BaseDataBean<SaveAnswerResultBean>> postAnswer(@Body RequestBody body);
}
