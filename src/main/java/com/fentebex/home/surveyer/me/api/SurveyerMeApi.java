/*
 * Retrofit endpoints that fetch the user's profile and post a logout, each returning an RxJava
 * Observable of a BaseDataBean response.
 */
package com.fentebex.home.surveyer.me.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.me.model.UserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SurveyerMeApi {

    @GET("app/common/getUserInfo")
    Observable<BaseDataBean<UserInfoBean>> getUserInfo();

    @POST("app/common/appLogout")
    Observable<BaseDataBean> appLogout();
}
