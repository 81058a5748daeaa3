/*
 * Declares the Retrofit endpoint for the paged list of sample templates tied to one survey task,
 * with an optional name filter.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.list.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.task.task_sample_tp.list.model.TaskSampleTpBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TaskSampleTpApi {
    @GET("app/survey/getProjectSampleTplPageList")
    Observable<BaseDataBean<List<TaskSampleTpBean>>> getSampleTpList(@Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("surveyTaskId") long surveyTaskId,
                                                                     @Query("name") String name);
}
