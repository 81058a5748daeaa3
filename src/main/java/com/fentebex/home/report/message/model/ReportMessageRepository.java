/*
 * Adapts ReportMessageApi for the view model. Paging arguments pass straight through, and a
 * message id is wrapped into a request body before the PUT. Both observables go to
 * addDisposableObserveOnMain.
 */
package com.fentebex.home.report.message.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.report.message.api.ReportMessageApi;

import java.util.List;

import okhttp3.RequestBody;

public class ReportMessageRepository extends BaseRepository {
    private ReportMessageApi api;

    public ReportMessageRepository() {
        api = retrofitManager.createReportRs(ReportMessageApi.class);
    }

    public void getUserMessagePageList(int currPage, int pageSize, BaseObserver<BaseDataBean<List<ReportMessageListBean>>> observer) {
        addDisposableObserveOnMain(api.getUserMessagePageList(currPage, pageSize), observer);
    }

    public void setMessageStatus(long messageId, BaseObserver<BaseDataBean> observer) {
        // The body is a JSON object with one numeric field, for example {"messageId":42}, which
        // the base class's toRequestBody turns into a RequestBody.
        JsonObject object = new JsonObject();
        object.addProperty("messageId",messageId);
        RequestBody requestBody = toRequestBody(object);
        addDisposableObserveOnMain(api.setMessageStatus(requestBody), observer);
    }
}
