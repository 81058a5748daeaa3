/*
 * Declares the Retrofit GET endpoints used by the sample template detail screen, both keyed by the
 * same surveySampleTplId query parameter and returning RxJava observables wrapped in BaseDataBean.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.details.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.task.task_sample_tp.details.model.TaskSampleTpDetailsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TaskSampleTpDetailsApi {
    /**
     * 获取预置数据详情
     */
    @GET("app/survey/getProjectSampleTplDetail")
    Observable<BaseDataBean<List<TaskSampleTpDetailsBean>>> getSampleTpList(@Query("surveySampleTplId") long surveySampleTplId);

    /**
     * 获取回复JSON
     */
    @GET("app/survey/answerJson")
    Observable<BaseDataBean<Object>> getAnswerJson(@Query("surveySampleTplId") long surveySampleTplId);
}
