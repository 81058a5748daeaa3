/*
 * Runs a password change for the screen by calling the repository and turning the observer's
 * callbacks into LiveData events: a loading flag around the request, the server message on success
 * and the error text on failure.
 */
package com.fentebex.home.common.setting.psw.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.setting.psw.model.PswRepository;

public class PswViewModel extends BaseViewModel<PswRepository> {
    /**
     * Holds the message of a successful reply and is set only from onSuccess.
     */
    public MutableLiveData<String> updatePasswordEvent;

    public PswViewModel(@NonNull Application application) {
        super(application);
        this.updatePasswordEvent = new MutableLiveData<>();
    }

    public void updatePassword(String oldPwd, String pwd, String rePwd) {
        mRepository.updatePassword(oldPwd, pwd, rePwd, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue lets the callback set the flag from whichever thread it runs on, and
                // LiveData delivers the value on the main thread. If several values are posted
                // before that delivery, only the last one reaches observers.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean bean) {
                updatePasswordEvent.postValue(bean.getMsg());
            }

            @Override
            public void onError(int code, String err) {
                errEvent.postValue(err);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
