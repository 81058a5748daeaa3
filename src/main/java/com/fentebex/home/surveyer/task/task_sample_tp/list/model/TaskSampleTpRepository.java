/*
 * Turns one sample-template list call into an API request and hands it, with the caller's
 * observer, to the base repository's subscription helper.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.list.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.task.task_sample_tp.list.api.TaskSampleTpApi;

import java.util.List;

public class TaskSampleTpRepository extends BaseRepository {

    /**
     * Built once for each repository instance from the retrofitManager it inherits.
     */
    private TaskSampleTpApi api = retrofitManager.createRs(TaskSampleTpApi.class);

    public void getSampleTpList(int pageNum, int pageSize, long surveyTaskId, String name, BaseObserver<BaseDataBean<List<TaskSampleTpBean>>> observer){
        addDisposableObserveOnMain(api.getSampleTpList(pageNum,pageSize,surveyTaskId,name),observer);
    }
}
