package com.fentebex.home.common.verify_face_idcard.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.verify_face_idcard.model.FaceAndIdcardVerifyResultBean;
import com.fentebex.home.common.verify_face_idcard.model.VerifyFaceIdcardRepository;

public class VerifyFaceIdcardViewModel extends BaseViewModel<VerifyFaceIdcardRepository> {

    public VerifyFaceIdcardViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<FaceAndIdcardVerifyResultBean> detectStandardByIdCardImageEvent = new MutableLiveData<>();


    public void detectStandardByIdCardImage(String faceImagePath, String idCardImagePath) {
        mRepository.detectStandardByIdCardImage(faceImagePath, idCardImagePath, new BaseObserver<BaseDataBean<FaceAndIdcardVerifyResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Loading is posted on start and cleared in onEnd. postValue lets these be called
                // off the main thread.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<FaceAndIdcardVerifyResultBean> baseDataBean) {
                // A response with null data posts nothing, so observers get neither a result nor
                // an error event.
                if (baseDataBean != null && baseDataBean.getData() != null) {
                    detectStandardByIdCardImageEvent.postValue(baseDataBean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message reaches the UI; the code is dropped.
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
