/*
 * Base activity that inflates the view binding chosen by the subclass's generic type, sets it as
 * content and prepares a progress dialog and the status bar. It then calls the subclass hooks
 * initView and initData in that order. Its helpers let subclasses show or hide the progress
 * dialog, request runtime permissions, read the status bar height, copy text and swap fragments
 * inside R.id.container, with mFragment recording the one currently shown.
 */
package com.fentebex.core.app.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.fentebex.core.R;
import com.fentebex.core.listener.PermissionListener;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.utils.ViewBindingUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.svprogress.SVProgressHUD;
import com.fentebex.core.widget.toast.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class BaseComActivity<VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the fragment last passed as target to switchFragment; it is compared by reference so
     * that switching to the fragment already shown does nothing.
     */
    protected Fragment mFragment = null;
    protected FragmentManager mFragmentManager;
    protected SVProgressHUD svProgressHUD;
    protected VB binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
        svProgressHUD = new SVProgressHUD(this);
        StatusBarUtil.setStatusBg(this);
        // Everything above is ready before initView and initData run, so subclasses may use
        // binding, the fragment manager and the progress dialog inside those hooks.
        initView();
        initData();

    }

    /**
     * 不保存状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    protected void show(String msg) {
        // A dialog is shown only while hidden, so calling show again while it is visible keeps the
        // earlier message.
        if (!svProgressHUD.isShowing()) {
            svProgressHUD.showWithStatus(msg);
        }
    }

    protected void dismiss() {
        if (svProgressHUD.isShowing())
            svProgressHUD.dismiss();
    }

    protected void dismissOnMainThread() {
        // Posts the check to the UI thread so that callbacks running on background threads can
        // close the dialog.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (svProgressHUD.isShowing())
                    svProgressHUD.dismiss();
            }
        });
    }

    protected abstract void initView();

    protected abstract void initData();


    @Override
    public void onClick(View v) {

    }


    /**
     * 获取多个权限
     */
    public void checkPermissionsRequest(FragmentActivity activity, PermissionListener listener, String... permissions) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.setLogging(true);
        // RxPermissions emits one true here only when every requested permission is granted, and
        // false if any is refused; a null listener just skips the callback.
        rxPermission.request(permissions).subscribe(aBoolean -> {
            if (listener != null) listener.permissionResult(aBoolean);
            LogUtil.i("获取多个权限--:" + aBoolean);
        });
    }

    /**
     * 获取状态栏的高度
     */
    protected int getStatusBarHeight() {
        // 获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        // Zero is returned when the platform defines no such dimension resource.
        return 0;
    }

    /**
     * 复製信息到剪貼板
     **/
    protected void copyStrings(String str) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //把剪贴板的内容保存到剪贴板
        if (cm != null) {
            cm.setText(str);
            // The success toast appears only when the clipboard service was obtained.
            ToastUtil.showCenterToast(getResources().getString(R.string.copy_success));
        }
    }

    /**
     * @param from 当前Fragment或null
     * @param to   要切换的Fragment
     * @param tag  传入目标Fragment的TAG
     */
    protected void switchFragment(Fragment from, Fragment to, String tag) {
        if (to != mFragment) {
            mFragment = to;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // A fragment is added to R.id.container on its first switch and only shown afterwards;
            // the previous one is hidden rather than removed, so its state stays in memory.
            if (!to.isAdded()) {    // 先判断是否被add过
                if (from != null) {
                    transaction.hide(from);
                }
                // commitAllowingStateLoss avoids the exception a plain commit throws after state
                // has been saved, at the cost of losing the transaction if the activity is then
                // recreated.
                transaction.add(R.id.container, to, tag).commitAllowingStateLoss();
            } else {
                if (from != null) {
                    transaction.hide(from);
                }

                transaction.show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }
}
