/*
 * Declares the Retrofit endpoints for the audit screens, each returning an RxJava Observable of
 * the server's BaseDataBean wrapper: a paged, sorted question list, a paged, sorted sample list
 * filtered by project, status and question, and a POST that submits an audit result.
 */
package com.fentebex.home.supervisor.audit_list.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.supervisor.audit_list.model.AuditListBean;
import com.fentebex.home.supervisor.audit_list.model.QuestionListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The sample list sends the question filter under the key projectQuestionIds[0], so at most one
 * question id goes out per request; Retrofit leaves out any query parameter whose value is null,
 * which is how a missing status or question filter is dropped from the URL.
 */
public interface AuditListApi {
    /**
     * @param projectId     项目id
     * @param pageNum       页码
     * @param pageSize      每页条数
     * @param orderByColumn 排序字段
     * @param isAsc         排序方向 升序，降序
     * @return 难题列表
     */
    @GET("project/question/list")
    Observable<BaseDataBean<List<QuestionListBean>>> getQuestionList(@Query("projectId") long projectId,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("orderByColumn") String orderByColumn,
                                                                     @Query("isAsc") String isAsc);

    /**
     * @param projectId          项目Id
     * @param status             状态
     * @param projectQuestionIds 难题的id
     * @param pageNum            页码
     * @param pageSize           每页条数
     * @param orderByColumn      排序字段
     * @param isAsc              排序方向 升序，降序
     * @return 样本列表
     */
    @GET("project/sample/list")
    Observable<BaseDataBean<List<AuditListBean>>> getSampleList(@Query("projectId") long projectId,
                                                                @Query("status") String status,
                                                                @Query("projectQuestionIds[0]") String projectQuestionIds,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("orderByColumn") String orderByColumn,
                                                                @Query("isAsc") String isAsc);

    /**
     * The body is built by the caller, so this interface fixes no field names for the submission;
     * AuditListRepository.sampleExamine assembles it as JSON.
     */
    @POST("project/sampleExamine")
    Observable<BaseDataBean<String>> sampleExamine(@Body RequestBody params);
}
