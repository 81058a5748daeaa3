/*
 * Declares the Retrofit GET endpoints that the report home screen reads: paged notices, paged
 * common problems, paged dynamic info, the banner list and the unread message count. Each call
 * returns an RxJava Observable of a BaseDataBean that wraps the payload, and paging values are
 * sent as query parameters. The notice, problem, dynamic info and banner responses reuse the
 * surveyer module's model beans, and the count uses UnReadReportMessageCountBean.
 * ReportHomeRepository turns this interface into a working client through
 * retrofitManager.createRs.
 */
package com.fentebex.home.report.home.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.report.home.model.UnReadReportMessageCountBean;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReportHomeApi {
    /**
     * 获取系统公告列表
     *
     * @param noticeType 公告类型
     * @param pageNum    当前页码
     * @param pageSize   每页显示记录数
     * @return 公告集合
     */
    @GET("app/common/getNoticePageList")
    Observable<BaseDataBean<List<NoticesBean>>> getNotices(@Query("noticeType") int noticeType,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);


    /**
     * 获取常见问题列表
     *
     * @param pageNum  当前页码
     * @param pageSize 每页显示记录数
     * @return 问题集合
     */
    @GET("app/common/getCommonProblemPageList")
    Observable<BaseDataBean<List<FAQListBean>>> getArticles(@Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * 获取动态信息列表
     *
     * @param pageNum  当前页码
     * @param pageSize 每页显示记录数
     * @return 动态信息集合
     */
    @GET("app/common/getDynamicInfoPageList")
    Observable<BaseDataBean<List<DynamicInfoBean>>> getDynamicInfoPageList(@Query("pageNum") int pageNum,
                                                                           @Query("pageSize") int pageSize);

    /**
     * 获取轮播图
     *
     * @return 轮播图集合
     */
    @GET("app/common/getBannerList")
    Observable<BaseDataBean<List<BannerListBean>>> getBanner();

    /**
     * 获取未读消息数量
     *
     * @return 未读消息数量
     */
    @GET("app/common/getUserMessageCount")
    Observable<BaseDataBean<UnReadReportMessageCountBean>> getUnReadMessageCount();
}
