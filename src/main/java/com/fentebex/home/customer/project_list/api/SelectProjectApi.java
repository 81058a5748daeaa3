/*
 * Retrofit endpoint that fetches the customer's project list as an RxJava Observable wrapped in
 * BaseDataBean.
 */
package com.fentebex.home.customer.project_list.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface SelectProjectApi {

    @GET("app/party/getProjectList")
    Observable<BaseDataBean<List<CustomerProjectListBean>>> getProjectList();

}
