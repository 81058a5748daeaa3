/*
 * Exposes the report web page's file work to its UI through LiveData. The two upload methods
 * differ only in which event receives the uploaded file's URL. Both share the base class's loading
 * and error events. A download runs in two stages: first the network fetch, wrapped by
 * downloadingEvent, then a copy step whose resulting path goes to downloadSuccessEvent. A failure
 * in either stage shows a toast instead of posting to errEvent.
 */
package com.fentebex.home.report.h5.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.report.h5.model.ReportH5Repository;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

public class ReportH5ViewModel extends BaseViewModel<ReportH5Repository> {
    /**
     * Every event is written with postValue, which may be called from any thread; observers
     * receive the latest value on the main thread.
     */
    public MutableLiveData<String> uploadVideoEvent = new MutableLiveData<>();
    public MutableLiveData<String> uploadSignEvent = new MutableLiveData<>();
    public MutableLiveData<String> downloadSuccessEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> downloadingEvent = new MutableLiveData<>();


    public ReportH5ViewModel(Application application) {
        super(application);
    }


    /**
     * 上传视频文件
     */
    public void uploadVideoFile(String filePath) {
        mRepository.uploadFile(filePath, new BaseObserver<BaseDataBean<UploadResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> model) {
                // A URL is posted only when the response carries non-null data; otherwise
                // uploadVideoEvent gets nothing.
                if (model != null && model.getData() != null) {
                    uploadVideoEvent.postValue(model.getData().getUrl());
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

    /**
     * 上传签名文件
     */
    public void uploadSignFile(String filePath) {
        mRepository.uploadFile(filePath, new BaseObserver<BaseDataBean<UploadResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> model) {
                // Same rule as the video upload: without data, uploadSignEvent is not posted.
                if (model != null && model.getData() != null) {
                    uploadSignEvent.postValue(model.getData().getUrl());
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

    /**
     * The same fileName is passed to both stages: it names the downloaded file and is handed to
     * the copy step.
     */
    public void downLoadFile(String downLoadUrl, String fileName) {
        mRepository.downLoadFile(fileName, downLoadUrl, new BaseObserver<String>() {
            @Override
            protected void onStart() {
                super.onStart();
                downloadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(String model) {
                // The downloaded file's path goes straight to the copy step, so
                // downloadSuccessEvent fires only after both stages succeed.
                handleWriteExternalStorage(model, fileName);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showCenterToast(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                downloadingEvent.postValue(false);
            }
        });
    }

    /**
     * This stage does not touch downloadingEvent. On success it posts the path that FileUtil
     * returned.
     */
    private void handleWriteExternalStorage(String path, String fileName) {
        mRepository.handleWriteExternalStorage(path, fileName, new BaseObserver<String>() {
            @Override
            public void onSuccess(String model) {
                downloadSuccessEvent.postValue(model);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showCenterToast(msg);
            }
        });
    }
}
