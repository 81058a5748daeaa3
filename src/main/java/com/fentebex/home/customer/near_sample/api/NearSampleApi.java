/*
 * Declares the Retrofit GET endpoint that fetches a project's sample list, filtered by a tagIds
 * string, as an RxJava Observable of BaseDataBean.
 */
package com.fentebex.home.customer.near_sample.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.customer.data_center.model.MapSampleListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NearSampleApi {

    @GET("app/party/getProjectSampleList")
    Observable<BaseDataBean<List<MapSampleListBean>>> getMapSampleList(
            @Query("projectId") long projectId,
            @Query("tagIds") String tagIds
    );
}
