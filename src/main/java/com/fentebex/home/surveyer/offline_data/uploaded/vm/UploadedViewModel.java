/*
 * Loads a member's uploaded offline records through the repository and republishes the observer
 * callbacks as LiveData events for the screen to observe.
 */
package com.fentebex.home.surveyer.offline_data.uploaded.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.home.surveyer.offline_data.uploaded.model.UploadedRepository;

import java.util.List;

public class UploadedViewModel extends BaseViewModel<UploadedRepository> {

    /**
     * This method posts only non-empty lists here, because a null or empty result is routed to
     * emptyPageEvent instead.
     */
    public MutableLiveData<List<OfflineDataBean>> getUploadedDataListEvent = new MutableLiveData<>();

    public UploadedViewModel(Application application) {
        super(application);
    }

    public void getUploadedDataList(long memberId) {

        mRepository.getUploadedDataList(memberId, new BaseObserver<List<OfflineDataBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
                // Posting true here and false from onEnd brackets the request, so the screen can
                // show and then hide its loading state.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(List<OfflineDataBean> list) {

                // Both a null result and a zero-size list count as empty, and returning early
                // keeps the list event from firing for them.
                if (list == null || list.size() == 0){
                    emptyPageEvent.postValue(true);
                    return;
                }
                getUploadedDataListEvent.postValue(list);
            }

            @Override
            public void onError(int code, String msg) {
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
