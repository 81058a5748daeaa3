/*
 * The data source for the home screen. It wraps the Bugly upgrade check in an Observable and makes
 * two unread-count requests: one to the main API through HomeApi and one to the report server
 * through ReportHomeApi. Each observable is handed, with its observer, to
 * addDisposableObserveOnMain from the base repository.
 */
package com.fentebex.home;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.report.home.api.ReportHomeApi;
import com.fentebex.home.report.home.model.UnReadReportMessageCountBean;
import com.fentebex.home.surveyer.home.api.HomeApi;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import io.reactivex.Observable;

public class HomeRepository extends BaseRepository {
    private HomeApi api = retrofitManager.createRs(HomeApi.class);
    //报修账号的未读数在报修服务器
    private ReportHomeApi reportApi = retrofitManager.createReportRs(ReportHomeApi.class);

    /**
     * 通过 bugly 检查版本更新
     */
    public void checkUpgrade(BaseObserver<UpgradeInfo> baseObserver) {
        addDisposableObserveOnMain(Observable.create(subscriber -> {
            //调用检测版本更新方法
            Beta.checkUpgrade(false, true);
            // This blocks the emitting thread for three seconds after the check starts, and
            // getUpgradeInfo then returns whatever information is present at that moment.
            Thread.sleep(3000);
            UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
            if (upgradeInfo == null) {
                //没有新的版本 清除本地版本号的缓存
                SharePreferenceUtil.setString("new_version_name", "");
                subscriber.onError(new Exception("数据为空"));
            } else {
                //存储当前更新的版本号
                SharePreferenceUtil.setString("new_version_name", upgradeInfo.versionName);
                subscriber.onNext(upgradeInfo);
                subscriber.onComplete();
            }
        }), baseObserver);
    }

    /**
     * 获取未读消息数量
     */
    public void getUnReadMessageCount(BaseObserver<BaseDataBean<UnReadMessageCountBean>> baseObserver) {
        addDisposableObserveOnMain(api.getUnReadMessageCount(), baseObserver);
    }

    /**
     * 获取报修账号未读数量
     */
    public void getReportUnReadMessageCount(BaseObserver<BaseDataBean<UnReadReportMessageCountBean>> baseObserver) {
        addDisposableObserveOnMain(reportApi.getUnReadMessageCount(), baseObserver);
    }
}
