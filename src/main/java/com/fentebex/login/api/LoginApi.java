/*
 * Retrofit interface whose two methods post a caller-built body to the same app/common/appLogin
 * path and return RxJava Observables; they differ only in the result bean the response is parsed
 * into.
 */
package com.fentebex.login.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.login.model.LoginResultBean;
import com.fentebex.login.model.ReportLoginResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {

    //登录
    @POST("app/common/appLogin")
    Observable<BaseDataBean<LoginResultBean>> login(@Body RequestBody body);

    //报修登录
    @POST("app/common/appLogin")
    Observable<BaseDataBean<ReportLoginResultBean>> reportLogin(@Body RequestBody body);

}
