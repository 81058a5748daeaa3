/*
 * Requests project pages from TaskRepository and turns each response into LiveData events. A
 * non-empty page goes to taskListEvent, a null or empty page to emptyPageEvent, an error message
 * to errEvent, and the start and end of loading to loadingEvent.
 */
package com.fentebex.home.surveyer.task.projectlist.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.surveyer.task.projectlist.model.ProjectListBean;
import com.fentebex.home.surveyer.task.projectlist.model.TaskRepository;

import java.util.List;

public class TaskViewModel extends BaseViewModel<TaskRepository> {

    /**
     * Carries only non-empty pages, because empty results are routed to emptyPageEvent instead.
     */
    public final MutableLiveData<List<ProjectListBean>> taskListEvent = new MutableLiveData<>();
    public TaskViewModel(Application application) {
        super(application);
    }

    public void getProjectList(int pageNum, int pageSize){
        mRepository.getProjectPageList(pageNum, pageSize, new BaseObserver<BaseDataBean<List<ProjectListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue rather than setValue lets these callbacks update LiveData from any
                // thread.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<ProjectListBean>> baseDataBean) {
                List<ProjectListBean> data = baseDataBean.getData();
                // A null list and a zero-size list are both reported as an empty page, so
                // observers of taskListEvent never receive either.
                if(data == null || data.size() == 0){
                    emptyPageEvent.postValue(true);
                }else{
                    taskListEvent.postValue(data);
                }
            }
            @Override
            public void onError(int code, String errorMsg) {
                errEvent.postValue(errorMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                // Posts false once the request ends so that the screen can close its refresh and
                // load-more indicators.
                loadingEvent.postValue(false);
            }
        });
    }
}
