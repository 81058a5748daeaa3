/*
 * Uploads survey files and audio answers through UploadFileListRepository and reports each outcome
 * to the UI through LiveData fields. uploadFile and uploadFileByHand make the same repository call
 * and differ only in which events they post, so observers can tell the automatic and manual flows
 * apart. uploadAudioFile chains three asynchronous steps: the audio upload, then postAnswer with
 * the answer JSON rewritten to carry the returned URL, then updateDB with the server's sample id.
 * UploadingEvent goes true when that chain starts and back to false at the step that ends it,
 * while uploadAnswerResult carries the final success flag.
 */
package com.fentebex.home.surveyer.offline_data.upload_list.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.offline_data.not_upload.model.SaveAnswerResultBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadFileBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;
import com.fentebex.home.surveyer.offline_data.upload_list.model.UploadFileListRepository;

public class UploadFileListViewModel extends BaseViewModel<UploadFileListRepository> {
    /**
     * Posted after an automatic upload returns data, carrying the bean the caller passed in, which
     * has been changed in place.
     */
    public MutableLiveData<UploadFileBean> uploadFileEvent = new MutableLiveData<>();
    public MutableLiveData<UploadFileBean> handUploadFileEvent = new MutableLiveData<>();
    /**
     * True while the audio-answer chain runs; each path that ends the chain sets it back to false.
     */
    public MutableLiveData<Boolean> UploadingEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> handUploadingEvent = new MutableLiveData<>();
    /**
     * Error message of a manual upload, kept apart from the base errEvent that uploadFile uses.
     */
    public MutableLiveData<String> handErrEvent = new MutableLiveData<>();
    /**
     * Final outcome of the audio chain: true only when updateDB succeeds, false when any step
     * fails.
     */
    public MutableLiveData<Boolean> uploadAnswerResult = new MutableLiveData<>();

    public UploadFileListViewModel(Application application) {
        super(application);
    }

    public void uploadFile(UploadFileBean uploadFileListBean) {
        mRepository.uploadFile(uploadFileListBean, new BaseObserver<BaseDataBean<UploadResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // The caller's bean has its status set to 2 before the request runs, then to 1
                // after a response with data, or to -1 on error. A response with no data leaves it
                // at 2 and posts no event.
                uploadFileListBean.setStatus(2);
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> uploadResultBeanBaseDataBean) {
                if (uploadResultBeanBaseDataBean != null && uploadResultBeanBaseDataBean.getData() != null) {
                    uploadFileListBean.setNetPath(uploadResultBeanBaseDataBean.getData().getUrl());
                    uploadFileListBean.setStatus(1);
                    uploadFileEvent.postValue(uploadFileListBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                uploadFileListBean.setStatus(-1);
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                // Clears the loading indicator shown in onStart; the success and error paths leave
                // it alone.
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Same request and status changes as uploadFile, but the results go to the hand-prefixed
     * events, so observers of the automatic flow receive nothing from it.
     */
    public void uploadFileByHand(UploadFileBean uploadFileListBean) {
        mRepository.uploadFile(uploadFileListBean, new BaseObserver<BaseDataBean<UploadResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                uploadFileListBean.setStatus(2);
                handUploadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> uploadResultBeanBaseDataBean) {
                if (uploadResultBeanBaseDataBean != null && uploadResultBeanBaseDataBean.getData() != null) {
                    uploadFileListBean.setNetPath(uploadResultBeanBaseDataBean.getData().getUrl());
                    uploadFileListBean.setStatus(1);
                    handUploadFileEvent.postValue(uploadFileListBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                uploadFileListBean.setStatus(-1);
                handErrEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                handUploadingEvent.postValue(false);
            }
        });
    }

    /**
     * path is the audio file to upload, jsonStr is the answer that gets the returned URL, and
     * localId is passed on to updateDB. There is no onEnd here, because clearing the flag at this
     * point would drop it while postAnswer and updateDB are still running.
     */
    public void uploadAudioFile(String path, String jsonStr, long localId) {
        mRepository.uploadAudioFile(path, new BaseObserver<BaseDataBean<UploadResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                UploadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> uploadResultBeanBaseDataBean) {
                if (uploadResultBeanBaseDataBean != null && uploadResultBeanBaseDataBean.getData() != null) {
                    // Only the root object gets the field, so {"a":1} becomes
                    // {"audioFile":"URL","a":1}.
                    String changeJsonStr = jsonStr.replaceFirst("\\{"
                            , "{\"audioFile\":\"" + uploadResultBeanBaseDataBean.getData().getUrl() + "\",");
                    // postAnswer sends the rewritten JSON, not the original, and passes that same
                    // string on to updateDB.
                    postAnswer(changeJsonStr, localId);
                } else {
                    // A response without data ends the chain as a failure, clearing the progress
                    // flag and posting a false result.
                    UploadingEvent.postValue(false);
                    uploadAnswerResult.postValue(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                UploadingEvent.postValue(false);
                uploadAnswerResult.postValue(false);
            }
        });
    }

    /**
     * Can also be called on its own, and its onSuccess still runs updateDB, which posts
     * UploadingEvent and uploadAnswerResult.
     */
    public void postAnswer(String str, long localId) {
        mRepository.postAnswer(str, new BaseObserver<BaseDataBean<SaveAnswerResultBean>>() {
            @Override
            public void onSuccess(BaseDataBean<SaveAnswerResultBean> t) {
                ToastUtil.showCenterToast("上传成功");
                // A response with no data body is still stored, using sample id 0, so localId 5 is
                // written as (5, 0, str) instead of failing.
                if (t.getData() == null) {
                    updateDB(localId, 0, str);
                } else {
                    updateDB(localId, t.getData().getSampleId(), str);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showCenterToast(msg);
                // The chain ends here on error, so updateDB never runs.
                UploadingEvent.postValue(false);
                uploadAnswerResult.postValue(false);
            }
        });
    }

    /**
     * Last step of the chain: onSuccess or onError sets the result, and onEnd clears the progress
     * flag in either case.
     */
    private void updateDB(long localId, long sampleId, String str) {
        mRepository.updateDbById(localId, sampleId, str, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                uploadAnswerResult.postValue(true);
            }

            @Override
            public void onError(int code, String msg) {
                uploadAnswerResult.postValue(false);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                UploadingEvent.postValue(false);
            }
        });
    }

}
