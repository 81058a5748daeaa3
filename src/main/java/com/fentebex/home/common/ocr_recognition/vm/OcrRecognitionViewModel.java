/*
 * Runs photo compression for the OCR capture screen and reports its progress as LiveData.
 * compressLoadingEvent becomes true when the observer starts and false when it ends. compressEvent
 * carries the compressed file path, and failures post their message to errEvent.
 */
package com.fentebex.home.common.ocr_recognition.vm;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.ocr_recognition.model.OcrRecognitionRepository;

public class OcrRecognitionViewModel extends BaseViewModel<OcrRecognitionRepository> {
    public MutableLiveData<String> compressEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> compressLoadingEvent = new MutableLiveData<>();
    public OcrRecognitionViewModel(@NonNull Application application) {
        super(application);
    }

    public void compress(Context context, String path){
        mRepository.compress(context, path, new BaseObserver<String>() {
            @Override
            protected void onStart() {
                super.onStart();
                // The activity turns true into its progress dialog with the "processing image"
                // text.
                compressLoadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(String result) {
                compressEvent.postValue(result);
            }

            @Override
            public void onError(int code, String errMsg) {
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                compressLoadingEvent.postValue(false);
            }
        });
    }
}
