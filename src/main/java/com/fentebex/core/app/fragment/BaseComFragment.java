/*
 * Base fragment that inflates its view binding from the subclass's type argument, keeps the host
 * context and child fragment manager, and creates a progress HUD once the view exists. After the
 * view is created it calls initView and then initData, so data loading can assume the views are
 * ready. show and dismiss check the HUD's state, so repeated or early calls do nothing instead of
 * stacking dialogs. It also offers single-permission requests and a status bar height lookup.
 */
package com.fentebex.core.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.fentebex.core.listener.PermissionListener;
import com.fentebex.core.utils.PermissionUtil;
import com.fentebex.core.utils.ViewBindingUtil;
import com.fentebex.core.widget.svprogress.SVProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class BaseComFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    protected VB binding;
    protected Context mContext;
    protected FragmentManager mChildFragmentManager;
    protected SVProgressHUD svProgressHUD;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // These are captured in onAttach, so subclasses can use them from onCreate onward.
        mChildFragmentManager = getChildFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The HUD is created here, and the null checks make show and dismiss do nothing until the
        // view has been created.
        svProgressHUD = new SVProgressHUD(getActivity());
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {

    }

    protected void show(String msg) {
        if (svProgressHUD != null && !svProgressHUD.isShowing()) {
            svProgressHUD.showWithStatus(msg);
        }
    }

    protected void dismiss() {
        if (svProgressHUD != null && svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
    }

    /**
     * 获取单个权限
     */
    public void checkPermissionRequest(FragmentActivity activity, String permission, PermissionListener listener) {
        // The permission result arrives asynchronously; a null listener simply drops it.
        new RxPermissions(activity).request(permission).subscribe(granted -> {
            if (listener != null) listener.permissionResult(granted);
        });
    }

    /**
     * 获取单个权限，并显示权限用途说明
     */
    public void checkPermissionRequest(String tips, FragmentActivity activity, String permission, PermissionListener listener) {
        PermissionUtil.request(tips, activity, listener, permission);
    }

    /**
     * 获取状态栏的高度
     */
    protected int getStatusBarHeight() {
        // Looks up the platform dimension; getIdentifier returns 0 when no such resource exists,
        // and in that case the method returns 0 rather than failing.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
