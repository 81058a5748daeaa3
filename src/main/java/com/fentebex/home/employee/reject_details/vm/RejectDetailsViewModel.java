/*
 * Fetches rejection details through the repository and turns the observer callbacks into LiveData.
 * loadingEvent goes true at start and false at end, errors go to errEvent, and a non-null payload
 * goes to feedBackEvent, which the details activity observes.
 */
package com.fentebex.home.employee.reject_details.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.employee.reject_details.model.RejectDetailsRepository;
import com.fentebex.home.employee.reject_details.model.RejectDetailsBean;

public class RejectDetailsViewModel extends BaseViewModel<RejectDetailsRepository> {

    public MutableLiveData<RejectDetailsBean> feedBackEvent = new MutableLiveData<>();

    public RejectDetailsViewModel(Application application) {
        super(application);
    }

    /*
     * 反馈详情-驳回
     * */
    public void getDetails(long customerTaskId) {
        mRepository.getDetails(customerTaskId, new BaseObserver<BaseDataBean<RejectDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue queues the value for the main thread, so it works whichever thread
                // runs the callback.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<RejectDetailsBean> bean) {
                // A response with null data posts nothing to feedBackEvent, leaving the screen's
                // fields unchanged.
                if (bean.getData() != null) {
                    feedBackEvent.postValue(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
