/*
 * Data access for the profile screen: it wraps the two HTTP calls and a local cleanup job, and
 * passes each one with the caller's BaseObserver to the base class's addDisposableObserveOnMain.
 * The cleanup deletes the OfflineDataBean rows not yet uploaded from Realm, then empties several
 * cache folders, and reports one boolean.
 */
package com.fentebex.home.surveyer.me.model;

import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.FileUtil;
import com.fentebex.home.surveyer.me.api.SurveyerMeApi;
import com.zc.RecordDemo.AndroidLameRecorder;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.io.File;

public class SurveyerMeRepository extends BaseRepository {

    /**
     * The API proxy is created once per repository instance from the base class's retrofitManager.
     */
    private SurveyerMeApi api = retrofitManager.createRs(SurveyerMeApi.class);

    public void getUserInfo(BaseObserver<BaseDataBean<UserInfoBean>> callback) {
        addDisposableObserveOnMain(api.getUserInfo(), callback);
    }

    /**
     * 清理未上传的离线数据及缓存文件
     */
    public void clearNotUploadOfflineData(BaseObserver<Boolean> callback) {
        addDisposableObserveOnMain(Observable.create(emitter -> {
            try {
                // A one-element array lets the transaction lambda hand its result out, because a
                // lambda cannot assign a local variable.
                final boolean[] result = new boolean[1];
                RealmUtils.getRealm().executeTransaction(realm -> {
                    // Only rows whose isUpload equals 0 are selected; uploaded rows are kept.
                    RealmResults<OfflineDataBean> beans = realm.where(OfflineDataBean.class).equalTo("isUpload", 0).findAll();
                    // If no rows match, deleteAllFromRealm returns false, and the stream still
                    // completes normally with false.
                    result[0] = beans.deleteAllFromRealm();
                });

                // The files are deleted only after the transaction commits. If it throws, Realm
                // cancels it, the rows and files are kept, and the error goes to onError.
                FileUtil.deleteFolderFile(AndroidLameRecorder.AUDIO_WAV_BASEPATH, false);
                //视频录制
                FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalCacheDir().getPath() + File.separator + "video" + File.separator, false);
                //图片压缩缓存
                FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalCacheDir().getPath() + File.separator + "luban_disk_cache" + File.separator, false);
                //签名
                FileUtil.deleteFolderFile(BaseApplication.getAppContext().getExternalCacheDir().getPath() + File.separator + "signature" + File.separator, false);
                // Emitted after the commit, with the value returned by deleteAllFromRealm.
                emitter.onNext(result[0]);
                emitter.onComplete();
            } catch (Exception e) {
                // Any exception from the transaction or from a folder deletion ends the stream
                // with onError; folders emptied before the exception stay emptied.
                e.printStackTrace();
                emitter.onError(e);
            }
        }), callback);
    }
    /**
     * 退出登入
     */
    public void logout(BaseObserver<BaseDataBean> callback) {
        addDisposableObserveOnMain(api.appLogout(), callback);
    }
}
