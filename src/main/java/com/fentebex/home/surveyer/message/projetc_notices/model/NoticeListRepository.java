/*
 * Wraps NoticeListApi for the view models. Each call is subscribed through the base repository's
 * disposable-tracking helper, and results are delivered on the main thread to the BaseObserver it
 * is given.
 */
package com.fentebex.home.surveyer.message.projetc_notices.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.message.projetc_notices.api.NoticeListApi;

import java.util.List;

import okhttp3.RequestBody;

public class NoticeListRepository extends BaseRepository {

    /**
     * Retrofit proxy built once per repository from the shared retrofitManager.
     */
    private NoticeListApi api = retrofitManager.createRs(NoticeListApi.class);

    /**
     * 获取用户消息列表
     * @param content
     * @param type
     * @param pageNum
     * @param pageSize
     * @param baseObserver
     */
    public void getNotices(String content,
                                 int type,
                                 int pageNum,
                                 int pageSize,
                                 BaseObserver<BaseDataBean<List<ProjectNoticesMessageListBean>>> baseObserver){
        // Fixes sorting to newest first by passing "desc" on "createTime", so callers control only
        // the filter text, type and paging.
        addDisposableObserveOnMain(api.getNotices(content,"desc","createTime", type, pageNum, pageSize),baseObserver);
    }

    /**
     * 设置消息为已读
     * @param userMessageId
     * @param baseObserver
     */
    public void setMessageStatus(long userMessageId,BaseObserver<BaseDataBean> baseObserver){
        // Produces a body such as {"userMessageId": 42} for id 42, converted to a RequestBody by
        // the base class.
        JsonObject json = new JsonObject();
        json.addProperty("userMessageId",userMessageId);
        RequestBody body = toRequestBody(json);
        addDisposableObserveOnMain(api.setMessageStatus(body),baseObserver);
    }

}
