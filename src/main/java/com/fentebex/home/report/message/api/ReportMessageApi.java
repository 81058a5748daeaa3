/*
 * Retrofit declarations for the message list: a paged GET with pageNum and pageSize query
 * parameters, and a PUT whose JSON body marks a message read.
 */
package com.fentebex.home.report.message.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.report.message.model.ReportMessageListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ReportMessageApi {
    /**
     * 获取反馈消息列表
     */
    @GET("app/common/getUserMessagePageList")
    Observable<BaseDataBean<List<ReportMessageListBean>>> getUserMessagePageList(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize);

    /**
     * 设置消息已读
     */
    @PUT("app/common/setMessageStatus")
    Observable<BaseDataBean> setMessageStatus(@Body RequestBody body);
}
