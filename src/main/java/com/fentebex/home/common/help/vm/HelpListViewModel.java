/*
 * Fetches one page of FAQ articles through the repository and republishes the outcome as LiveData.
 * A non-empty list goes to getArticlesEvent, a null or empty list raises emptyPageEvent, and a
 * failure posts its message to errEvent.
 */
package com.fentebex.home.common.help.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.common.help.model.HelpListRepository;
import com.fentebex.home.surveyer.home.model.FAQListBean;

import java.util.List;

public class HelpListViewModel extends BaseViewModel<HelpListRepository> {
    public MutableLiveData<List<FAQListBean>> getArticlesEvent = new MutableLiveData<>();
    public HelpListViewModel(@NonNull Application application) {
        super(application);
    }


    public void getArticles(int currPage, int limit) {
        mRepository.getArticles(currPage, limit, new BaseObserver<BaseDataBean<List<FAQListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<FAQListBean>> result) {
                List<FAQListBean> data = result.getData();
                // A null list and an empty list are treated alike. Returning here means
                // getArticlesEvent keeps its previous value, so observers see no update for that
                // page.
                if (data == null || data.size() == 0) {
                    emptyPageEvent.postValue(true);
                    return;
                }
                getArticlesEvent.postValue(data);
            }

            @Override
            public void onError(int code, String errMsg) {
                errEvent.postValue(errMsg);
            }
        });
    }

}
