/*
 * Declares the PUT endpoint that submits edited user details as a prebuilt request body and
 * returns an untyped response wrapper.
 */
package com.fentebex.home.common.user_info.api;

import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * 修改用户信息
 */
public interface EditUserInfoApi {

    @PUT("app/common/editUser")
    Observable<BaseDataBean> userUpdate(@Body RequestBody requestBody);
}
