/*
 * Wraps the audit message API for the view model. It creates the Retrofit interface once per
 * repository and passes each request with its observer to the base class's disposable helper.
 */
package com.fentebex.home.surveyer.message.audit.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.message.audit.api.AuditMessageApi;

import java.util.List;

import okhttp3.RequestBody;

public class AuditMessageListRepository extends BaseRepository {
    private AuditMessageApi api = retrofitManager.createRs(AuditMessageApi.class);

    /**
     * 获取审核消息列表
     *
     * @param content  搜索内容
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @param projectId 项目id
     * @param type  消息类型
     * @param observer 订阅者
     */
    public void getMessageList(String content, int pageNum, int pageSize,
                               long projectId, int type,
                               BaseObserver<BaseDataBean<List<AuditMessageListBean>>> observer) {
        // Sorting is fixed here, by createTime in descending order, so callers cannot change it.
        addDisposableObserveOnMain(api.getMessageList(content, "desc",
                "createTime",
                projectId,
                type,
                pageNum, pageSize), observer);
    }

    /**
     * 设置消息为已读
     *
     * @param userMessageId 消息id
     * @param observer      订阅者
     */
    public void setMessageStatus(long userMessageId, BaseObserver<BaseDataBean> observer) {
        // The PUT body is a JSON object with the single field userMessageId, converted to a
        // RequestBody by the base class's toRequestBody.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userMessageId", userMessageId);
        RequestBody requestBody = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.setMessageStatus(requestBody), observer);
    }
}
