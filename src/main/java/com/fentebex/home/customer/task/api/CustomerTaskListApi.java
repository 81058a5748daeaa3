/*
 * Declares the Retrofit endpoints for customer tasks, each returned as an RxJava Observable
 * wrapped in the shared data beans. They cover a paged task list filtered by status, a task audit,
 * the list of statuses, map data for a project and per-status task counts for a project.
 */
package com.fentebex.home.customer.task.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseListDataBean;
import com.fentebex.home.customer.push_sample.model.StatusCountListBean;
import com.fentebex.home.customer.task.model.CustomerTaskListBean;
import com.fentebex.home.customer.task.model.CustomerTaskStatusListBean;
import com.fentebex.home.customer.task.model.TaskMapListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface CustomerTaskListApi {
    /**
     * Status, pageNum and pageSize go out as query parameters; Retrofit leaves out the status
     * parameter when it is null.
     */
    @GET("app/party/getTaskPageList")
    Observable<BaseListDataBean<List<CustomerTaskListBean>>> getTaskList(@Query("status") String status,
                                                                         @Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize);

    /**
     * The caller builds the request body; CustomerTaskRepository sends a JSON object holding
     * customerTaskId.
     */
    @PUT("app/party/auditTask")
    Observable<BaseDataBean> auditTask(@Body RequestBody params);

    @GET("app/party/getTaskStatusList")
    Observable<BaseDataBean<List<CustomerTaskStatusListBean>>>getTaskStatusList();

    /**
     * Unlike the other endpoints, this path has no app/ prefix.
     */
    @GET("party/task/mapData")
    Observable<BaseDataBean<List<TaskMapListBean>>>getTaskMapList(@Query("projectId")long projectId);

    @GET("app/party/getTaskStatusNumbList")
    Observable<BaseDataBean<List<StatusCountListBean>>>getTaskStatusNumbList(@Query("projectId")long projectId);

}
