/*
 * Creates the task detail service from the inherited Retrofit manager. Each page request is
 * forwarded to that service, and the resulting stream and the caller's observer go to the base
 * class's subscription helper.
 */
package com.fentebex.home.supervisor.task_detail.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.supervisor.task_detail.api.TaskDetailListApi;

import java.util.List;

public class TaskDetailListRepository extends BaseRepository {
    /**
     * Field initializers run after the superclass constructor, so retrofitManager must already be
     * set by then.
     */
    private TaskDetailListApi api = retrofitManager.createRs(TaskDetailListApi.class);

    public void getTaskDetailList(long projectId, int pageNum, int pageSize, String orderByColumn,
                                  String isAsc, BaseObserver<BaseDataBean<List<TaskDetailListBean>>> observer) {

        addDisposableObserveOnMain(
                api.getTaskDetailList(projectId, pageNum, pageSize, orderByColumn, isAsc),
                observer);
    }
}
