/*
 * Repository for the customer profile screen. It wraps the two profile endpoints and a local
 * cleanup job, and hands each Observable to addDisposableObserveOnMain so results reach the
 * caller's BaseObserver on the main thread. The cleanup deletes every offline record not yet
 * uploaded, then clears the local audio, video, image-cache and signature folders.
 */
package com.fentebex.home.customer.personal.model;

import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.FileUtil;
import com.fentebex.home.customer.personal.api.CustomerPersonalApi;
import com.fentebex.home.surveyer.me.model.UserInfoBean;
import com.zc.RecordDemo.AndroidLameRecorder;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmResults;

import java.io.File;

public class CustomerPersonalRepository extends BaseRepository {

    private CustomerPersonalApi api;

    public CustomerPersonalRepository() {
        super();
        // The API proxy is built from retrofitManager, which the BaseRepository constructor sets
        // up, so super() must run first.
        api = retrofitManager.createRs(CustomerPersonalApi.class);
    }

    public void getUserInfo(BaseObserver<BaseDataBean<UserInfoBean>> result){
        addDisposableObserveOnMain(api.getUserInfo(),result);
    }

    public void clearNotUploadOfflineData(BaseObserver<Boolean> result){
        // Observable.create defers the work until the observer subscribes, and the base helper
        // controls which thread it runs on.
        addDisposableObserveOnMain(Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {

            try {
                // If the transaction throws, Realm cancels it and rethrows. The records stay and
                // the catch reports the error through onError. Files are deleted only after the
                // delete is committed.
                final boolean[] deleted = new boolean[1];
                // The one-element array lets the lambda hand out the delete result, because
                // lambdas may only capture effectively final locals.
                RealmUtils.getRealm().executeTransaction(realm -> {
                    RealmResults<OfflineDataBean> results = realm.where(OfflineDataBean.class)
                            .equalTo("isUpload", 0).findAll();
                    // Records with isUpload equal to 0 count as not uploaded. deleteAllFromRealm
                    // returns false when the query matches nothing, so an empty table emits false.
                    deleted[0] = results.deleteAllFromRealm();
                });

                FileUtil.deleteFolderFile(AndroidLameRecorder.AUDIO_WAV_BASEPATH, false);
                // getExternalCacheDir can return null when external storage is unavailable. The
                // exception then reaches the catch and onError, although the Realm delete is
                // already committed.
                FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalCacheDir().getPath() + File.separator + "video" + File.separator, false);
                FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalCacheDir().getPath() + File.separator + "luban_disk_cache" + File.separator, false);
                FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalCacheDir().getPath() + File.separator + "signature" + File.separator, false);

                // Emitted after the delete is committed.
                emitter.onNext(deleted[0]);
                emitter.onComplete();
            }catch (Exception e){
                e.printStackTrace();
                emitter.onError(e);
            }

        }),result);
    }

    public void logout(BaseObserver<BaseDataBean> result){
        addDisposableObserveOnMain(api.appLogout(),result);
    }
}
