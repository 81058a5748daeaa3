/*
 * Shows an explanation dialog at the top of the screen and requests the given permissions through
 * RxPermissions at the same time. A single combined result, true only if all permissions were
 * granted, closes the dialog if it is still open and then reaches the listener.
 */
package com.fentebex.core.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.fentebex.core.databinding.PermissionDialogTipsBinding;
import com.fentebex.core.listener.PermissionListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 申请权限，同时在顶部显示权限用途说明，得到结果后关闭说明
 */
public class PermissionUtil {

    /**
     * Requires a FragmentActivity because RxPermissions attaches to it. The listener may be null.
     */
    public static void request(String tips, FragmentActivity activity, PermissionListener listener, String... permissions) {
        PermissionDialogTipsBinding tipsBinding = PermissionDialogTipsBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(tipsBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background, full width and top gravity make the dialog sit as a banner
            // at the top.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tipsBinding.tvTitle.setText("权限使用说明");
        tipsBinding.tvContent.setText(tips);
        // Confirm only hides the explanation, and the permission request keeps running.
        tipsBinding.tvConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(permissions).subscribe(granted -> {
            if (dialog.isShowing()) dialog.dismiss();
            if (listener != null) listener.permissionResult(granted);
            LogUtil.i("获取权限--:" + granted);
        });
    }
}
