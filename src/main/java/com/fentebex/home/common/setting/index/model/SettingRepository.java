/*
 * Holds the data work behind the settings screen: an upgrade check and clearing of downloaded task
 * data. Both methods hand an Observable to addDisposableObserveOnMain so the caller's observer
 * gets results on the main thread.
 */
package com.fentebex.home.common.setting.index.model;

import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.db.bean.DownloadTaskBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.FileUtil;
import com.tencent.bugly.beta.Beta;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SettingRepository extends BaseRepository {

    public void getUpgradInfo(BaseObserver<Long> observer) {
        Beta.checkUpgrade(true,false);
        // The timer emits a single 0L after 2000 ms; that wait is all that orders the upgrade
        // check before the observer reads its result.
        addDisposableObserveOnMain(io.reactivex.Observable.timer(2000, TimeUnit.MILLISECONDS), observer);
    }

    public void clearDownloadTaskFiles(BaseObserver<Boolean> observer){
        addDisposableObserveOnMain(Observable.create(e ->{
            try {
                // Task rows are deleted in one transaction, and the downloadQuestion folder is
                // cleared after it commits. Any exception becomes the fixed "删除失败" message.
                final boolean[] delectResult = new boolean[1];
                RealmUtils.getRealm().executeTransaction(realm -> {
                    delectResult[0] = realm.where(DownloadTaskBean.class).findAll().deleteAllFromRealm();
                });
                FileUtil.deleteFolderFile(BaseApplication.getAppContext().getFilesDir().getAbsolutePath() + File.separator + "downloadQuestion"+ File.separator, false);
                // The emitted value is the row-deletion result only; the folder step has no effect
                // on it.
                e.onNext(delectResult[0]);
                e.onComplete();
            }catch (Exception exception){
                e.onError(new Exception("删除失败"));
            }
        }), observer);
    }
}
