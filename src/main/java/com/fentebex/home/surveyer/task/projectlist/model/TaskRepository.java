/*
 * Builds the project API through the inherited retrofitManager and runs page requests that are
 * always sorted descending by startDate, passing results to the caller's observer.
 */
package com.fentebex.home.surveyer.task.projectlist.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.task.projectlist.api.ProjectApi;

import io.reactivex.Observable;

import java.util.List;

public class TaskRepository extends BaseRepository {
    private ProjectApi api;

    public TaskRepository() {
        api = retrofitManager.createRs(ProjectApi.class);
    }

    public void getProjectPageList(int pageNum, int pageSize, BaseObserver<BaseDataBean<List<ProjectListBean>>> observer){
        // The sort order is fixed here, so callers choose only the page number and the page size.
        Observable<BaseDataBean<List<ProjectListBean>>> observable = api.getProjectPageList("desc","startDate",pageNum,pageSize);
        addDisposableObserveOnMain(observable,observer);
    }
}
