/*
 * Retrofit description of three task-distribution endpoints, each returning an RxJava Observable
 * of BaseDataBean. The first distribution and the redistribution both take a JSON RequestBody that
 * the caller has already built, and are sent as POST and PUT. The lookup puts the sample id into
 * the URL path.
 */
package com.fentebex.home.customer.distribute_task.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.customer.distribute_task.model.ReDistributionInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Paths are relative, so each call resolves against the base URL of the Retrofit instance that
 * creates this interface.
 */
public interface DistributeApi {

    /**
     * 重新派发任务
     */
    @PUT("app/party/reDistributeTask")
    Observable<BaseDataBean> reDistributeTask(@Body RequestBody requestBody);

    /**
     * 派发任务
     */
    @POST("app/party/distributeTask")
    Observable<BaseDataBean> distributeTask(@Body RequestBody requestBody);

    /**
     * 获取重新派发信息
     */
    @GET("party/problem/getReDistribution/{projectSampleId}")
    Observable<BaseDataBean<ReDistributionInfoBean>> getReDistribution(@Path("projectSampleId") long projectSampleId);
}
