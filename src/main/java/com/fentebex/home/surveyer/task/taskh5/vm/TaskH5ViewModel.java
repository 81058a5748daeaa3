/*
 * Connects the H5 task page to TaskH5Repository and turns each repository callback into a LiveData
 * event. Save, query and upload set loadingEvent true at start and false at end, while
 * startRecording sets no loading state. Every failure posts its message to errEvent.
 */
package com.fentebex.home.surveyer.task.taskh5.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;
import com.fentebex.home.surveyer.task.taskh5.model.TaskH5Repository;
import com.zc.RecordDemo.AndroidLameRecorder;

public class TaskH5ViewModel extends BaseViewModel<TaskH5Repository> {
    /**
     * Each LiveData receives the result of one repository call. postValue lets callbacks update
     * them from any thread.
     */
    public final MutableLiveData<OfflineDataBean> saveAnswerToDb = new MutableLiveData<>();
    public final MutableLiveData<String> querryAnswerByDbPkIdEvent = new MutableLiveData<>();
    public final MutableLiveData<String> startRecordingEvent = new MutableLiveData<>();
    public TaskH5ViewModel(Application application) {
        super(application);
    }

    public void saveAnswerToDb(long dbPkId, String detailsJson, String startDate,String audioFile,boolean isOnlyAnwser){
        mRepository.saveAnswerToDb(dbPkId, detailsJson,startDate,audioFile,isOnlyAnwser, new BaseObserver<OfflineDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(OfflineDataBean result) {
                // Posts the detached record copy that the repository emits after the update.
                saveAnswerToDb.postValue(result);
            }

            @Override
            public void onError(int e, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void querryAnswerByDbPkId(long taskId){
        mRepository.querryAnswerByDbPkId(taskId, new BaseObserver<String>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(String result) {
                // Posts the raw details JSON of the matching record.
                querryAnswerByDbPkIdEvent.postValue(result);
            }

            @Override
            public void onError(int e, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Has no loading indicator; its onError posts the message to errEvent. So startRecordingEvent fires only
     * when recording has started.
     */
    public void startRecording(AndroidLameRecorder recorder,String filePath){
        mRepository.startRecording(recorder, filePath, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                startRecordingEvent.postValue(result);
            }

            @Override
            public void onError(int e, String message) {
                errEvent.postValue(message);
            }
        });
    }

    /**
     * Receives only the URL from the upload response, not the whole response.
     */
    public MutableLiveData<String> uploadEvent = new MutableLiveData<>();
    public void uploadFile(String filePath){
        mRepository.uploadFile(filePath, new BaseObserver<BaseDataBean<UploadResultBean>>(){

            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UploadResultBean> result) {
                // A response with null data posts nothing to uploadEvent and nothing to errEvent
                // either.
                if (result!=null&&result.getData()!=null){
                    uploadEvent.postValue(result.getData().getUrl());
                }
            }

            @Override
            public void onError(int e, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
