/*
 * Turns a paged dynamic-list request into LiveData events for the screen. The repository runs the
 * request, and the anonymous observer posts loading on start and end, the list or an empty-page
 * flag on success, and the error message on failure.
 */
package com.fentebex.home.common.dynamic.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.dynamic.model.DynamicListRepository;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;

import java.util.List;

/**
 * @Description: 动态的ViewModel
 */
public class DynamicViewModel extends BaseViewModel<DynamicListRepository> {
    /**
     * Receives only non-empty pages; null or empty data goes to emptyPageEvent instead, so
     * observers of this event never get an empty list.
     */
    public final MutableLiveData<List<DynamicInfoBean>> getDynamicEvent = new MutableLiveData<>();

    public DynamicViewModel(Application application) {
        super(application);
    }

    /**
     * 获取动态列表信息
     *
     * @param pageNum  页号
     * @param pageSize 页面数量
     */
    public void getDynamicList(int pageNum, int pageSize) {
        mRepository.getDynamicList(pageNum, pageSize, new BaseObserver<BaseDataBean<List<DynamicInfoBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue is used throughout so these events can be posted from any thread.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<DynamicInfoBean>> listBaseDataBean) {
                List<DynamicInfoBean> beans = listBaseDataBean.getData();
                // Null and zero-size data are treated alike: a request for page 3 that returns no
                // items posts emptyPageEvent true, not an empty list.
                if (beans == null || beans.size() == 0) {
                    emptyPageEvent.postValue(true);
                } else {
                    getDynamicEvent.postValue(beans);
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
