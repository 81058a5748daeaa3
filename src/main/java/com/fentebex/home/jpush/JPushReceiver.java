/*
 * Reacts to two push broadcasts. An opened notification is routed by login state and account type,
 * and a custom message is saved and republished as a PicPushBean event. Both the login state and
 * the account type are read from SharePreferenceUtil.
 */
package com.fentebex.home.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.router.ModuleServiceUtils;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.jpush.bean.PicPushBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送接收：点击通知时打开首页(未登录时先到登录页)并带上推送附加信息(push_extras)，
 * 自定义消息为图片推送，存入本地(push_img_message)后通知首页弹框
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras neither branch has data, so the broadcast is ignored; broadcasts with
        // other actions also fall through both checks.
        if (bundle == null) return;
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String pushExtras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (!TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                //已登录：交给已打开的首页
                if (SharePreferenceUtil.getIntDefault("userType", 1) == 2) {
                    ModuleServiceUtils.navigateReportHomePage(pushExtras);
                } else {
                    ModuleServiceUtils.navigateHomePage(SharePreferenceUtil.getInt("roleId"), pushExtras);
                }
                return;
            }
            Bundle extras = new Bundle();
            extras.putString("push_extras", pushExtras);
            ARouter.getInstance().build(ModuleRouterTable.LOGIN_PAGE).with(extras).navigation();
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            // Saved before parsing, so the raw text is kept even if fromJson throws on malformed
            // JSON.
            SharePreferenceUtil.setString("push_img_message", message);
            EventBus.getDefault().post(new Gson().fromJson(message, PicPushBean.class));
        }
    }
}
