package com.fentebex.home.customer;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.tencent.bugly.beta.UpgradeInfo;

public class CustomerHomeViewModel extends BaseViewModel<CustomerHomeRepository> {

    public CustomerHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpgradeInfo> upgradeInfoEvent = new MutableLiveData<>();
    public MutableLiveData<Long> getSamplePushCountEvent = new MutableLiveData<>();

    public void checkUpgrade() {
        mRepository.checkUpgrade(new BaseObserver<UpgradeInfo>() {

            @Override
            public void onSuccess(UpgradeInfo upgradeInfo) {
                // Errors are ignored, including the repository's "no data" error, so having no
                // upgrade changes nothing on screen.
                if (upgradeInfo != null) {
                    upgradeInfoEvent.postValue(upgradeInfo);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * 获取问题回访未读数量
     * */
    public void getSamplePushCount() {
        mRepository.getSamplePushCount(new BaseObserver<BaseDataBean<Long>>() {
            @Override
            public void onSuccess(BaseDataBean<Long> baseDataBean) {
                if (baseDataBean != null) {
                    // The count is posted as returned, even when its data is null.
                    getSamplePushCountEvent.postValue(baseDataBean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
