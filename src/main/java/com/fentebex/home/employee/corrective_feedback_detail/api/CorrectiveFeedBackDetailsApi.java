/*
 * Retrofit endpoint definition: one GET request takes a task id as the customerTaskId query
 * parameter and emits the wrapped detail response through an RxJava Observable.
 */
package com.fentebex.home.employee.corrective_feedback_detail.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.employee.corrective_feedback_detail.model.CorrectiveFeedBackDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CorrectiveFeedBackDetailsApi {

    /**
     * 获取整改反馈的详情
     */
    @GET("app/employee/getCustomerTaskReportDetail")
    Observable<BaseDataBean<CorrectiveFeedBackDetailsBean>> getDetails(@Query("customerTaskId") long customerTaskId);
}
