/*
 * Sends username and password logins to the server. Each method wraps the two strings in a JSON
 * object, turns it into a request body with the base class helper, and hands the resulting
 * Observable and the caller's observer to addDisposableObserveOnMain. The two API fields come from
 * different retrofitManager factories, so the same endpoint path is called through different
 * Retrofit setups.
 */
package com.fentebex.login.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.login.api.LoginApi;

import okhttp3.RequestBody;

public class LoginRepository extends BaseRepository {
    //登录接口
    private LoginApi loginApi=retrofitManager.createRs(LoginApi.class);
    //报修登录
    private LoginApi reportLoginApi=retrofitManager.createReportRs(LoginApi.class);

    //登录
    public void login(String username, String password, BaseObserver<BaseDataBean<LoginResultBean>> observable){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", username);
        jsonObject.addProperty("password", password);
        RequestBody requestBody = toRequestBody(jsonObject);
        addDisposableObserveOnMain(loginApi.login(requestBody), observable);
    }

    //报修登录
    public void reportLogin(String username, String password, BaseObserver<BaseDataBean<ReportLoginResultBean>> observable){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("username", username);
        jsonObject.addProperty("password", password);
        RequestBody requestBody = toRequestBody(jsonObject);
        // Uses reportLoginApi rather than loginApi, which is the only difference from login
        // besides the result type.
        addDisposableObserveOnMain(reportLoginApi.reportLogin(requestBody), observable);
    }

}
