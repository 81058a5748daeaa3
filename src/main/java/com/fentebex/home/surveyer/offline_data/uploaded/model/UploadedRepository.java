/*
 * Reads one user's uploaded offline records from Realm and delivers them to a BaseObserver as a
 * plain list through RxJava. Because the read sits inside Observable.create, it runs only when the
 * Observable is subscribed. The Observable and the observer are then handed to the base class
 * helper.
 */
package com.fentebex.home.surveyer.offline_data.uploaded.model;

import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class UploadedRepository extends BaseRepository {
    public void getUploadedDataList(long userId, BaseObserver<List<OfflineDataBean>> observer) {
        Observable<List<OfflineDataBean>> collect = Observable.create(emitter -> {
                    try {
                        RealmUtils.getRealm().executeTransaction(realm -> {
                            List<OfflineDataBean> list = new ArrayList<>();
                            RealmQuery<OfflineDataBean> query = realm.where(OfflineDataBean.class);
                            // Matches only records whose isUpload equals 1 and whose userId is the
                            // given one, with the newest saveDate first.
                            query.equalTo("isUpload", 1);
                            query.equalTo("userId", userId);
                            RealmResults<OfflineDataBean> offlineDataBeans = query.findAllSorted("saveDate", Sort.DESCENDING);
                            if (offlineDataBeans != null && offlineDataBeans.size() > 0) {
                                // copyFromRealm detaches the results, so the list can still be
                                // used after the transaction ends. When nothing matches, an empty
                                // list is emitted, not an error.
                                list = realm.copyFromRealm(offlineDataBeans);
                            }
                            emitter.onNext(list);
                            emitter.onComplete();
                        });
                    } catch (Exception e) {
                        // Any exception from getting the Realm or from the transaction reaches the
                        // observer's onError.
                        emitter.onError(e);
                    }
                }
        );
        addDisposableObserveOnMain(collect, observer);

    }
}
