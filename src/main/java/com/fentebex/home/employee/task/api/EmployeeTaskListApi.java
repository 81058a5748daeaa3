/*
 * Retrofit declarations for the employee task endpoints, each returning an RxJava Observable of a
 * BaseDataBean wrapper. Three methods query the same paged task list with different parameter
 * sets, and one claims a task by its id.
 */
package com.fentebex.home.employee.task.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.employee.task.model.EmployeeTaskListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EmployeeTaskListApi {
    @GET("app/employee/getEmployeeTaskPageList")
    Observable<BaseDataBean<List<EmployeeTaskListBean>>> getAllTaskList(@Query("isAsc")String isAsc, @Query("orderByColumn")String orderByColumn, @Query("taskId")long taskId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Adds a status filter to the sorted query; the overload below sends status without any sort
     * parameters.
     */
    @GET("app/employee/getEmployeeTaskPageList")
    Observable<BaseDataBean<List<EmployeeTaskListBean>>> getTaskList(@Query("isAsc")String isAsc,@Query("orderByColumn")String orderByColumn,@Query("taskId")long taskId,@Query("status")int status,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    @GET("app/employee/getEmployeeTaskPageList")
    Observable<BaseDataBean<List<EmployeeTaskListBean>>> getTaskList(@Query("taskId") long taskId, @Query("status")int status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The response body is a raw BaseDataBean, with no typed payload.
     */
    @GET("app/employee/employeeTaskReceive")
    Observable<BaseDataBean> getTask(@Query("customerTaskId")long customerTaskId);

}
