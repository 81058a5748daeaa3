/*
 * Creates the task-details Retrofit service once per repository instance. Its request is run
 * through the base class's addDisposableObserveOnMain together with the caller's observer.
 */
package com.fentebex.home.surveyer.task.task_details.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.task.task_details.api.SurveyerTaskDetailsApi;

public class SurveyerTaskDetailsRepository extends BaseRepository {


    private SurveyerTaskDetailsApi api = retrofitManager.createRs(SurveyerTaskDetailsApi.class);


    /**
     * 获取任务详情
     *
     * @param surveyTaskId 任务Id
     * @param mObserver    回调监听
     */
    public void surveyerTaskDetails(long surveyTaskId, BaseObserver<BaseDataBean<SurveyerTaskDetailsBean>> mObserver) {
        addDisposableObserveOnMain(api.surveyerTaskDetails(surveyTaskId), mObserver);
    }
}
