/*
 * Declares the home screen's Retrofit endpoints as RxJava Observables, each returning its payload
 * inside a BaseDataBean. Paths are relative and resolve against the Retrofit instance's base URL.
 * The list endpoints page through the pageNum and pageSize query parameters, and the location
 * upload is the only POST, sending a prebuilt RequestBody.
 */
package com.fentebex.home.surveyer.home.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.UnReadMessageCountBean;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getArticles serves the FAQ list and is called by the repository's getFAQ; uploadLocation
 * declares a raw BaseDataBean, so its payload type is not checked.
 */
public interface HomeApi {

    /**
     * 获取轮播图
     */
    @GET("app/common/getBannerList")
    Observable<BaseDataBean<List<BannerListBean>>> getBanner();

    /**
     * 获取公告列表
     */
    @GET("app/common/getNoticePageList")
    Observable<BaseDataBean<List<NoticesBean>>> getNotices(@Query("noticeType") int noticeType,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /**
     * 获取动态资讯列表
     */
    @GET("app/common/getDynamicInfoPageList")
    Observable<BaseDataBean<List<DynamicInfoBean>>> getDynamicInfoPageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取FAQ列表
     */
    @GET("app/common/getCommonProblemPageList")
    Observable<BaseDataBean<List<FAQListBean>>> getArticles(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取未读消息数量
     */
    @GET("app/common/getUserMessageCount")
    Observable<BaseDataBean<UnReadMessageCountBean>> getUnReadMessageCount();

    /**
     * 上报位置信息
     */
    @POST("app/common/uploadLocation")
    Observable<BaseDataBean> uploadLocation(@Body RequestBody body);
}
