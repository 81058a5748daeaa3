/*
 * ViewModel for the project picker. It requests the project list and sends the result to one of
 * three events. A non-empty list goes to projectListEvent, a null or empty list to emptyPageEvent,
 * and failures to errEvent, with the loading flag set around the request.
 */
package com.fentebex.home.customer.project_list.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;
import com.fentebex.home.customer.project_list.model.SelectProjectRepository;

import java.util.List;

public class SelectProjectViewModel extends BaseViewModel<SelectProjectRepository> {

    public SelectProjectViewModel(Application application) {
        super(application);
    }


    /**
     * Only posted for lists with at least one item, so observers never receive an empty list.
     */
    public MutableLiveData<List<CustomerProjectListBean>> projectListEvent = new MutableLiveData<>();

    public void getProjectList(){
        mRepository.getProjectList(new BaseObserver<BaseDataBean<List<CustomerProjectListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();

                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<CustomerProjectListBean>> data) {
                // data itself is dereferenced without a null check. For example, a response whose
                // data is an empty list (size 0) goes to the empty-page branch.
                if (data.getData()!=null&&data.getData().size()!=0){

                    projectListEvent.postValue(data.getData());

                }else {

                    emptyPageEvent.postValue(true);

                }
            }

            @Override
            public void onError(int code, String Message) {

                errEvent.postValue(Message);

            }

            @Override
            protected void onEnd() {
                super.onEnd();

                // Clears the loading flag set in onStart.
                loadingEvent.postValue(false);
            }
        });
    }

}
