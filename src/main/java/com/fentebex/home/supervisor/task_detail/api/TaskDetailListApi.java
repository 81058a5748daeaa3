/*
 * Declares the Retrofit GET endpoint that returns one page of per-user task detail rows for a
 * project, as an RxJava Observable of a BaseDataBean that wraps the list.
 */
package com.fentebex.home.supervisor.task_detail.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.supervisor.task_detail.model.TaskDetailListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TaskDetailListApi {
    /**
     * Each argument becomes a query parameter. isAsc is sent as a string, so the server decides
     * which values it accepts.
     */
    @GET("project/quality/list")
    Observable<BaseDataBean<List<TaskDetailListBean>>> getTaskDetailList(@Query("projectId") long projectId,
                                                                         @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("orderByColumn") String orderByColumn,
                                                                         @Query("isAsc") String isAsc);
}
