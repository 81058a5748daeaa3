/*
 * Base activity that creates a ViewModel from its first type argument, connects the ViewModel's
 * loading, empty and error events to default UI reactions, and lets subclasses register their own
 * observers in dataObserver. All of this runs before super.onCreate, so the ViewModel and its
 * observers already exist when the inherited onCreate continues. Subclasses can override
 * showLoadingUI, showEmptyUI or showErr to change the defaults.
 */
package com.fentebex.core.app.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.base.ViewBehavior;
import com.fentebex.core.listener.PermissionListener;
import com.fentebex.core.utils.PermissionUtil;
import com.fentebex.core.utils.TUtil;
import com.fentebex.core.widget.toast.ToastUtil;

public abstract class BaseVmActivity<T extends BaseViewModel, VB extends ViewBinding> extends BaseComActivity<VB> implements ViewBehavior {

    protected T mViewModel;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ViewModel 先于 initView/initData 创建
        mViewModel = (T) ViewModelProviders.of(this).get((Class<BaseViewModel>) TUtil.getInstance(this, 0));
        // The activity is the lifecycle owner for these observers, so they stop when it is
        // destroyed.
        mViewModel.loadingEvent.observe(this, this::showLoadingUI);
        mViewModel.emptyPageEvent.observe(this, this::showEmptyUI);
        mViewModel.errEvent.observe(this, this::showErr);
        dataObserver();
        super.onCreate(savedInstanceState);
    }

    /**
     * 绑定观察者
     */
    protected abstract void dataObserver();

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            show("加载中...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showEmptyUI(boolean isShow) {
        // Only true produces a toast; false does nothing.
        if (isShow) {
            ToastUtil.showCenterToast("数据为空");
        }
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }

    /**
     * 获取多个权限，并显示权限用途说明
     */
    public void checkPermissionsRequest(String tips, FragmentActivity activity, PermissionListener listener, String... permissions) {
        PermissionUtil.request(tips, activity, listener, permissions);
    }
}
