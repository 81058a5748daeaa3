package com.fentebex.home.surveyer.message.task.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.message.task.model.TaskMessageListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface TaskMessageApi {
    /**
     * 获取指派任务消息列表
     */
    @GET("app/common/getUserMessagePageList")
    Observable<BaseDataBean<List<TaskMessageListBean>>> getMessageList(@Query("content") String content,
                                                                       @Query("isAsc") String isAsc,
                                                                       @Query("orderByColumn") String orderByColumn,
                                                                       @Query("projectId") long projectId,
                                                                       @Query("type") int type,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize);

    /**
     * 设置消息状态，请求体含userMessageId
     */
    @PUT("app/common/setMessageStatus")
    Observable<BaseDataBean> setMessageStatus(@Body RequestBody requestBody);
}
