/*
 * Retrofit endpoints for the customer profile screen: a GET returning the current user's info and
 * a POST that logs out.
 */
package com.fentebex.home.customer.personal.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.me.model.UserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CustomerPersonalApi {

    @GET("app/common/getUserInfo")
    Observable<BaseDataBean<UserInfoBean>> getUserInfo();

    /**
     * 退出登录
     */
    @POST("app/common/appLogout")
    Observable<BaseDataBean> appLogout();




}
