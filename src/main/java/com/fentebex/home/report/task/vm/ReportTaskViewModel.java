/*
 * Turns report task page requests into LiveData events for the view. Each of the two methods asks
 * the repository for one page. Through its observer it posts a loading flag at start and end, the
 * list on a non-empty result, an empty-page flag otherwise, and the error message on failure.
 */
package com.fentebex.home.report.task.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.report.task.model.ReportTaskListBean;
import com.fentebex.home.report.task.model.ReportTaskRepository;

import java.util.List;

public class ReportTaskViewModel extends BaseViewModel<ReportTaskRepository> {

    /**
     * Receives only non-empty lists, so observers of this field never see an empty or null list.
     */
    public final MutableLiveData<List<ReportTaskListBean>> taskListEvent = new MutableLiveData<>();


    public ReportTaskViewModel(Application application) {
        super(application);
    }

    public void getTaskPageList(int pageNum,int pageSize) {
        mRepository.getTaskPageList(pageNum,pageSize, new BaseObserver<BaseDataBean<List<ReportTaskListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue is used throughout, so these updates may come from any thread and
                // reach observers later on the main thread.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<ReportTaskListBean>> bean) {
                List<ReportTaskListBean> list = bean.getData();
                // A null data field and a zero-length list are handled the same way. In that case
                // taskListEvent is not posted and keeps its previous value.
                if (list == null || list.size() == 0) {
                    emptyPageEvent.postValue(Boolean.TRUE);
                    return;
                }
                taskListEvent.postValue(list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                errEvent.postValue(errorMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                // Clears the loading flag that onStart set.
                loadingEvent.postValue(false);
            }
        });
    }


    /**
     * Handles events exactly as getTaskPageList does, but the request covers only the children of
     * parentId.
     */
    public void getAppTaskChildPageList(long parentId,int pageNum,int pageSize) {
        mRepository.getAppTaskChildPageList(parentId,pageNum,pageSize, new BaseObserver<BaseDataBean<List<ReportTaskListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<ReportTaskListBean>> bean) {
                List<ReportTaskListBean> list = bean.getData();
                if (list == null || list.size() == 0) {
                    emptyPageEvent.postValue(Boolean.TRUE);
                    return;
                }
                taskListEvent.postValue(list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                errEvent.postValue(errorMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
