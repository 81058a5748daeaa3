/*
 * Runs the two sign-in flows, login and reportLogin, through the repository and reports each
 * call's progress and outcome to the UI through LiveData. Each call gets its own observer: onStart
 * sets the loading flag, and onSuccess either signals an empty page or publishes the result and
 * stores session fields in shared preferences. onError forwards the message, and onEnd clears the
 * loading flag. Both flows write the same token and userid keys, so whichever succeeds last
 * decides the stored session.
 */
package com.fentebex.login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.login.model.LoginRepository;
import com.fentebex.login.model.LoginResultBean;
import com.fentebex.login.model.ReportLoginResultBean;

public class LoginViewModel extends BaseViewModel<LoginRepository> {

    /**
     * Receives the bean from a successful login, only when its data is non-null.
     */
    public MutableLiveData<LoginResultBean> loginEvent =new MutableLiveData<>();
    public MutableLiveData<ReportLoginResultBean> reportLoginEvent =new MutableLiveData<>();


    public LoginViewModel(@NonNull Application application) {
        super(application);

    }

    public void login(String usercode,String password){
        mRepository.login(usercode, password, new BaseObserver<BaseDataBean<LoginResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<LoginResultBean> dataCallBack) {
                // A success response with null data counts as an empty page, and in that case no
                // preference is written.
                LoginResultBean result = dataCallBack.getData();
                if (result == null){
                    emptyPageEvent.postValue(true);
                }else {
                    loginEvent.postValue(result);
                    // The value 1 marks a session from login, while reportLogin writes 2 under the
                    // same key.
                    SharePreferenceUtil.setInt("userType",1);
                    SharePreferenceUtil.setString("token",result.getToken());
                    SharePreferenceUtil.setLong("userid",result.getUserId());
                    SharePreferenceUtil.setInt("roleId",result.getRoleId());
                }

            }

            @Override
            public void onError(int code, String message) {
                // Only the message reaches the UI; the numeric code is dropped here.
                errEvent.postValue(message);

            }

            @Override
            protected void onEnd() {
                super.onEnd();
                // Clears the loading flag that onStart set.
                loadingEvent.postValue(false);
            }



        });
    }



    /**
     * Mirrors login but stores userType 2 and writes no roleId, so a roleId saved by an earlier
     * login stays in preferences.
     */
    public void reportLogin(String usercode,String password){
        mRepository.reportLogin(usercode, password, new BaseObserver<BaseDataBean<ReportLoginResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ReportLoginResultBean> dataCallBack) {
                ReportLoginResultBean result = dataCallBack.getData();
                if (result == null){
                    emptyPageEvent.postValue(true);
                }else {
                    reportLoginEvent.postValue(result);
                    SharePreferenceUtil.setInt("userType",2);
                    SharePreferenceUtil.setString("token",result.getToken());
                    SharePreferenceUtil.setLong("userid",result.getUserId());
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
