/*
 * Declares the Retrofit GET endpoint that fetches one page of samples, filtered by sample id,
 * survey task id and status. Each parameter is sent as a query parameter of the same name, and the
 * returned RxJava Observable emits the wrapped list.
 */
package com.fentebex.home.surveyer.task.sample.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.task.sample.model.SampleListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SampleListApi {

    /**
     * 获取样本列表
     *
     * @param sampleId     问卷id
     * @param surveyTaskId 任务Id
     * @param status       状态
     * @param pageNum      页码
     * @param pageSize     条数
     */
    @GET("app/survey/getProjectSamplePageList")
    Observable<BaseDataBean<List<SampleListBean>>> getSampleList(@Query("sampleId") long sampleId,
                                                                 @Query("surveyTaskId") long surveyTaskId,
                                                                 @Query("status") int status,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

}
