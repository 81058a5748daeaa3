/*
 * Creates the project-list Retrofit service and forwards each list request, together with the
 * caller's observer, to the base repository.
 */
package com.fentebex.home.supervisor.project_list.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.supervisor.home.model.SupervisorProjectListBean;
import com.fentebex.home.supervisor.project_list.api.SelectProjectApi;

import java.util.List;

public class SelectProjectRepository extends BaseRepository {
    /**
     * Built when the repository is constructed, from the retrofitManager that the base class
     * provides.
     */
    private SelectProjectApi api = retrofitManager.createRs(SelectProjectApi.class);

    public void getProjectList(BaseObserver<BaseDataBean<List<SupervisorProjectListBean>>> observer) {
        // The observer's callbacks are how the result, error and start/end of the call reach the
        // view model.
        addDisposableObserveOnMain(api.getProjectList(), observer);
    }
}
