/*
 * Retrofit declarations for the profile screen: a GET that fetches the current user's info and a
 * POST that logs out.
 */
package com.fentebex.home.report.me.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.report.me.model.ReportUserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ReportMeApi {
    @GET("app/common/getAppUserInfo")
    Observable<BaseDataBean<ReportUserInfoBean>> getUserInfo();
    @POST("app/common/appLogout")
    Observable<BaseDataBean> appLogout();
}
