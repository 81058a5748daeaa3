/*
 * Declares the Retrofit endpoints for the pushed-sample screen: one returns a page of samples for
 * a project, optionally filtered by status, and the other returns per-status counts for the same
 * project. Each method returns an RxJava Observable that the repository subscribes for the view
 * model.
 */
package com.fentebex.home.customer.push_sample.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseListDataBean;
import com.fentebex.home.customer.push_sample.model.PushSampleListBean;
import com.fentebex.home.customer.push_sample.model.StatusCountListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PushSampleListApi {

    @GET("app/party/getSamplePushPageList")
    Observable<BaseListDataBean<List<PushSampleListBean>>> getSamplePushPageList(
            @Query("projectId") long projectId,
            @Query("status") String status,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    @GET("app/party/getSamplePushStatusNumbList")
    Observable<BaseDataBean<List<StatusCountListBean>>> getSamplePushStatusNumbList(
            @Query("projectId") long projectId
    );
}
