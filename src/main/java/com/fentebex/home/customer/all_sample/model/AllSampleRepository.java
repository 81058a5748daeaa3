/*
 * Wraps the sample API for the view model, creating the Retrofit service once per repository
 * instance.
 */
package com.fentebex.home.customer.all_sample.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.all_sample.api.AllSampleApi;
import com.fentebex.home.customer.home.model.CaseListBean;

import java.util.List;

public class AllSampleRepository extends BaseRepository {
    private AllSampleApi api = retrofitManager.createRs(AllSampleApi.class);

    public void getSampleList(long projectId, int pageNum, int pageSize, BaseObserver<BaseDataBean<List<CaseListBean>>> observer) {
        // Every page is sorted by createTime in descending order, newest first, so pages fetched
        // one after another keep the same order.
        addDisposableObserveOnMain(api.getSampleList("desc", "createTime", projectId, pageNum, pageSize), observer);
    }
}
