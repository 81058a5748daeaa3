/*
 * Declares the Retrofit call that posts a list of multipart form parts to the customer task push
 * endpoint and returns the server's base response as an RxJava Observable.
 */
package com.fentebex.home.employee.reject_task.api;

import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RejectTaskApi {

    @Multipart
    @POST("app/employee/saveCustomerTaskPush")
    Observable<BaseDataBean> rejectTask(@Part List<MultipartBody.Part> partList);

}
