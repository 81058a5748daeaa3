package com.fentebex.home.surveyer.message.audit.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.message.audit.model.AuditMessageListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for audit messages. The list call is paged by pageNum and pageSize. The
 * repository always sends isAsc "desc" and orderByColumn "createTime", so the newest messages come
 * first. setMessageStatus expects a JSON body holding userMessageId.
 */
public interface AuditMessageApi {
    /**
     * 获取审核消息列表
     *
     * @param content     搜索内容
     * @param isAsc       排序
     * @param orderByColumn 排序字段
     * @param projectId   项目id
     * @param type        消息类型
     * @param pageNum     当前页
     * @param pageSize    每页条数
     * @return Observable<BaseDataBean < List < AuditMessageListBean>>>
     */
    @GET("app/common/getUserMessagePageList")
    Observable<BaseDataBean<List<AuditMessageListBean>>> getMessageList(@Query("content") String content,
                                                                        @Query("isAsc") String isAsc,
                                                                        @Query("orderByColumn") String orderByColumn,
                                                                        @Query("projectId") long projectId,
                                                                        @Query("type") int type,
                                                                        @Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize);

    /**
     * 设置消息状态
     *
     * @param requestBody 含userMessageId的请求体
     * @return Observable<BaseDataBean>
     */
    @PUT("app/common/setMessageStatus")
    Observable<BaseDataBean> setMessageStatus(@Body RequestBody requestBody);
}
