/*
 * Declares the Retrofit GET endpoint that returns a task's rejection feedback as an RxJava
 * Observable, wrapped in the shared BaseDataBean envelope, with the task id sent as a query
 * parameter.
 */
package com.fentebex.home.employee.reject_details.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.employee.reject_details.model.RejectDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RejectDetailsApi {


    /*
     * 反馈详情-驳回
     * */
    @GET("app/employee/getCustomerTaskPushDetail")
    Observable<BaseDataBean<RejectDetailsBean>> getDetails(@Query("customerTaskId") long customerTaskId);
}
