/*
 * Requests one feedback's details through the repository and turns the observer callbacks into
 * LiveData. Loading start and end go to the inherited loadingEvent, a failure message goes to
 * errEvent, and non-null data goes to feedBackEvent.
 */
package com.fentebex.home.employee.corrective_feedback_detail.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.employee.corrective_feedback_detail.model.CorrectiveFeedBackDetailsBean;
import com.fentebex.home.employee.corrective_feedback_detail.model.CorrectiveFeedBackDetailsRepository;

public class CorrectiveFeedBackDetailsViewModel extends BaseViewModel<CorrectiveFeedBackDetailsRepository> {

    /**
     * Receives only non-null detail objects; a response whose data is null posts nothing here.
     */
    public MutableLiveData<CorrectiveFeedBackDetailsBean> feedBackEvent = new MutableLiveData<>();

    public CorrectiveFeedBackDetailsViewModel(Application application) {
        super(application);
    }

    public void getDetails(long customerTaskId){
        mRepository.getDetails(customerTaskId, new BaseObserver<BaseDataBean<CorrectiveFeedBackDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue can be called from any thread and delivers the value on the main
                // thread. The matching false is posted in onEnd.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<CorrectiveFeedBackDetailsBean> bean) {
                if(bean.getData() != null){
                    feedBackEvent.postValue(bean.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
