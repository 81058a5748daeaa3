/*
 * Retrofit declaration of the employee project list request, returning an RxJava Observable of the
 * wrapped list; sort direction and column travel as query parameters.
 */
package com.fentebex.home.employee.project_list.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.employee.project_list.model.EmployeeProjectListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SelectProjectApi {


    @GET("party/employee/task/getProjectList")
    Observable<BaseDataBean<List<EmployeeProjectListBean>>> getProjectList(
            @Query("isAsc") String isAsc,
            @Query("orderByColumn") String orderByColumn);
}
