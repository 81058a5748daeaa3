/*
 * Declares the Retrofit endpoint for paging through notices. It is a GET whose noticeType, page
 * and limit become query parameters, and it returns an Observable that wraps the notice list.
 */
package com.fentebex.home.common.system_notices.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 通知公告Api
 */
public interface SystemNoticesApi {

    @GET("app/common/getNoticePageList")
    Observable<BaseDataBean<List<NoticesBean>>> getNotices(
            @Query("noticeType") int noticeType,
            @Query("page") int page,
            @Query("limit") int limit);
}
