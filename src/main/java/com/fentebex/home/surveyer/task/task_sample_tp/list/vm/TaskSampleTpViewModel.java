/*
 * Loads one page of sample templates for a survey task and reports the result to the view through
 * LiveData events. It posts a loading flag when the request starts and when it ends. It sends rows
 * to its own list event and sends empty results and errors to the base class's events.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.list.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.surveyer.task.task_sample_tp.list.model.TaskSampleTpBean;
import com.fentebex.home.surveyer.task.task_sample_tp.list.model.TaskSampleTpRepository;

import java.util.List;

public class TaskSampleTpViewModel extends BaseViewModel<TaskSampleTpRepository> {
    //获取市调关联样本库样本模板列表事件
    public final MutableLiveData<List<TaskSampleTpBean>> getSampleTpListEvent = new MutableLiveData<>();

    public TaskSampleTpViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取市调关联样本库样本模板列表
     * @param pageNum
     * @param pageSize
     * @param surveyTaskId 市调任务id
     * @param name 样本模板名称
     */
    public void getSampleTpList(int pageNum, int pageSize, long surveyTaskId, String name){
        // The observer's callbacks may run off the main thread, so every event uses postValue,
        // which LiveData accepts from any thread.
        mRepository.getSampleTpList(pageNum, pageSize, surveyTaskId, name, new BaseObserver<BaseDataBean<List<TaskSampleTpBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<TaskSampleTpBean>> baseDataBean) {
                List<TaskSampleTpBean> rows = baseDataBean.getData();
                // A null list and a zero-size list are both treated as an empty page, and the list
                // event is not posted, so observers keep the rows they had before.
                if (rows == null || rows.size() == 0) {
                    emptyPageEvent.postValue(true);
                } else {
                    getSampleTpListEvent.postValue(rows);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is forwarded; the code is dropped.
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                // Turns the loading flag off when the request ends.
                loadingEvent.postValue(false);
            }
        });
    }
}
