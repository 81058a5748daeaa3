/*
 * Loads one page of a project's sample images through the repository and turns the observer
 * callbacks into LiveData posts: a loading flag around the request, the list on success, an
 * empty-page flag when nothing came back, and the message on error.
 */
package com.fentebex.home.customer.more_img.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.customer.more_img.model.MoreImgRepository;

import java.util.List;

public class MoreImgViewModel extends BaseViewModel<MoreImgRepository> {
    /**
     * Receives only non-empty lists, because empty or null data is reported through emptyPageEvent
     * instead.
     */
    public MutableLiveData<List<SceneListBean>> imgListEvent = new MutableLiveData<>();

    public MoreImgViewModel(Application application) {
        super(application);
    }

    public void getImgList(long projectId, int pageNum, int pageSize) {
        mRepository.getImgList(projectId, pageNum, pageSize, new BaseObserver<BaseDataBean<List<SceneListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<SceneListBean>> baseDataBean) {
                // Null data and a zero-size list are handled alike, so the view gets one
                // empty-page signal for both.
                if (baseDataBean.getData() == null || baseDataBean.getData().size() == 0) {
                    emptyPageEvent.postValue(true);
                } else {
                    imgListEvent.postValue(baseDataBean.getData());
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                errEvent.postValue(errorMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                // Clears the loading flag that onStart set to true.
                loadingEvent.postValue(false);
            }
        });
    }
}
