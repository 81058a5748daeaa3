/*
 * Declares the Retrofit endpoint that sends a password change as a PUT request body and emits the
 * server's base reply.
 */
package com.fentebex.home.common.setting.psw.api;

import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface PswApi {
    //修改密码
    @PUT("app/common/resetPwd")
    Observable<BaseDataBean> updatePassword(@Body RequestBody body);
}
