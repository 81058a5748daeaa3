/*
 * Retrofit endpoints used by the upload list. One is a multipart file upload that returns the
 * stored file's result; the other posts the answer JSON as the raw request body. Both return
 * RxJava Observables wrapped in BaseDataBean.
 */
package com.fentebex.home.surveyer.offline_data.upload_list.api;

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

public interface UploadFileListApi {

    @Multipart
    @POST("app/common/upload")
    Observable<BaseDataBean<UploadResultBean>> fileUpload(@Part List<MultipartBody.Part> part);

    @POST("app/survey/saveAnswer")
    Observable<BaseDataBean<SaveAnswerResultBean>> postAnswer(@Body RequestBody requestBody);
}
