/*
 * Requests the sample list for a project and tags through the repository and turns each outcome
 * into LiveData events. A non-empty list goes to mapSampleListEvent, a null or empty list raises
 * emptyPageEvent, and a failure posts its message to errEvent. loadingEvent is set to true in
 * onStart and back to false in onEnd, around the request.
 */
package com.fentebex.home.customer.near_sample.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.data_center.model.MapSampleListBean;
import com.fentebex.home.customer.near_sample.model.NearSampleRepository;

import java.util.List;

public class NearSampleViewModel extends BaseViewModel<NearSampleRepository> {

    public MutableLiveData<List<MapSampleListBean>> mapSampleListEvent = new MutableLiveData<>();

    public NearSampleViewModel(Application application) {
        super(application);
    }

    public void getMapSampleList(long projectId, String tagIds){
        mRepository.getMapSampleList(projectId, tagIds, new BaseObserver<BaseDataBean<List<MapSampleListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue queues the change onto the main thread, so the event reaches observers
                // whichever thread this callback runs on.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<MapSampleListBean>> bean) {
                List<MapSampleListBean> mapSampleListBeans = bean.getData();
                // A null data field and a zero-length list are handled alike, so observers get the
                // empty-page event instead of an empty list.
                if(mapSampleListBeans != null && mapSampleListBeans.size() != 0){
                    mapSampleListEvent.postValue(mapSampleListBeans);
                }else{
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String err) {
                errEvent.postValue(err);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
