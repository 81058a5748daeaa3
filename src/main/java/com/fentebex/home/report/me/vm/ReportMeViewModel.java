/*
 * Exposes the profile screen's three actions as LiveData events. Each method calls the matching
 * ReportMeRepository method with an anonymous BaseObserver. That observer turns its callbacks into
 * postValue calls on userInfoEvent, clearNotUploadOfflineDataEvent, logoutEvent, or the inherited
 * errEvent and loadingEvent. Because postValue is used, the callbacks may run on any thread.
 */
package com.fentebex.home.report.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.report.me.model.ReportMeRepository;
import com.fentebex.home.report.me.model.ReportUserInfoBean;

public class ReportMeViewModel extends BaseViewModel<ReportMeRepository> {
    public MutableLiveData<ReportUserInfoBean> userInfoEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> clearNotUploadOfflineDataEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();

    public ReportMeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getUserInfo() {
        mRepository.getUserInfo(new BaseObserver<BaseDataBean<ReportUserInfoBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Only this request toggles loadingEvent: onStart posts true and onEnd posts
                // false, so the view sees a loading state around the call.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ReportUserInfoBean> baseDataBean) {
                // If the envelope or its data is null, nothing is posted, so observers of
                // userInfoEvent are not notified at all in that case.
                if (baseDataBean != null && baseDataBean.getData() != null) {
                    userInfoEvent.postValue(baseDataBean.getData());
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                errEvent.postValue(errorMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void clearNotUploadOfflineData() {
        mRepository.clearNotUploadOfflineData(new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The Boolean from the Realm delete is passed through unchanged, and no loading
                // state is posted for this operation.
                clearNotUploadOfflineDataEvent.postValue(aBoolean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                errEvent.postValue(errorMsg);
            }
        });
    }

    public void logout() {
        mRepository.logout(new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                logoutEvent.postValue(true);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // A logout failure goes to logoutEvent as false rather than to errEvent, and
                // success posts true without inspecting the response body.
                logoutEvent.postValue(false);
            }
        });
    }
}
