/*
 * Exposes the three distribution operations to the screen and turns each repository callback into
 * LiveData posts. Every call posts true to the inherited loadingEvent in onStart and false in
 * onEnd. Success feeds a LiveData of its own, and any failure posts its message to the shared
 * errEvent. postValue is used throughout, so callbacks may arrive on any thread, and several posts
 * made before the main thread runs can collapse into the last value.
 */
package com.fentebex.home.customer.distribute_task.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.distribute_task.model.DistributeRepository;
import com.fentebex.home.customer.distribute_task.model.ReDistributionInfoBean;

public class DistributeViewModel extends BaseViewModel<DistributeRepository> {
    /**
     * Receives the server message string after a successful first distribution, not any data.
     */
    public MutableLiveData<String> distributeTaskEvent = new MutableLiveData<>();
    /**
     * Kept separate from distributeTaskEvent so an observer can tell which of the two actions
     * finished.
     */
    public MutableLiveData<String> reDistributeTaskEvent = new MutableLiveData<>();
    /**
     * Set only when the lookup response carries non-null data.
     */
    public MutableLiveData<ReDistributionInfoBean> getReDistributionEvent = new MutableLiveData<>();

    public DistributeViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the request through the repository; the anonymous observer brackets it with the
     * loading flag.
     */
    public void distributeTask( long employeeId, String endDate,long  projectSampleId) {
        mRepository.distributeTask(employeeId, endDate, projectSampleId, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                // The super calls run before the flag is posted, so BaseObserver's own start and
                // end handling is kept.
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // Posts getMsg() rather than any data; a null message is still posted and still
                // notifies observers.
                distributeTaskEvent.postValue(baseDataBean.getMsg());
            }

            @Override
            public void onError(int code, String errMsg) {
                // The numeric code is dropped; only the text reaches the screen through the shared
                // errEvent.
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Same shape as distributeTask, but success lands in reDistributeTaskEvent.
     */
    public void reDistributeTask( long employeeId, String endDate, long projectSampleId) {
        mRepository.reDistributeTask(employeeId, endDate, projectSampleId, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                reDistributeTaskEvent.postValue(baseDataBean.getMsg());
            }

            @Override
            public void onError(int code, String errMsg) {
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Loads the previous assignment for a sample so the screen can show it before redistributing.
     */
    public void getReDistribution(long projectSampleId) {
        mRepository.getReDistribution(projectSampleId, new BaseObserver<BaseDataBean<ReDistributionInfoBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ReDistributionInfoBean> baseDataBean) {
                // A response with null data posts nothing, so observers of getReDistributionEvent
                // get no update in that case, though onEnd still clears the loading flag.
                if (baseDataBean.getData()!=null){
                    getReDistributionEvent.postValue(baseDataBean.getData());
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
