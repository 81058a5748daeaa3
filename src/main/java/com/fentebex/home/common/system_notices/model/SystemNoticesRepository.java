/*
 * Links the notices view model to the Retrofit notices API. It builds the API proxy once per
 * repository, and on each call it passes the request's Observable and the caller's observer to the
 * inherited addDisposableObserveOnMain helper.
 */
package com.fentebex.home.common.system_notices.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.common.system_notices.api.SystemNoticesApi;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import io.reactivex.Observable;

import java.util.List;

public class SystemNoticesRepository extends BaseRepository {
    private SystemNoticesApi api = retrofitManager.createRs(SystemNoticesApi.class);

    public void getNotices(int noticeType,int page,int limit,BaseObserver<BaseDataBean<List<NoticesBean>>> baseObserver){
        Observable<BaseDataBean<List<NoticesBean>>> observable = api.getNotices(noticeType, page, limit);
        addDisposableObserveOnMain(observable,baseObserver);
    }
}
