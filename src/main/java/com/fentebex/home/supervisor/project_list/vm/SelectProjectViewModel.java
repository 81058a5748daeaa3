/*
 * Fetches the project list through the repository and turns the observer callbacks into LiveData
 * events. It posts loading true on start and false on end, the list on a non-empty success, an
 * empty-page flag on a null or empty success, and the message on error.
 */
package com.fentebex.home.supervisor.project_list.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.supervisor.home.model.SupervisorProjectListBean;
import com.fentebex.home.supervisor.project_list.model.SelectProjectRepository;

import java.util.List;

public class SelectProjectViewModel extends BaseViewModel<SelectProjectRepository> {
    /**
     * Only ever posted with a non-empty list, so observers can rely on at least one item.
     */
    public MutableLiveData<List<SupervisorProjectListBean>> projectListEvent = new MutableLiveData<>();

    public SelectProjectViewModel(Application application) {
        super(application);
    }

    /**
     * 获取项目列表数据
     */
    public void getProjectList() {
        mRepository.getProjectList(new BaseObserver<BaseDataBean<List<SupervisorProjectListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue is used so the event can be raised from whatever thread runs the
                // callback.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<SupervisorProjectListBean>> data) {
                // A null list and an empty list are handled alike by routing both to the empty
                // page, rather than delivering an empty list.
                if (data.getData() != null && data.getData().size() != 0) {
                    projectListEvent.postValue(data.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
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
