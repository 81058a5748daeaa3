/*
 * Fetches the project list sorted by project_id descending by passing "desc" and "project_id" to
 * the API, and hands the stream and the caller's observer to the base class's
 * addDisposableObserveOnMain.
 */
package com.fentebex.home.employee.project_list.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.employee.project_list.api.SelectProjectApi;

import java.util.List;

public class SelectProjectRepository extends BaseRepository {
    private SelectProjectApi api = retrofitManager.createRs(SelectProjectApi.class);

    public void getProjectList(BaseObserver<BaseDataBean<List<EmployeeProjectListBean>>> observer){
        addDisposableObserveOnMain(api.getProjectList("desc", "project_id"), observer);
    }
}
