/*
 * Creates the detail API from the inherited Retrofit manager and forwards each request, with the
 * caller's observer, to addDisposableObserveOnMain, so results come back through BaseObserver
 * callbacks.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.details.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.task.task_sample_tp.details.api.TaskSampleTpDetailsApi;

import java.util.List;

public class TaskSampleTpDetailsRepository extends BaseRepository {
    /**
     * Field initializers run after the superclass constructor, so retrofitManager must already be
     * set by BaseRepository when this line executes.
     */
    private TaskSampleTpDetailsApi api = retrofitManager.createRs(TaskSampleTpDetailsApi.class);

    /**
     * 获取预置模板列表
     */
    public void getSampleTpList(long surveySampleTplId, BaseObserver<BaseDataBean<List<TaskSampleTpDetailsBean>>> observer) {
        // The observer is passed in rather than created here, so each caller decides how success
        // and errors are handled.
        addDisposableObserveOnMain(api.getSampleTpList(surveySampleTplId), observer);
    }

    /**
     * 获取回复JSON
     */
    public void getAnswerJson(long surveySampleTplId, BaseObserver<BaseDataBean<Object>> observer) {
        addDisposableObserveOnMain(api.getAnswerJson(surveySampleTplId), observer);
    }
}
