/*
 * Runs the project list request for the selection screen and turns its outcome into LiveData
 * events: loadingEvent around the call, projectListEvent with the list, emptyPageEvent when
 * nothing comes back, and errEvent with the error message. Values are posted, so observers receive
 * them on the main thread.
 */
package com.fentebex.home.employee.project_list.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.employee.project_list.model.EmployeeProjectListBean;
import com.fentebex.home.employee.project_list.model.SelectProjectRepository;

import java.util.List;

public class SelectProjectViewModel extends BaseViewModel<SelectProjectRepository> {

    public MutableLiveData<List<EmployeeProjectListBean>> projectListEvent = new MutableLiveData<>();

    public SelectProjectViewModel(Application application) {
        super(application);
    }

    public void getProjectList(){
        mRepository.getProjectList(new BaseObserver<BaseDataBean<List<EmployeeProjectListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<EmployeeProjectListBean>> model) {
                List<EmployeeProjectListBean> data = model.getData();
                if (data != null && data.size() != 0) {
                    // An all-projects entry with id 0 is put at index 0, so three projects are
                    // posted as four rows; this step is skipped for a null or empty list, which
                    // shows the empty page instead.
                    data.add(0,new EmployeeProjectListBean(0L,"全部项目"));
                    projectListEvent.postValue(data);

                } else {
                    emptyPageEvent.postValue(true);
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
}
