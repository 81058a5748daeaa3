/*
 * Bridges the settings screen to SettingRepository and exposes results as LiveData. getUpgradInfo
 * waits for the repository's delayed signal, then reads the upgrade info, caches its version name
 * in preferences and posts it, or toasts an error when none exists. clearDownloadTaskFiles toggles
 * loadingEvent around the repository call and posts the deletion result.
 */
package com.fentebex.home.common.setting.index.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.common.setting.index.model.SettingRepository;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

public class SettingViewModel extends BaseViewModel<SettingRepository> {
    public MutableLiveData<String> userUpdateEvent = new MutableLiveData<>();
    public MutableLiveData<UpgradeInfo> upgradeInfoEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> clearDownloadTaskFilesEvent = new MutableLiveData<>();
    public SettingViewModel(Application application) {
        super(application);
    }

    /**
     * 获取新版本信息
     */
    public void getUpgradInfo() {
        mRepository.getUpgradInfo(new BaseObserver<Long>() {
            @Override
            public void onSuccess(Long o) {
                // Read only after the repository's delay, so it depends on the upgrade check
                // having finished by then.
                UpgradeInfo info = Beta.getUpgradeInfo();
                if (info == null) {
                    // Clearing the cached name hides the version line on the settings screen,
                    // which reads this preference.
                    SharePreferenceUtil.setString("new_version_name", "");
                    onError(new Exception("当前已经是最新版了"));
                } else {
                    // Written before posting so an observer that reads the preference gets the new
                    // name.
                    SharePreferenceUtil.setString("new_version_name", info.versionName);
                    upgradeInfoEvent.postValue(info);
                }
            }

            @Override
            public void onError(int code, String err) {
                // Errors are only toasted here; no LiveData carries them to the screen.
                ToastUtil.showCenterToast(err);
            }
        });
    }

    public void clearDownloadTaskFiles(){
        mRepository.clearDownloadTaskFiles(new BaseObserver<Boolean>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue is used because the callback thread is not guaranteed to be the main
                // thread; onEnd resets this to false.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(Boolean deleteResult) {
                clearDownloadTaskFilesEvent.postValue(deleteResult);
            }

            @Override
            public void onError(int code, String err) {
                ToastUtil.showCenterToast(err);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
