/*
 * Loads sample template detail rows and the answer JSON through the repository, and turns the
 * BaseObserver callbacks into LiveData events for the screen. Each request posts loadingEvent true
 * in onStart and false in onEnd, and posts the message to errEvent on failure. On success the list
 * request posts either the rows or an empty-page flag, while the answer request posts the data
 * serialized to a JSON string. loadingEvent, errEvent and emptyPageEvent come from BaseViewModel
 * and are shared by both requests.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.details.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.surveyer.task.task_sample_tp.details.model.TaskSampleTpDetailsBean;
import com.fentebex.home.surveyer.task.task_sample_tp.details.model.TaskSampleTpDetailsRepository;

import java.util.List;

public class TaskSampleTpDetailsViewModel extends BaseViewModel<TaskSampleTpDetailsRepository> {
    /**
     * Only ever receives non-empty lists; null or empty results go to emptyPageEvent instead.
     */
    public final MutableLiveData<List<TaskSampleTpDetailsBean>> getSampleTpListEvent = new MutableLiveData<>();
    /**
     * Holds the answer payload re-serialized to a JSON string.
     */
    public final MutableLiveData<String> getAnwserJsonEvent = new MutableLiveData<>();

    public TaskSampleTpDetailsViewModel(Application application) {
        super(application);
    }

    /**
     * 获取预置模板列表
     */
    public void getSampleTpList(long surveySampleTplId) {
        mRepository.getSampleTpList(surveySampleTplId, new BaseObserver<BaseDataBean<List<TaskSampleTpDetailsBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<TaskSampleTpDetailsBean>> bean) {
                List<TaskSampleTpDetailsBean> list = bean.getData();
                // A null data field and an empty list are treated alike: for example, an empty
                // array sets emptyPageEvent to true and leaves getSampleTpListEvent unchanged.
                if (list == null || list.size() == 0) {
                    emptyPageEvent.postValue(true);
                } else {
                    getSampleTpListEvent.postValue(list);
                }
            }

            @Override
            public void onError(int errCode, String message) {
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
     * 获取回复JSON
     */
    public void getAnswerJson(long surveySampleTplId) {
        mRepository.getAnswerJson(surveySampleTplId, new BaseObserver<BaseDataBean<Object>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<Object> bean) {
                // A new Gson instance serializes whatever object tree the response held; a null
                // data field becomes the string "null".
                getAnwserJsonEvent.postValue(new Gson().toJson(bean.getData()));
            }

            @Override
            public void onError(int errCode, String message) {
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
