/*
 * Profile screen ViewModel. It calls the repository and turns each callback into a LiveData post
 * for the view to observe. Only the user-info request drives the inherited loading flag. The
 * cleanup job and user-info errors go to errEvent, but logout reports success or failure only
 * through logoutEvent.
 */
package com.fentebex.home.customer.personal.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.personal.model.CustomerPersonalRepository;
import com.fentebex.home.surveyer.me.model.UserInfoBean;

public class CustomerPersonalViewModel extends BaseViewModel<CustomerPersonalRepository> {

    public CustomerPersonalViewModel(Application application) {
        super(application);
    }

    /**
     * Receives only non-null user data, so an empty response leaves the last value in place.
     */
    public MutableLiveData<UserInfoBean> userInfoEvent= new MutableLiveData<>();

    public MutableLiveData<Boolean> clearNotUploadOfflineDataEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();

    public void getUserInfo(){
        mRepository.getUserInfo(new BaseObserver<BaseDataBean<UserInfoBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue rather than setValue, because callbacks are not guaranteed to arrive
                // on the main thread.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UserInfoBean> data) {

                if (data!=null&&data.getData()!=null){
                    userInfoEvent.postValue(data.getData());
                }

            }

            @Override
            public void onError(int code, String Message) {
                errEvent.postValue(Message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();

                // Runs at the end of the request so the spinner started in onStart is hidden
                // again.
                loadingEvent.postValue(false);

            }
        });
    }

    public void clearNotUploadOfflineData(){
        mRepository.clearNotUploadOfflineData(new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Forwards the repository's flag, which is false when no unuploaded records were
                // found.
                clearNotUploadOfflineDataEvent.postValue(data);
            }

            @Override
            public void onError(int code, String Message) {
                errEvent.postValue(Message);
            }
        });
    }

    public void logout(){
        mRepository.logout(new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                logoutEvent.postValue(true);
            }

            @Override
            public void onError(int code, String Message) {
                // A failed logout posts false instead of an error message, so the view has to
                // handle both values.
                logoutEvent.postValue(false);
            }
        });
    }
}
