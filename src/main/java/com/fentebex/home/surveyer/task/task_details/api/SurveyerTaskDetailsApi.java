/*
 * Declares the Retrofit GET endpoint for one survey task's details, sending the task id as the
 * surveyTaskId query parameter and emitting the wrapped bean.
 */
package com.fentebex.home.surveyer.task.task_details.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.task.task_details.model.SurveyerTaskDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SurveyerTaskDetailsApi {

    /**
     * 获取任务详情
     *
     * @param surveyTaskId 任务Id
     */
    @GET("app/survey/getSurveyTaskDetail")
    Observable<BaseDataBean<SurveyerTaskDetailsBean>> surveyerTaskDetails(@Query("surveyTaskId") long surveyTaskId);

}
