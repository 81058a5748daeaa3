/*
 * Retrofit endpoints for the task feedback feature, each returning an RxJava Observable of the
 * server's BaseDataBean wrapper.
 */
package com.fentebex.home.surveyer.task.feedback.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.task.feedback.model.TaskFeedBackRecordListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The record list is a GET with all four values sent as query parameters, while submitting is a
 * POST whose JSON body the caller builds; the list screen passes 0 for surveyTaskReportId when it
 * received none.
 */
public interface TaskFeedBackApi {

    /**
     * 获取反馈记录
     * @param surveyTaskId 任务ID
     * @param pageNum 第几页
     * @param pageSize 一页多少条
     */
    @GET("app/survey/getSurveyTaskReportPageList")
    Observable<BaseDataBean<List<TaskFeedBackRecordListBean>>> getFeedBackRecord(@Query("surveyTaskId") long surveyTaskId,
                                                                                 @Query("surveyTaskReportId") long surveyTaskReportId,
                                                                                 @Query("pageNum") int pageNum,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * 提交反馈
     * @param body body
     */
    @POST("app/survey/saveSurveyTaskReport")
    Observable<BaseDataBean> feedback(@Body RequestBody body);


}
