package com.fentebex.home.customer;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import io.reactivex.Observable;

public class CustomerHomeRepository extends BaseRepository {
    private CustomerHomeApi api = retrofitManager.createRs(CustomerHomeApi.class);

    /**
     * 通过 bugly 检查版本更新
     */
    public void checkUpgrade(BaseObserver<UpgradeInfo> baseObserver) {
        // The 3000 ms sleep blocks the subscribing thread and then reads the upgrade result once.
        // If the check takes longer, it reads null and reports an error.
        addDisposableObserveOnMain(Observable.create(subscriber -> {
            //调用检测版本更新方法
            Beta.checkUpgrade(false, true);
            Thread.sleep(3000);
            UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
            // No upgrade clears the stored version name and ends in an error. Otherwise the
            // version name is stored and the info emitted.
            if (upgradeInfo == null) {
                //没有新的版本 清除本地版本号的缓存
                SharePreferenceUtil.setString("new_version_name", "");
                subscriber.onError(new Exception("数据为空"));
            } else {
                //存储当前更新的版本号
                SharePreferenceUtil.setString("new_version_name", upgradeInfo.versionName);
                //有新版本
                subscriber.onNext(upgradeInfo);
                //完成
                subscriber.onComplete();
            }
        }), baseObserver);
    }
    /**
     * 获取问题回访未读数量
     * */
    public void getSamplePushCount(BaseObserver<BaseDataBean<Long>> baseObserver) {
        addDisposableObserveOnMain(api.getSamplePushCount(), baseObserver);
    }
}
