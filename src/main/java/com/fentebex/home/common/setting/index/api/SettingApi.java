/*
 * Declares a Retrofit GET call that fetches the app version details, wrapped in BaseDataBean and
 * delivered as an RxJava Observable.
 */
package com.fentebex.home.common.setting.index.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface SettingApi {
    /**
     * app-获取app更新版本
     */
    @GET("app/version/appVersion")
    Observable<BaseDataBean<VersionBean>> getAppVersion();

}
