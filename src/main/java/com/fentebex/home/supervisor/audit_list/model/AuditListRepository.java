/*
 * Wraps the AuditListApi calls for the audit screens, handing each resulting Observable and the
 * caller's observer to the inherited addDisposableObserveOnMain. The sample list call passes its
 * arguments straight through, the question list is always fetched as page 1 with 100 items, and
 * the audit submission is first packed into a JSON body.
 */
package com.fentebex.home.supervisor.audit_list.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.supervisor.audit_list.api.AuditListApi;

import java.util.List;

import okhttp3.RequestBody;

public class AuditListRepository extends BaseRepository {
    private AuditListApi api;

    /**
     * The Retrofit service is created once per repository through the inherited retrofitManager.
     */
    public AuditListRepository() {
        api = retrofitManager.createRs(AuditListApi.class);
    }

    public void getQuestionList(long projectId, String orderByColumn, String isAsc, BaseObserver<BaseDataBean<List<QuestionListBean>>> observer) {
        // With the page fixed at 1 and the size at 100, questions beyond the first hundred in the
        // chosen order are never requested.
        addDisposableObserveOnMain(api.getQuestionList(projectId, 1, 100, orderByColumn, isAsc), observer);
    }

    public void getSampleList(long projectId, String status, String projectQuestionIds, int pageNum, int pageSize, String orderByColumn, String isAsc, BaseObserver<BaseDataBean<List<AuditListBean>>> observer) {
        addDisposableObserveOnMain(api.getSampleList(projectId, status, projectQuestionIds, pageNum, pageSize, orderByColumn, isAsc), observer);
    }

    public void sampleExamine(long projectSampleId, String status, String content, String totalScore, String resideArea,
                              long resideAreaId, String resideCity, long resideCityId, String resideCommunity, long resideCommunityId,
                              String resideProvince, long resideProvinceId, String resideStreet, long resideStreetId,
                              BaseObserver<BaseDataBean<String>> observer) {
        // The body carries the sample id, the new status, the remark text, the total score and the
        // five residence levels from province to street as name and id pairs, each under a
        // property named like its parameter; toRequestBody then turns the object into the request
        // body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projectSampleId", projectSampleId);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("totalScore", totalScore);
        jsonObject.addProperty("resideArea", resideArea);
        jsonObject.addProperty("resideAreaId", resideAreaId);
        jsonObject.addProperty("resideCity", resideCity);
        jsonObject.addProperty("resideCityId", resideCityId);
        jsonObject.addProperty("resideCommunity", resideCommunity);
        jsonObject.addProperty("resideCommunityId", resideCommunityId);
        jsonObject.addProperty("resideProvince", resideProvince);
        jsonObject.addProperty("resideProvinceId", resideProvinceId);
        jsonObject.addProperty("resideStreet", resideStreet);
        jsonObject.addProperty("resideStreetId", resideStreetId);
        RequestBody body = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.sampleExamine(body), observer);
    }
}
