/*
 * Builds the detail API from the inherited retrofitManager once per instance, and forwards each
 * detail request together with the caller's observer to a base class helper.
 */
package com.fentebex.home.employee.corrective_feedback_detail.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.employee.corrective_feedback_detail.api.CorrectiveFeedBackDetailsApi;

public class CorrectiveFeedBackDetailsRepository extends BaseRepository {

    private CorrectiveFeedBackDetailsApi api;

    public CorrectiveFeedBackDetailsRepository() {
        // Created in the constructor, so every getDetails call reuses the same API instance.
        api = retrofitManager.createRs(CorrectiveFeedBackDetailsApi.class);
    }

    /**
     * 获取整改反馈详情
     */
    public void getDetails(long customerTaskId, BaseObserver<BaseDataBean<CorrectiveFeedBackDetailsBean>> observer){
        addDisposableObserveOnMain(api.getDetails(customerTaskId), observer);
    }
}
