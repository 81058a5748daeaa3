/*
 * Declares the Retrofit endpoint that returns one page of projects as an RxJava Observable, with
 * the list wrapped in BaseDataBean.
 */
package com.fentebex.home.surveyer.task.projectlist.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.task.projectlist.model.ProjectListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProjectApi {

    /**
     * All four values are sent as query parameters: the sort direction and sort column as strings,
     * the page number and page size as ints.
     */
    @GET("app/survey/getProjectPageList")
    Observable<BaseDataBean<List<ProjectListBean>>> getProjectPageList(@Query("isAsc") String isAsc,
                                                                       @Query("orderByColumn") String orderByColumn,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize);
}
