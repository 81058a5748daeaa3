/*
 * Repository that creates the project-list API proxy and sends its request through the base
 * class's subscription helper.
 */
package com.fentebex.home.customer.project_list.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;
import com.fentebex.home.customer.project_list.api.SelectProjectApi;

import java.util.List;

public class SelectProjectRepository extends BaseRepository {

    private SelectProjectApi api;

    public SelectProjectRepository() {
        super();
        api = retrofitManager.createRs(SelectProjectApi.class);
    }

    public void getProjectList(BaseObserver<BaseDataBean<List<CustomerProjectListBean>>> result){
        // The base helper tracks the subscription and delivers the result to the observer on the
        // main thread.
        addDisposableObserveOnMain(api.getProjectList(),result);
    }

}
