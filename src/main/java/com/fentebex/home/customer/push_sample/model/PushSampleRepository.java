/*
 * Wraps the pushed-sample API for the view model. Each method builds the Retrofit Observable and
 * hands it, with the caller's observer, to addDisposableObserveOnMain from BaseRepository. No
 * results are kept here.
 */
package com.fentebex.home.customer.push_sample.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseListDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.push_sample.api.PushSampleListApi;

import java.util.List;

public class PushSampleRepository extends BaseRepository {

    /**
     * Built in a field initializer, which runs after the BaseRepository constructor, so
     * retrofitManager is already available; there is one API proxy per repository instance.
     */
    private PushSampleListApi api = retrofitManager.createRs(PushSampleListApi.class);

    public void getSamplePushPageList(long projectId, String status, int pageNum, int pageSize, BaseObserver<BaseListDataBean<List<PushSampleListBean>>> result) {
        // Arguments are forwarded unchanged, so a null status reaches Retrofit as null.
        addDisposableObserveOnMain(api.getSamplePushPageList(projectId, status, pageNum, pageSize), result);
    }

    public void getSamplePushStatusNumbList(long projectId, BaseObserver<BaseDataBean<List<StatusCountListBean>>> result) {
        addDisposableObserveOnMain(api.getSamplePushStatusNumbList(projectId), result);
    }
}
