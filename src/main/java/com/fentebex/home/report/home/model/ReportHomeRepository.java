/*
 * Wraps ReportHomeApi so that callers pass a BaseObserver instead of subscribing to Observables.
 * Each public method builds one request on api and hands it, with the caller's observer, to the
 * inherited addDisposableObserveOnMain, so results reach the observer only through that helper.
 */
package com.fentebex.home.report.home.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.report.home.api.ReportHomeApi;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.List;

public class ReportHomeRepository extends BaseRepository {
    /**
     * Built once in the constructor. Every request method dereferences it, so it has to be set
     * before any of them runs.
     */
    private ReportHomeApi api;

    public ReportHomeRepository(){
       // retrofitManager comes from BaseRepository. It must already be available when this
       // constructor runs.
       api = retrofitManager.createRs(ReportHomeApi.class);
    }

    public void getBanner(BaseObserver<BaseDataBean<List<BannerListBean>>> baseObserver){
        addDisposableObserveOnMain(api.getBanner(),baseObserver);
    }

    /**
     * pageNum and pageSize are forwarded unchanged with no checks here, so any limits on their
     * range are whatever the server applies.
     */
    public void getDynamicInfoPageList(int pageNum ,int pageSize,BaseObserver<BaseDataBean<List<DynamicInfoBean>>> baseObserver){
        addDisposableObserveOnMain(api.getDynamicInfoPageList(pageNum, pageSize), baseObserver);
    }

    /**
     * 获取系统公告
     * @param noticeType 公告类型
     * @param pageNum 当前页码
     * @param pageSize 每页显示记录数
     * @param baseObserver 监听器
     */
    public void getNotices(int noticeType,int pageNum,int pageSize,BaseObserver<BaseDataBean<List<NoticesBean>>> baseObserver){
        // noticeType is passed straight through as the noticeType query parameter.
        addDisposableObserveOnMain(api.getNotices(noticeType,pageNum,pageSize),baseObserver);
    }

    /**
     * 获取常见问题
     * @param pageNum 当前页码
     * @param pageSize 每页显示记录数
     * @param baseObserver 监听器
     */
    public void getFAQ(int pageNum,int pageSize,BaseObserver<BaseDataBean<List<FAQListBean>>> baseObserver){
        // The repository name getFAQ maps to the API method getArticles, which hits
        // getCommonProblemPageList.
        addDisposableObserveOnMain(api.getArticles(pageNum,pageSize),baseObserver);
    }
}
