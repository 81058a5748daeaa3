/*
 * Declares the Retrofit endpoint that posts a list of multipart parts to app/common/upload and
 * returns an Observable wrapping the upload result.
 */
package com.fentebex.home.surveyer.task.taskh5.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TaskH5Api {
    @Multipart
    @POST("app/common/upload")
    Observable<BaseDataBean<UploadResultBean>> upload(@Part List<MultipartBody.Part> files);
}
