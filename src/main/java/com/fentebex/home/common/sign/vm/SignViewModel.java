/*
 * Saves a signature bitmap through the repository and maps the observer callbacks onto LiveData: a
 * loading flag around the save, the written file path on success and the error text on failure.
 */
package com.fentebex.home.common.sign.vm;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.sign.model.SignRepository;

public class SignViewModel extends BaseViewModel<SignRepository> {
    /**
     * Holds the absolute path of the saved JPEG, and the sign screen observes it to return the
     * result.
     */
    public MutableLiveData<String> event;
    public SignViewModel(@NonNull Application application) {
        super(application);
        event = new MutableLiveData<>();
    }

    public void save(Bitmap bitmap) {
        mRepository.save(bitmap, new BaseObserver<String>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(String m) {
                event.postValue(m);
            }

            @Override
            public void onError(int code, String err) {
                errEvent.postValue(err);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                // The loading flag is lowered here, pairing with the raise in onStart.
                loadingEvent.postValue(false);
            }
        });
    }
}
