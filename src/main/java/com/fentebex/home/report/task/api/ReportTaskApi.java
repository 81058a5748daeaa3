/*
 * Declares the Retrofit endpoints for paged report task lists. One returns the top-level list and
 * one returns the child list under a parent ID; each gives an RxJava Observable of a wrapper bean
 * holding the list.
 */
package com.fentebex.home.report.task.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.report.task.model.ReportTaskListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReportTaskApi {

    @GET("app/task/getTaskPageList")
    Observable<BaseDataBean<List<ReportTaskListBean>>> getTaskPageList(@Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize);


    /**
     * Sends parentId along with the same pageNum and pageSize query parameters that the top-level
     * list uses.
     */
    @GET("app/task/getAppTaskChildPageList")
    Observable<BaseDataBean<List<ReportTaskListBean>>> getAppTaskChildPageList(@Query("parentId") long parentId,
                                                                               @Query("pageNum") int pageNum,
                                                                               @Query("pageSize") int pageSize);
}
