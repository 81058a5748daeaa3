/*
 * Declares the Retrofit GET call for one page of a project's samples, returned as an RxJava
 * Observable of a wrapped list, with sort order, project, page number and page size sent as query
 * parameters.
 */
package com.fentebex.home.customer.all_sample.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.customer.home.model.CaseListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AllSampleApi {
    @GET("app/party/getProjectSamplePageList")
    Observable<BaseDataBean<List<CaseListBean>>> getSampleList(
            @Query("isAsc") String isAsc
            , @Query("orderByColumn") String orderByColumn
            , @Query("projectId") long projectId
            , @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize
    );
}
