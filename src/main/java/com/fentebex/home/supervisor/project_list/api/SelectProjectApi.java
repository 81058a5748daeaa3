/*
 * Retrofit service declaring one GET request that returns the supervisor's project list, wrapped
 * in BaseDataBean, as an RxJava Observable.
 */
package com.fentebex.home.supervisor.project_list.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.supervisor.home.model.SupervisorProjectListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface SelectProjectApi {
    @GET("app/supervision/getAppProjectList")
    Observable<BaseDataBean<List<SupervisorProjectListBean>>> getProjectList();
}
