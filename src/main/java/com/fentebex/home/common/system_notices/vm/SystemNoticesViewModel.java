/*
 * Loads one page of notices and turns the result into LiveData signals for the screen. getNotices
 * asks the repository for the page and supplies an observer. That observer posts a loading flag
 * around the request, the list on success, an empty-page flag when nothing came back, or the error
 * message on failure. Every signal uses postValue, so the callbacks may run on any thread.
 */
package com.fentebex.home.common.system_notices.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.system_notices.model.SystemNoticesRepository;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.List;

/**
 * 通知公告
 */
public class SystemNoticesViewModel extends BaseViewModel<SystemNoticesRepository> {

    public final MutableLiveData<List<NoticesBean>> getNoticesEvent = new MutableLiveData<>();
    public SystemNoticesViewModel(Application application) {
        super(application);
    }

    public void getNotices(int noticeType,int page,int limit){
        mRepository.getNotices(noticeType, page, limit, new BaseObserver<BaseDataBean<List<NoticesBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<NoticesBean>> listBaseDataBean) {
                List<NoticesBean> list = listBaseDataBean.getData();

                // A null list and an empty list are handled the same way. Both raise
                // emptyPageEvent and neither touches getNoticesEvent, so its observers keep
                // whatever page they last received.
                if (list==null){
                    emptyPageEvent.postValue(true);
                    return;
                }
                if (list.size() == 0){
                    emptyPageEvent.postValue(true);
                    return;
                }
                getNoticesEvent.postValue(list);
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
