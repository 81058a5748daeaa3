/*
 * Fetches the assignable employees for SelectEmployeeActivity. It sets the inherited loadingEvent
 * around the request, then posts a non-empty list to employeeListEvent, an empty or null one to
 * emptyPageEvent, and failures to errEvent. Each call delivers the whole list.
 */
package com.fentebex.home.customer.select_employee.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.select_employee.model.EmployeeListBean;
import com.fentebex.home.customer.select_employee.model.SelectEmployeeRepository;

import java.util.List;

public class SelectEmployeeViewModel extends BaseViewModel<SelectEmployeeRepository> {

    /**
     * Carries only non-empty lists. The activity appends each value to its own list.
     */
    public MutableLiveData<List<EmployeeListBean>> employeeListEvent = new MutableLiveData<>();

    public SelectEmployeeViewModel(Application application) {
        super(application);
    }

    public void getDistributeTaskEmployeePageList() {
        mRepository.getDistributeTaskEmployeePageList(new BaseObserver<BaseDataBean<List<EmployeeListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<EmployeeListBean>> data) {
                // A null list and an empty list both go to emptyPageEvent, so observers of
                // employeeListEvent never get an empty list.
                if (data.getData() != null && data.getData().size() != 0) {
                    employeeListEvent.postValue(data.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message reaches the screen; the error code is dropped.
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
