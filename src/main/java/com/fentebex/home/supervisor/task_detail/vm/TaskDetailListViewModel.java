/*
 * Asks the repository for one page of task detail rows and turns the outcome into LiveData events.
 * loadingEvent is set true at start and false at end. On success the rows go to
 * taskDetailListEvent, or emptyPageEvent is raised when none came back. On failure the message
 * goes to errEvent. The view observes taskDetailListEvent along with the inherited events.
 */
package com.fentebex.home.supervisor.task_detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.supervisor.task_detail.model.TaskDetailListBean;
import com.fentebex.home.supervisor.task_detail.model.TaskDetailListRepository;

import java.util.List;

public class TaskDetailListViewModel extends BaseViewModel<TaskDetailListRepository> {

    public MutableLiveData<List<TaskDetailListBean>> taskDetailListEvent = new MutableLiveData<>();

    public TaskDetailListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTaskDetailList(long projectId, int pageNum, int pageSize, String orderByColumn,
                                  String isAsc) {
        mRepository.getTaskDetailList(projectId, pageNum, pageSize, orderByColumn, isAsc, new BaseObserver<BaseDataBean<List<TaskDetailListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<TaskDetailListBean>> userInfoBeanBaseDataBean) {
                // A null list and a zero-size list both count as empty. In that case
                // taskDetailListEvent is not posted, so its observers keep whatever list they last
                // got.
                if (userInfoBeanBaseDataBean.getData() == null || userInfoBeanBaseDataBean.getData().size() == 0) {
                    emptyPageEvent.postValue(true);
                } else {
                    taskDetailListEvent.postValue(userInfoBeanBaseDataBean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message reaches the view; the numeric code is dropped here.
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
