/*
 * Exposes the face-upload and ID-card recognition calls to a view through LiveData. Each method
 * passes its arguments to AddFaceRepository with an anonymous BaseObserver. That observer posts
 * the payload on success, the message on error, and a loading flag from onStart and onEnd. addFace
 * drives the inherited loadingEvent while ocrId drives its own ocrIdLoadingEvent, so the two
 * requests report progress apart; both share errEvent.
 */
package com.fentebex.home.common.add_face.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.add_face.model.AddFaceRepository;
import com.fentebex.home.common.add_face.model.AddFaceResultBean;
import com.fentebex.home.common.add_face.model.OcrIdResultBean;

public class AddFaceViewModel extends BaseViewModel<AddFaceRepository> {

    public AddFaceViewModel(Application application) {
        super(application);
    }

    /**
     * Values are set with postValue, which may be called from any thread; LiveData keeps only the
     * latest value, so two quick posts can reach the observer as one.
     */
    public MutableLiveData<AddFaceResultBean> addFaceEvent = new MutableLiveData<>();
    public MutableLiveData<OcrIdResultBean> ocrIdEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> ocrIdLoadingEvent = new MutableLiveData<>();



    public void addFace(String userName, String idNumber, String gender,
                        String nation, String address, String birthdate,
                        String filePath) {
        mRepository.addFace(userName, idNumber, gender, nation, address, birthdate, filePath,
                new BaseObserver<BaseDataBean<AddFaceResultBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean<AddFaceResultBean> bean) {
                        // A null body or null data posts nothing, so the view gets no success
                        // event; the loading flag is still cleared in onEnd.
                        if (bean != null&&bean.getData()!=null) {
                            addFaceEvent.postValue(bean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The numeric code is dropped; only the message reaches the view.
                        errEvent.postValue(message);
                    }

                    @Override
                    protected void onEnd() {
                        super.onEnd();
                        loadingEvent.postValue(false);
                    }
                });
    }

    public void ocrId(String filePath) {
        mRepository.ocrId(filePath, new BaseObserver<BaseDataBean<OcrIdResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                ocrIdLoadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<OcrIdResultBean> bean) {
                if (bean != null&&bean.getData()!=null) {
                    ocrIdEvent.postValue(bean.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Shares errEvent with addFace, so the message alone does not say which request
                // failed.
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                ocrIdLoadingEvent.postValue(false);
            }
        });
    }


}
