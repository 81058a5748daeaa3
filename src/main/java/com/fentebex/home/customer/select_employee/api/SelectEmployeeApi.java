/*
 * Declares the single endpoint that returns the assignable employees as a list wrapped in
 * BaseDataBean. The request takes no parameters.
 */
package com.fentebex.home.customer.select_employee.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.customer.select_employee.model.EmployeeListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface SelectEmployeeApi {

    @GET("app/party/getDistributeTaskEmployeePageList")
    Observable<BaseDataBean<List<EmployeeListBean>>> getDistributeTaskEmployeePageList();

}
