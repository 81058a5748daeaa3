/*
 * Exposes the signed-in user's profile, the clearing of offline data not yet uploaded, and logout
 * to the view as three LiveData streams, each fed by one repository call. Every method hands the
 * repository an observer that posts its outcome back through these fields or the inherited loading
 * and error events.
 */
package com.fentebex.home.surveyer.me.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.surveyer.me.model.SurveyerMeRepository;
import com.fentebex.home.surveyer.me.model.UserInfoBean;

public class SurveyerMeViewModel extends BaseViewModel<SurveyerMeRepository> {
    public MutableLiveData<UserInfoBean> userInfoEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> clearNotUploadOfflineDataEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoutEvent = new MutableLiveData<>();


    public SurveyerMeViewModel(Application application) {
        super(application);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Loading is switched on when the request starts and off in onEnd, so the view's indicator
        // covers the whole request.
        mRepository.getUserInfo(new BaseObserver<BaseDataBean<UserInfoBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UserInfoBean> userInfoBeanBaseBeen) {
                // A response without data is dropped silently: userInfoEvent gets no value and no
                // error is posted.
                if (userInfoBeanBaseBeen == null || userInfoBeanBaseBeen.getData() == null)
                    return;
                userInfoEvent.postValue(userInfoBeanBaseBeen.getData());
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

    /**
     * 清除未上传的离线数据
     */
    public void clearNotUploadOfflineData() {
        // The repository's Boolean is passed on unchanged, so false reaches observers as a result,
        // not as an error.
        mRepository.clearNotUploadOfflineData(new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
                clearNotUploadOfflineDataEvent.postValue(isSuccess);
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }

    /**
     * 用户登出
     */
    public void logout() {
        mRepository.logout(new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                logoutEvent.postValue(true);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed logout is reported as false on logoutEvent instead of through errEvent,
                // so the observer of logoutEvent handles both outcomes.
                logoutEvent.postValue(false);
            }
        });
    }
}
