/*
 * Runs the feedback submit and record-list requests and exposes their outcomes as LiveData. It
 * posts loadingEvent around the submit, feedBackEvent with the server message on a successful
 * submit, feedBackRecordEvent with each non-empty page, and the inherited emptyPageEvent and
 * errEvent otherwise. Both feedback screens share this class.
 */
package com.fentebex.home.surveyer.task.feedback.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.surveyer.task.feedback.model.TaskFeedBackRecordListBean;
import com.fentebex.home.surveyer.task.feedback.model.TaskFeedBackRepository;

import java.util.List;

public class TaskFeedBackViewModel extends BaseViewModel<TaskFeedBackRepository> {

    /**
     * Carries the msg of the submit response, which the submit screen shows as a toast before
     * closing.
     */
    public MutableLiveData<String> feedBackEvent = new MutableLiveData<>();
    public MutableLiveData<List<TaskFeedBackRecordListBean>> feedBackRecordEvent = new MutableLiveData<>();

    public TaskFeedBackViewModel(Application application) {
        super(application);
    }

    public void feedBack(long taskId, String content) {
        mRepository.feedBack(taskId, content, new BaseObserver<BaseDataBean>() {

            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // Only the wrapper's message is used, and any data in the response is ignored.
                feedBackEvent.postValue(baseDataBean.getMsg());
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

    public void getFeedBackRecord(long taskId, long surveyTaskReportId, int pageNum, int pageSize) {
        // There are no onStart or onEnd overrides here, so this request posts no loadingEvent of
        // its own.
        mRepository.getFeedBackRecord(taskId, surveyTaskReportId, pageNum, pageSize, new BaseObserver<BaseDataBean<List<TaskFeedBackRecordListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<TaskFeedBackRecordListBean>> listBaseDataBean) {
                List<TaskFeedBackRecordListBean> list = listBaseDataBean.getData();

                // A null or empty page goes to emptyPageEvent and feedBackRecordEvent is not
                // posted, so the list screen neither adds rows nor advances currPage for it.
                if (list == null || list.size() == 0){
                    emptyPageEvent.postValue(true);
                    return;
                }

                feedBackRecordEvent.postValue(list);
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }
}
