/*
 * Runs two repository calls, image compression and a face search, and republishes their observer
 * callbacks as LiveData events for the screen to observe. Each call posts its loading flag as true
 * in onStart, posts its result on success, sends the error message to the errEvent field inherited
 * from BaseViewModel, and posts the loading flag as false in onEnd. Compression has its own
 * loading LiveData, compressLoadingEvent, while the search uses the shared loadingEvent.
 */
package com.fentebex.home.common.face_recognition.vm;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.face_recognition.model.FaceRecognitionRepository;
import com.fentebex.home.common.face_recognition.model.SearchFaceResultBean;

public class FaceRecognitionViewModel extends BaseViewModel<FaceRecognitionRepository> {
    /**
     * Receives a value only when the response and its data are both non-null.
     */
    public MutableLiveData<SearchFaceResultBean> searchFaceEvent = new MutableLiveData<>();
    public MutableLiveData<String> compressEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> compressLoadingEvent = new MutableLiveData<>();

    public FaceRecognitionViewModel(Application application) {
        super(application);
    }

    /**
     * 压缩图片
     */
    public void compress(Context context, String imgPath) {
        mRepository.compress(context, imgPath, new BaseObserver<String>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue queues the update onto the main thread, so it works whichever thread
                // the observer callback runs on.
                compressLoadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(String value) {
                compressEvent.postValue(value);
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is forwarded and the error code is dropped.
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                compressLoadingEvent.postValue(false);
            }
        });
    }

    /**
     * 人证核验
     */
    public void searchFace(String path) {
        mRepository.searchFace(path, new BaseObserver<BaseDataBean<SearchFaceResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<SearchFaceResultBean> value) {
                // A success with an empty body or null data posts nothing, so observers get no
                // event even though the loading flag is still cleared.
                if (value != null && value.getData() != null) {
                    searchFaceEvent.postValue(value.getData());
                }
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
