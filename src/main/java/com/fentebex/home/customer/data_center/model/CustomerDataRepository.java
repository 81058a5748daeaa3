/*
 * Wraps CustomerDataApi so view models can fire requests without handling Observables. Each method
 * builds the request observable and passes it, with the caller's BaseObserver, to the inherited
 * addDisposableObserveOnMain, so results reach the caller only through the observer callbacks.
 */
package com.fentebex.home.customer.data_center.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.data_center.api.CustomerDataApi;

import io.reactivex.Observable;

import java.util.List;

public class CustomerDataRepository extends BaseRepository {

    private final CustomerDataApi api;

    /**
     * The API instance comes from the inherited retrofitManager once per repository and is reused
     * by every request method.
     */
    public CustomerDataRepository() {
        api = retrofitManager.createRs(CustomerDataApi.class);
    }

    /**
     * tagIds is forwarded unchanged; the trailing comma is already removed by the view model
     * before this call.
     */
    public void getMapSampleList(long projectId, String tagIds, BaseObserver<BaseDataBean<List<MapSampleListBean>>> observer) {
        Observable<BaseDataBean<List<MapSampleListBean>>> observable = api.getMapSampleList(projectId, tagIds);
        addDisposableObserveOnMain(observable, observer);
    }

    public void getProjectTagList(long projectId, BaseObserver<BaseDataBean<List<TagListBean>>> observer) {
        Observable<BaseDataBean<List<TagListBean>>> observable = api.getProjectTagList(projectId);
        addDisposableObserveOnMain(observable, observer);
    }

    public void getProjectOverview(long projectId, BaseObserver<BaseDataBean<ProjectInfoBean>> observer) {
        Observable<BaseDataBean<ProjectInfoBean>> observable = api.getProjectOverview(projectId);
        addDisposableObserveOnMain(observable, observer);
    }
}
