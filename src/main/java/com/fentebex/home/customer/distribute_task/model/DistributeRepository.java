/*
 * Builds the task-distribution requests and hands each Observable, together with the caller's
 * observer, to the inherited addDisposableObserveOnMain. distributeTask and reDistributeTask build
 * an identical three-field JSON object and convert it with toRequestBody; they differ only in the
 * endpoint they call. getReDistribution passes the sample id straight through. No result is
 * returned from here: callers get outcomes only through the BaseObserver they supply.
 */
package com.fentebex.home.customer.distribute_task.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.distribute_task.api.DistributeApi;

import okhttp3.RequestBody;

public class DistributeRepository extends BaseRepository {
    /**
     * Created once per repository from the inherited retrofitManager when the instance is built,
     * and shared by all three methods.
     */
    private DistributeApi api = retrofitManager.createRs(DistributeApi.class);

    public void distributeTask(long employeeId, String endDate, long projectSampleId, BaseObserver<BaseDataBean> baseObserver) {
        JsonObject jsonObject = new JsonObject();
        // The JSON keys must match the server's field names. endDate goes out exactly as given,
        // with no format check, and Gson stores a null string as JSON null.
        jsonObject.addProperty("employeeId", employeeId);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("projectSampleId", projectSampleId);
        RequestBody requestBody = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.distributeTask(requestBody), baseObserver);
    }

    /**
     * The body is built exactly as in distributeTask; only the target differs, the PUT
     * reDistributeTask endpoint.
     */
    public void reDistributeTask(long employeeId, String endDate, long projectSampleId, BaseObserver<BaseDataBean> baseObserver) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("employeeId", employeeId);
        jsonObject.addProperty("endDate", endDate);
        jsonObject.addProperty("projectSampleId", projectSampleId);
        RequestBody requestBody = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.reDistributeTask(requestBody), baseObserver);
    }

    public void getReDistribution(long projectSampleId,BaseObserver<BaseDataBean<ReDistributionInfoBean>> baseObserver) {
        addDisposableObserveOnMain(api.getReDistribution(projectSampleId), baseObserver);
    }
}
