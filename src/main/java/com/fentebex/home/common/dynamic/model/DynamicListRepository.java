/*
 * Fetches one page of the dynamic list through the Retrofit interface DynamicListApi and hands the
 * resulting observable, with the caller's observer, to the inherited addDisposableObserveOnMain.
 */
package com.fentebex.home.common.dynamic.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.common.dynamic.api.DynamicListApi;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;

import java.util.List;

/**
 * @Description: 动态列表的repo
 */
public class DynamicListRepository extends BaseRepository {
    /**
     * Built once per repository from the inherited retrofitManager, and reused by every page
     * request.
     */
    private DynamicListApi api = retrofitManager.createRs(DynamicListApi.class);

    /**
     * 请求动态列表信息
     *
     * @param pageNum  页号
     * @param pageSize 页面数量
     * @param observer 请求观察者
     */
    public void getDynamicList(int pageNum, int pageSize,
                               BaseObserver<BaseDataBean<List<DynamicInfoBean>>> observer) {
        addDisposableObserveOnMain(api.getDynamicList(pageNum, pageSize), observer);
    }
}
