/*
 * Turns repository callbacks into LiveData for HomeActivity: upgrade info, a combined unread
 * count, and the report-account unread bean. The unread results are also written to
 * SharedPreferences, so other code reads saved numbers: the message page through
 * NotifyMessageEventBean, and HomeActivity's readedMessage handler. Errors are ignored, and a
 * failed request leaves its LiveData unchanged.
 */
package com.fentebex.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.event_bean.NotifyMessageEventBean;
import com.fentebex.home.report.home.model.UnReadReportMessageCountBean;
import com.tencent.bugly.beta.UpgradeInfo;

import org.greenrobot.eventbus.EventBus;

public class HomeViewModel extends BaseViewModel<HomeRepository> {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpgradeInfo> upgradeInfoEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> unReadMessageCountEvent = new MutableLiveData<>();
    public MutableLiveData<UnReadReportMessageCountBean> reportUnReadMessageCountEvent = new MutableLiveData<>();

    public void checkUpgrade() {
        mRepository.checkUpgrade(new BaseObserver<UpgradeInfo>() {
            @Override
            public void onSuccess(UpgradeInfo upgradeInfo) {
                if (upgradeInfo != null) {
                    // postValue can be called from any thread, and the LiveData delivers the value
                    // to observers on the main thread.
                    upgradeInfoEvent.postValue(upgradeInfo);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * 获取未读消息数量，存入本地供消息页使用
     */
    public void getUnReadMessageCount() {
        mRepository.getUnReadMessageCount(new BaseObserver<BaseDataBean<UnReadMessageCountBean>>() {
            @Override
            public void onSuccess(BaseDataBean<UnReadMessageCountBean> baseDataBean) {
                UnReadMessageCountBean bean = baseDataBean.getData();
                if (bean != null) {
                    // Example: task 3, audit 2 and notice 1 give 6 for the badge, and each of the
                    // three parts is also saved under its own key.
                    int count = bean.getTaskCount() + bean.getAuditCount() + bean.getNoticeCount();
                    SharePreferenceUtil.setInt("un_read_message_count", count);
                    SharePreferenceUtil.setInt("task_un_read_message_count", bean.getTaskCount());
                    SharePreferenceUtil.setInt("audit_un_read_message_count", bean.getAuditCount());
                    SharePreferenceUtil.setInt("pj_notices_un_read_message_count", bean.getNoticeCount());
                    unReadMessageCountEvent.postValue(count);
                    //通知消息页刷新数量
                    EventBus.getDefault().post(new NotifyMessageEventBean());
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * 获取报修账号未读数量，消息数存入本地
     */
    public void getReportUnReadMessageCount() {
        mRepository.getReportUnReadMessageCount(new BaseObserver<BaseDataBean<UnReadReportMessageCountBean>>() {
            @Override
            public void onSuccess(BaseDataBean<UnReadReportMessageCountBean> baseDataBean) {
                UnReadReportMessageCountBean bean = baseDataBean.getData();
                if (bean != null) {
                    // This writes the same "un_read_message_count" key as getUnReadMessageCount,
                    // but only with the distribute-task count; whichever request finishes last
                    // decides the saved total.
                    SharePreferenceUtil.setInt("un_read_message_count", bean.getDistributeTaskCount());
                    reportUnReadMessageCountEvent.postValue(bean);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
