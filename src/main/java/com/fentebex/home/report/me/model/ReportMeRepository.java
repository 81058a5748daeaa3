/*
 * Data layer for the profile screen. It forwards the user-info and logout calls of ReportMeApi to
 * observers. It also builds a local observable that wipes offline records not yet uploaded,
 * together with cached media folders. Every method hands its observable and observer to the base
 * class's addDisposableObserveOnMain, so results reach the caller only through the observer
 * callbacks.
 */
package com.fentebex.home.report.me.model;

import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.FileUtil;
import com.fentebex.home.report.me.api.ReportMeApi;
import com.zc.RecordDemo.AndroidLameRecorder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public class ReportMeRepository extends BaseRepository {
    private ReportMeApi api;

    public ReportMeRepository() {
        // The API proxy is built once per repository instance through the base class's
        // retrofitManager, and both network calls reuse it.
        api = retrofitManager.createReportRs(ReportMeApi.class);
    }

    public void getUserInfo(BaseObserver<BaseDataBean<ReportUserInfoBean>> observer) {
        addDisposableObserveOnMain(api.getUserInfo(), observer);
    }

    /**
     * The work runs when the observer subscribes: first a Realm transaction, then the folder
     * deletions, then a single onNext and onComplete.
     */
    public void clearNotUploadOfflineData(BaseObserver<Boolean> observer) {
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    // If the transaction throws, Realm rolls back the record deletion and the
                    // error reaches the observer. The folders are cleared only after the delete is
                    // committed; for example, an unavailable external cache directory makes the
                    // path building throw.
                    final boolean[] result = new boolean[1];
                    // A one-element array carries the delete result out of the lambda, because the
                    // lambda cannot reassign a local variable.
                    RealmUtils.getRealm().executeTransaction(realm -> {
                        // The boolean returned by deleteAllFromRealm is emitted as is. It is sent
                        // after the transaction commits.
                        result[0] = realm.where(OfflineDataBean.class).equalTo("isUpload", 0).findAll().deleteAllFromRealm();
                    });

                    // These run only after the transaction has returned, so if any of them fails,
                    // onError is reported even though the records are already gone.
                    FileUtil.deleteFolderFile(AndroidLameRecorder.AUDIO_WAV_BASEPATH,false);
                    FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalCacheDir().getPath()+File.separator+"video"+File.separator,false);
                    FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalCacheDir().getPath()+File.separator+"luban_disk_cache"+File.separator,false);
                    FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalCacheDir().getPath()+File.separator+"signature"+File.separator,false);
                    FileUtil.deleteFolderFile(BaseApplication.getAppContext().getFilesDir().getPath()+File.separator+"reportFile"+File.separator,false);
                    // The emitted value is only the Realm delete result; the folder deletions do
                    // not affect it.
                    emitter.onNext(result[0]);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        addDisposableObserveOnMain(observable, observer);
    }

    public void logout(BaseObserver<BaseDataBean> observer) {
        addDisposableObserveOnMain(api.appLogout(), observer);
    }
}
