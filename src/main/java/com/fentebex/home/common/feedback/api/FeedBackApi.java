/*
 * Declares the Retrofit endpoints for the feedback feature: a multipart upload of one or more file
 * parts that returns an upload result, a JSON-body feedback submission, and a paged, sortable
 * query of past feedback records. Each call returns an RxJava Observable wrapping the shared
 * BaseDataBean response shape.
 */
package com.fentebex.home.common.feedback.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.common.feedback.model.FeedBackRecordListBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface FeedBackApi {
    /**
     * The parts are sent exactly as given; the repository supplies a single part named file.
     */
    @Multipart
    @POST("app/common/upload")
    Observable<BaseDataBean<UploadResultBean>> upload(@Part List<MultipartBody.Part> file);

    @POST("app/common/addMessageFeedback")
    Observable<BaseDataBean> feedback(@Body RequestBody body);

    /**
     * Sorting and paging values go out unchanged as query parameters; the repository always asks
     * for createTime in descending order.
     */
    @GET("app/common/getMessageFeedbackPageList")
    Observable<BaseDataBean<List<FeedBackRecordListBean>>>getFeedBackRecord(
            @Query("isAsc") String isAsc,
            @Query("orderByColumn")  String orderByColumn,
            @Query("messageFeedbackId")  long messageFeedbackId,
            @Query("pageNum")  int pageNum,
            @Query("pageSize")  int pageSize);
}
