/*
 * Wraps the feedback endpoints. It creates the API proxy once in the constructor and turns each
 * call into a request that is handed, together with the caller's observer, to the base class
 * helper addDisposableObserveOnMain.
 */
package com.fentebex.home.surveyer.task.feedback.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.task.feedback.api.TaskFeedBackApi;

import java.util.List;

import okhttp3.RequestBody;

public class TaskFeedBackRepository extends BaseRepository {

    private final TaskFeedBackApi api;

    public TaskFeedBackRepository() {
        api = retrofitManager.createRs(TaskFeedBackApi.class);
    }

    public void feedBack(long taskId, String content,
                                  BaseObserver<BaseDataBean> baseObserver){

        // The body is a JSON object such as {"surveyTaskId": 12, "content": "text"}, so the
        // caller's taskId is sent under the server's surveyTaskId key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("surveyTaskId", taskId);
        jsonObject.addProperty("content", content);
        RequestBody requestBody = toRequestBody(jsonObject);

        addDisposableObserveOnMain(api.feedback(requestBody), baseObserver);
    }

    public void getFeedBackRecord(long taskId, long surveyTaskReportId, int pageNum, int pageSize,
                            BaseObserver<BaseDataBean<List<TaskFeedBackRecordListBean>>> baseObserver){

        // The arguments are passed through unchanged, so page numbering and size are decided
        // entirely by the caller.
        addDisposableObserveOnMain(api.getFeedBackRecord(taskId, surveyTaskReportId, pageNum, pageSize), baseObserver);
    }
}
