package com.fentebex.home.surveyer;

import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.home.event_bean.RefreshOfflineDataEventBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.realm.Realm;

/** Helpers of the surveyer tests: the offline store. */
final class OfflineStore {
    private OfflineStore() {
    }

    /** The refresh the questionnaire page posts after saving, so lists pick up records the test stored. */
    static void refresh() {
        EventBus.getDefault().post(new RefreshOfflineDataEventBean());
    }

    static List<OfflineDataBean> offline() {
        Realm realm = RealmUtils.getRealm();
        return realm.copyFromRealm(realm.where(OfflineDataBean.class).findAll());
    }

    /** Stores an offline record of the surveyer (userId 1) as TaskH5Activity would have left it. */
    static void saveOffline(long id, long taskId, int isUpload, String detailsJson) {
        RealmUtils.getRealm().executeTransaction(realm -> {
            OfflineDataBean b = new OfflineDataBean();
            b.setId(id);
            b.setTaskId(taskId);
            b.setUserId(1);
            b.setIsUpload(isUpload);
            b.setContractNo("HT2026001");
            b.setQuestionName("文明城市入户问卷");
            b.setAddress("幸福街道幸福社区");
            b.setStartDate("26-03-12 10:00:00");
            b.setSaveDate("26-03-12 10:0" + id + ":00");
            b.setIsSound("0");
            b.setIndexUrl("file:/data/downloadQuestion/" + taskId + "/index.html");
            b.setDetailsJson(detailsJson);
            b.setSampleId(isUpload == 1 ? 5002 : 0);
            realm.insertOrUpdate(b);
        });
    }
}
