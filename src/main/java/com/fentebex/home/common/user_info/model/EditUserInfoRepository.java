/*
 * Sends a user edit to the server. It packs the nickname and phone into a JSON object, turns that
 * into a request body with the inherited toRequestBody helper, and subscribes the caller's
 * observer to the resulting PUT call.
 */
package com.fentebex.home.common.user_info.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.common.user_info.api.EditUserInfoApi;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class EditUserInfoRepository extends BaseRepository {
    private EditUserInfoApi api = retrofitManager.createRs(EditUserInfoApi.class);

    public void userUpdate(String nickname, String phone, BaseObserver<BaseDataBean> baseObserver){
        JsonObject jsonObject = new JsonObject();
        // Gson's addProperty stores a null argument as JSON null rather than leaving the key out.
        jsonObject.addProperty("nickName",nickname);
        jsonObject.addProperty("phonenumber",phone);

        RequestBody requestBody = toRequestBody(jsonObject);
        Observable<BaseDataBean> observable = api.userUpdate(requestBody);
        addDisposableObserveOnMain(observable,baseObserver);
    }
}
