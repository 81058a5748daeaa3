/*
 * Retrofit endpoints for the report page: a multipart upload to a fixed relative path, and a GET
 * of whatever absolute URL the caller passes.
 */
package com.fentebex.home.report.h5.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ReportH5Api {
    /**
     * 上传文件
     */
    @POST("app/common/upload")
    @Multipart
    Observable<BaseDataBean<UploadResultBean>> upload(@Part List<MultipartBody.Part> files);

    @Streaming
    @GET
    Observable<ResponseBody> downLoadFile(@Url String url);
}
