/*
 * Drives a customer task screen by turning repository callbacks into LiveData posts that views
 * observe. Each public method starts one request through the inherited repository and hands it an
 * anonymous BaseObserver. That observer's hooks post loading flags, results, empty-page signals or
 * error messages. getTaskList and getTaskMapList share the inherited loadingEvent and
 * emptyPageEvent, while auditTask has its own loading and result events. getTaskStatusNumbList
 * posts nothing; it writes counts straight into status beans the caller passes in.
 */
package com.fentebex.home.customer.task.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseListDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.push_sample.model.StatusCountListBean;
import com.fentebex.home.customer.task.model.CustomerTaskListBean;
import com.fentebex.home.customer.task.model.CustomerTaskRepository;
import com.fentebex.home.customer.task.model.CustomerTaskStatusListBean;
import com.fentebex.home.customer.task.model.TaskMapListBean;

import java.util.List;

public class CustomerTaskViewModel extends BaseViewModel<CustomerTaskRepository> {
    /**
     * Total reported by the last task list response; it is posted even when that page holds no
     * rows.
     */
    public MutableLiveData<Long> countEvent = new MutableLiveData<>();
    public MutableLiveData<List<CustomerTaskListBean>> taskListEvent = new MutableLiveData<>();
    public MutableLiveData<List<CustomerTaskStatusListBean>> taskStatusListEvent = new MutableLiveData<>();
    /**
     * True after an audit succeeds and false after it fails, kept apart from
     * auditTaskLoadingEvent, which only tracks the request while it is in flight.
     */
    public MutableLiveData<Boolean> auditTaskEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> auditTaskLoadingEvent = new MutableLiveData<>();
    public MutableLiveData<List<TaskMapListBean>> taskMapListEvent = new MutableLiveData<>();

    public CustomerTaskViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTaskList(String taskStatus, int pageNum, int pageSize) {
        // An empty status and the "-1" value both reach the repository as null; for example
        // getTaskList("-1", 1, 20) sends null, 1, 20.
        if (TextUtils.isEmpty(taskStatus) || "-1".equals(taskStatus)) {
            taskStatus = null;
        }
        mRepository.getTaskList(taskStatus, pageNum, pageSize, new BaseObserver<BaseListDataBean<List<CustomerTaskListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseListDataBean<List<CustomerTaskListBean>> baseListDataBean) {
                // The total is posted before the empty check, so a response with total 0 and no
                // rows still updates countEvent.
                countEvent.postValue(baseListDataBean.getTotal());
                List<CustomerTaskListBean> taskList = baseListDataBean.getData();
                // On a null or empty page only emptyPageEvent fires, so taskListEvent keeps
                // whatever list it last held.
                if (taskList == null || taskList.size() == 0) {
                    emptyPageEvent.postValue(true);
                    return;
                }
                taskListEvent.postValue(taskList);
            }

            @Override
            public void onError(int errNo, String errMsg) {
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void auditTask(long id) {
        mRepository.auditTask(id, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Uses its own loading event so the audit indicator never shares loadingEvent with
                // list or map loads.
                auditTaskLoadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                auditTaskEvent.postValue(true);
            }

            @Override
            public void onError(int errNo, String errMsg) {
                // Failure posts false to the result event before the message, so observers of
                // auditTaskEvent learn the outcome without also watching errEvent.
                auditTaskEvent.postValue(false);
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                auditTaskLoadingEvent.postValue(false);
            }
        });
    }

    public void getTaskStatusList() {
        // No onStart or onEnd override, so this request shows no loading state, and failures are
        // dropped because onError is empty.
        mRepository.getTaskStatusList(new BaseObserver<BaseDataBean<List<CustomerTaskStatusListBean>>>() {


            @Override
            public void onSuccess(BaseDataBean<List<CustomerTaskStatusListBean>> baseDataBean) {
                List<CustomerTaskStatusListBean> taskStatusList=baseDataBean.getData();
                // A null or empty list posts nothing, leaving any earlier status list in
                // taskStatusListEvent.
                if (taskStatusList!=null&&taskStatusList.size()>0)
                {
                    taskStatusListEvent.postValue(taskStatusList);
                }
            }

            @Override
            public void onError(int errNo, String errMsg) {

            }
        });
    }

    public void getTaskMapList(long  taskId) {
        mRepository.getTaskMapList(taskId, new BaseObserver<BaseDataBean<List<TaskMapListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<TaskMapListBean>> baseDataBean) {
                List<TaskMapListBean> taskList =baseDataBean.getData();
                // Same empty-page rule as getTaskList, but there is no total to post here.
                if (taskList == null || taskList.size() == 0) {
                    emptyPageEvent.postValue(true);
                    return;
                }
                taskMapListEvent.postValue(taskList);
            }

            @Override
            public void onError(int errNo, String errMsg) {
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void getTaskStatusNumbList(long taskId , List<CustomerTaskStatusListBean> taskStatusList) {
        // Results are written into taskStatusList in place and no event is posted, so the caller
        // must redraw once the beans change; an error leaves every count as it was.
        mRepository.getTaskStatusNumbList(taskId,new BaseObserver<BaseDataBean<List<StatusCountListBean>>>() {

            @Override
            public void onSuccess(BaseDataBean<List<StatusCountListBean>> baseDataBean) {
                List<StatusCountListBean> statusCountList = baseDataBean.getData();
                if (statusCountList != null && statusCountList.size() > 0) {
                    // Each count goes to the first status bean whose value equals its status. For
                    // example, counts [status "2", count 5] against beans valued "1" and "2" set
                    // only the second bean to 5. Beans with no matching count keep their old
                    // value.
                    for (StatusCountListBean bean : statusCountList) {
                        for (CustomerTaskStatusListBean b1 : taskStatusList) {
                            if (b1.getTaskStatusValue().equals(bean.getStatus())) {
                                b1.setCount(bean.getCount());
                                break;
                            }
                        }
                    }
                }
            }


            @Override
            public void onError(int errNo, String errMsg) {

            }
        });
    }
}
