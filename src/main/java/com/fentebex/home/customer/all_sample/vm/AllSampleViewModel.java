/*
 * Turns a page request into LiveData events for the list screen. The repository call posts loading
 * true on start and false on end. A non-empty page goes to sampleListEvent, an empty or null page
 * to emptyPageEvent, and the error message to errEvent.
 */
package com.fentebex.home.customer.all_sample.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.all_sample.model.AllSampleRepository;
import com.fentebex.home.customer.home.model.CaseListBean;

import java.util.List;

public class AllSampleViewModel extends BaseViewModel<AllSampleRepository> {
    public AllSampleViewModel(Application application) {
        super(application);
    }

    /**
     * Carries only non-empty pages. postValue lets the observer callbacks set it from any thread,
     * and several values posted before the main thread runs collapse into the last one.
     */
    public MutableLiveData<List<CaseListBean>> sampleListEvent = new MutableLiveData<>();

    public void getSampleList(long projectId, int pageNum, int pageSize) {
        mRepository.getSampleList(projectId, pageNum, pageSize, new BaseObserver<BaseDataBean<List<CaseListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<CaseListBean>> baseDataBean) {
                // Returning here posts no list event, so the screen's page counter and load-more
                // flag stay unchanged.
                if (baseDataBean.getData() == null || baseDataBean.getData().size() == 0) {
                    emptyPageEvent.postValue(true);
                    return;
                }
                sampleListEvent.postValue(baseDataBean.getData());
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
