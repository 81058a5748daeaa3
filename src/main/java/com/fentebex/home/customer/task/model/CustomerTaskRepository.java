/*
 * Wraps CustomerTaskListApi so callers pass plain arguments and a BaseObserver instead of handling
 * Observables themselves. The API proxy is created once in the constructor. Every method builds
 * its request Observable and hands it, together with the observer, to the inherited
 * addDisposableObserveOnMain, so results reach the caller through the observer rather than as
 * return values.
 */
package com.fentebex.home.customer.task.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseListDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.push_sample.model.StatusCountListBean;
import com.fentebex.home.customer.task.api.CustomerTaskListApi;

import java.util.List;

import okhttp3.RequestBody;

public class CustomerTaskRepository extends BaseRepository {
    private CustomerTaskListApi api;

    public CustomerTaskRepository() {
        // Built once through the inherited retrofitManager and reused by every request method
        // below.
        api = retrofitManager.createRs(CustomerTaskListApi.class);
    }

    public void getTaskList(String status, int pageNum, int pageSize,
                            BaseObserver<BaseListDataBean<List<CustomerTaskListBean>>> observer) {
        addDisposableObserveOnMain(api.getTaskList(status, pageNum, pageSize), observer);
    }

    /**
     * Packs the id into a JSON body, so 42 becomes {"customerTaskId":42}, and converts it with the
     * inherited toRequestBody before the PUT request.
     */
    public void auditTask(long customerTaskId, BaseObserver<BaseDataBean> observer) {
        JsonObject params = new JsonObject();
        params.addProperty("customerTaskId", customerTaskId);
        RequestBody body = toRequestBody(params);
        addDisposableObserveOnMain(api.auditTask(body), observer);
    }

    public void getTaskStatusList(BaseObserver<BaseDataBean<List<CustomerTaskStatusListBean>>> observer) {
        addDisposableObserveOnMain(api.getTaskStatusList(), observer);
    }

    public void getTaskMapList(long projectId,BaseObserver<BaseDataBean<List<TaskMapListBean>>> observer) {
        addDisposableObserveOnMain(api.getTaskMapList(projectId), observer);
    }

    public void getTaskStatusNumbList(long projectId, BaseObserver<BaseDataBean<List<StatusCountListBean>>> observer) {
        addDisposableObserveOnMain(api.getTaskStatusNumbList(projectId),observer);
    }
}
