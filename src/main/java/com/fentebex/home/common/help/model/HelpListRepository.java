/*
 * Supplies FAQ pages to the help list by passing the API call and the caller's observer to the
 * inherited addDisposableObserveOnMain.
 */
package com.fentebex.home.common.help.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.common.help.api.HelpListApi;
import com.fentebex.home.surveyer.home.model.FAQListBean;

import java.util.List;

public class HelpListRepository extends BaseRepository {
    private HelpListApi api = retrofitManager.createRs(HelpListApi.class);

    /**
     * Returns at once; the page arrives only through the given observer.
     */
    public void getArticles(int pageNum, int pageSize, BaseObserver<BaseDataBean<List<FAQListBean>>> observer) {
        addDisposableObserveOnMain(api.getArticles(pageNum, pageSize), observer);
    }
}
