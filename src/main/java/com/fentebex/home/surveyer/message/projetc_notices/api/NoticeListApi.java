/*
 * Declares the Retrofit endpoints for the message screens. One is a paged, filtered GET of a
 * user's messages and the other is a PUT that marks a single message read. Both return RxJava
 * observables wrapped in BaseDataBean.
 */
package com.fentebex.home.surveyer.message.projetc_notices.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.message.projetc_notices.model.ProjectNoticesMessageListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface NoticeListApi {
    /**
     * Sort order and column come from the caller; type selects the kind of message, and pageNum
     * and pageSize drive the paging.
     */
    @GET("app/common/getUserMessagePageList")
    Observable<BaseDataBean<List<ProjectNoticesMessageListBean>>> getNotices(@Query("content") String content,
                                                                             @Query("isAsc") String isAsc,
                                                                             @Query("orderByColumn") String orderByColumn,
                                                                             @Query("type") int type,
                                                                             @Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize);

    /**
     * The body is raw JSON built by the caller, carrying the id of the message to mark.
     */
    @PUT("app/common/setMessageStatus")
    Observable<BaseDataBean> setMessageStatus(@Body RequestBody body);
}
