package com.fentebex.home.surveyer.message.task.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.message.task.api.TaskMessageApi;

import java.util.List;

public class TaskMessageListRepository extends BaseRepository {
    private TaskMessageApi api = retrofitManager.createRs(TaskMessageApi.class);

    public void getMessageList(String content, int pageNum, int pageSize, long projectId, int type,
                               BaseObserver<BaseDataBean<List<TaskMessageListBean>>> observer) {
        addDisposableObserveOnMain(api.getMessageList(content, "desc", "createTime", projectId, type, pageNum, pageSize), observer);
    }

    public void setMessageStatus(long userMessageId, BaseObserver<BaseDataBean> observer) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userMessageId", userMessageId);
        addDisposableObserveOnMain(api.setMessageStatus(toRequestBody(jsonObject)), observer);
    }
}
