/*
 * Turns the old password, the new password and its repeat into a JSON request body and sends it
 * through the PUT endpoint, passing the reply to the caller's observer.
 */
package com.fentebex.home.common.setting.psw.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.common.setting.psw.api.PswApi;

import okhttp3.RequestBody;

public class PswRepository extends BaseRepository {

    private PswApi api;

    public PswRepository() {
        // The Retrofit service is built once per repository and reused by its calls.
        this.api = retrofitManager.createRs(PswApi.class);
    }

    public void updatePassword(String oldPwd, String pwd, String rePwd, BaseObserver<BaseDataBean> observer) {
        // The property names must match the fields the server reads from the body.
        JsonObject obj = new JsonObject();
        obj.addProperty("oldPwd", oldPwd);
        obj.addProperty("pwd", pwd);
        obj.addProperty("rePwd", rePwd);
        RequestBody body = toRequestBody(obj);
        addDisposableObserveOnMain(api.updatePassword(body), observer);
    }
}
