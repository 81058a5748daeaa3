/*
 * Turns repository callbacks into LiveData posts for a task-list screen. The two list loads share
 * the inherited loadingEvent, emptyPageEvent and errEvent, posting true at start and false at end,
 * and each sends non-empty results on its own LiveData. Accepting a task uses its own loading flag
 * and shows errors as a toast, so it never touches the list's loading or error state.
 */
package com.fentebex.home.employee.task.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.employee.task.model.EmployeeTaskListBean;
import com.fentebex.home.employee.task.model.EmployeeTaskListRepository;

import java.util.List;

public class EmployeeTaskListViewModel extends BaseViewModel<EmployeeTaskListRepository> {

    /**
     * Receives non-empty pages from getTaskList; allTaskListEvent below does the same for
     * getAllTaskList.
     */
    public MutableLiveData<List<EmployeeTaskListBean>> taskListEvent = new MutableLiveData<>();
    public MutableLiveData<List<EmployeeTaskListBean>> allTaskListEvent = new MutableLiveData<>();
    /**
     * Loading and success flags used only by getTask, kept apart from the inherited loadingEvent.
     */
    public MutableLiveData<Boolean> getTaskLoadingEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> getTaskEvent = new MutableLiveData<>();

    public EmployeeTaskListViewModel(Application application) {
        super(application);
    }

    /**
     * 获取当前任务
     */
    public void getTaskList(long employeeId, int status, int pageNum, int pageSize) {
        mRepository.getTaskList(employeeId, status, pageNum, pageSize, new BaseObserver<BaseDataBean<List<EmployeeTaskListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<EmployeeTaskListBean>> bean) {
                List<EmployeeTaskListBean> data = bean.getData();
                // A null or zero-size page posts emptyPageEvent and leaves taskListEvent
                // unchanged, so its observers keep the last list it held. For example, a page of 0
                // items only triggers the empty signal.
                if (data == null || data.size() == 0) {
                    emptyPageEvent.postValue(true);
                } else {
                    taskListEvent.postValue(data);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // The error code is dropped; only the message reaches observers.
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                // The loading flag is cleared here, not in onSuccess or onError, so neither result
                // branch has to repeat it.
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * 获取全部任务
     */
    public void getAllTaskList(long employeeId, int pageNum, int pageSize) {
        mRepository.getAllTaskList(employeeId, pageNum, pageSize, new BaseObserver<BaseDataBean<List<EmployeeTaskListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<EmployeeTaskListBean>> bean) {
                List<EmployeeTaskListBean> data = bean.getData();
                // Same empty-page rule as getTaskList: null or zero items post emptyPageEvent
                // instead of allTaskListEvent.
                if (data == null || data.size() == 0) {
                    emptyPageEvent.postValue(true);
                } else {
                    allTaskListEvent.postValue(data);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * 接收任务
     */
    public void getTask(long taskId) {
        mRepository.getTask(taskId, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                getTaskLoadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean bean) {
                // The response body is ignored; success is reported only as true on getTaskEvent.
                getTaskEvent.postValue(true);
            }

            @Override
            public void onError(int code, String errMsg) {
                // Errors are shown directly as a centred toast instead of being posted to
                // errEvent, so errEvent observers never see getTask failures.
                ToastUtil.showCenterToast(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                getTaskLoadingEvent.postValue(false);
            }
        });
    }
}
