/*
 * Repository that builds the rejection-details API from the inherited Retrofit manager and runs
 * its request. Results are handed to the observer supplied by the view model, with callbacks
 * delivered on the main thread.
 */
package com.fentebex.home.employee.reject_details.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.employee.reject_details.api.RejectDetailsApi;

public class RejectDetailsRepository extends BaseRepository {

    private RejectDetailsApi api = retrofitManager.createRs(RejectDetailsApi.class);

    /*
     * 反馈详情-驳回
     * */
    public void getDetails(long customerTaskId, BaseObserver<BaseDataBean<RejectDetailsBean>> observer) {
        addDisposableObserveOnMain(api.getDetails(customerTaskId), observer);
    }
}
