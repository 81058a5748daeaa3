/*
 * Fragment counterpart of the ViewModel base. In onCreate it creates the ViewModel from its first
 * type argument, routes loading, empty and error events to the progress HUD and toasts, and then
 * calls dataObserver for subclass observers. initView has an empty default, so subclasses only
 * need initData and dataObserver.
 */
package com.fentebex.core.app.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.base.ViewBehavior;
import com.fentebex.core.utils.TUtil;
import com.fentebex.core.widget.toast.ToastUtil;

public abstract class BaseVmFragment<T extends BaseViewModel, VB extends ViewBinding> extends BaseComFragment<VB> implements ViewBehavior {

    protected T mViewModel;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 以 Fragment 为作用域，同一 ViewModel 类的多个页面各有一份数据
        mViewModel = (T) ViewModelProviders.of(this).get((Class<BaseViewModel>) TUtil.getInstance(this, 0));
        // The fragment itself is the lifecycle owner here, so these observers live until the
        // fragment is destroyed, not only while its view exists.
        mViewModel.loadingEvent.observe(this, this::showLoadingUI);
        mViewModel.emptyPageEvent.observe(this, this::showEmptyUI);
        mViewModel.errEvent.observe(this, this::showErr);
        dataObserver();
    }

    /**
     * 绑定观察者
     */
    protected abstract void dataObserver();

    @Override
    protected void initView() {

    }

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
        if (isShow) {
            ToastUtil.showCenterToast("数据为空");
        }
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }
}
