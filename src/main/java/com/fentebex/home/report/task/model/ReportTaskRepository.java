/*
 * Wraps ReportTaskApi calls so that callers pass page arguments and a BaseObserver instead of
 * handling Observables. Each method builds its request and passes it, together with the observer,
 * to addDisposableObserveOnMain from BaseRepository.
 */
package com.fentebex.home.report.task.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.report.task.api.ReportTaskApi;

import java.util.List;

public class ReportTaskRepository extends BaseRepository {

    private final ReportTaskApi api;

    public ReportTaskRepository() {
        // The API instance comes from the inherited retrofitManager's createReportRs factory, so
        // these requests use the base URL and client that factory sets up.
        this.api = retrofitManager.createReportRs(ReportTaskApi.class);
    }

    public void getTaskPageList(int pageNum,
                                int pageSize,
                                BaseObserver<BaseDataBean<List<ReportTaskListBean>>> observer) {
        addDisposableObserveOnMain(api.getTaskPageList(pageNum, pageSize), observer);
    }


    public void getAppTaskChildPageList(long parentId,
                                        int pageNum,
                                        int pageSize,
                                        BaseObserver<BaseDataBean<List<ReportTaskListBean>>> observer) {
        addDisposableObserveOnMain(api.getAppTaskChildPageList(parentId, pageNum, pageSize), observer);
    }


}
