/*
 * Uploads a local file through the repository and publishes the returned URL on one of two
 * LiveData streams, depending on whether the caller asked for a video upload or a signature
 * upload. Each call builds its own observer that raises the shared loadingEvent on start, lowers
 * it on end, and sends failure messages to errEvent. Observers of the view model tell the two
 * results apart only by which stream fires.
 */
package com.fentebex.home.surveyer.h5.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.surveyer.h5.model.H5Repository;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

public class H5ViewModel extends BaseViewModel<H5Repository> {
    /**
     * Holds the server URL of the last uploaded video; postValue lets the network callback set it
     * from a background thread.
     */
    public MutableLiveData<String> uploadVideoEvent = new MutableLiveData<>();
    public MutableLiveData<String> uploadSignEvent = new MutableLiveData<>();

    public H5ViewModel(Application application) {
        super(application);
    }

    public void uploadVideoFile(String fileUrl) {
        mRepository.uploadFile(fileUrl, new BaseObserver<BaseDataBean<UploadResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> data) {
                // A response without a body or without a payload posts nothing, so observers of
                // the result stream simply see no update.
                if (data == null || data.getData() == null)
                    return;
                uploadVideoEvent.postValue(data.getData().getUrl());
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
     * Same flow as uploadVideoFile, but the URL goes to uploadSignEvent.
     */
    public void uploadSignFile(String fileUrl) {
        mRepository.uploadFile(fileUrl, new BaseObserver<BaseDataBean<UploadResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> data) {
                if (data == null || data.getData() == null)
                    return;
                uploadSignEvent.postValue(data.getData().getUrl());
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
