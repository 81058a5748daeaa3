/*
 * Runs the profile update for EditUserInfoActivity and reports the outcome through LiveData.
 * userUpdate passes the nickname and phone to the repository with an observer. That observer posts
 * true to loadingEvent on start and false on end, sends the server's message to userUpdateEvent on
 * success, and sends the error text to errEvent on failure.
 */
package com.fentebex.home.common.user_info.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.user_info.model.EditUserInfoRepository;

public class EditUserInfoViewModel extends BaseViewModel<EditUserInfoRepository> {
    public MutableLiveData<String> userUpdateEvent = new MutableLiveData<>();

    public EditUserInfoViewModel(Application application) {
        super(application);
    }

    public void userUpdate(String nickname, String phone){
        mRepository.userUpdate(nickname, phone, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // Only the message is passed on and the response data is ignored, so the screen
                // treats any successful response as done.
                userUpdateEvent.postValue(baseDataBean.getMsg());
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
