package com.fentebex.home.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.jpush.bean.PicPushBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送接收：点击通知时打开应用并带上推送附加信息(push_extras)，
 * 自定义消息为图片推送，存入本地(push_img_message)后通知首页弹框
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Bundle extras = new Bundle();
            extras.putString("push_extras", bundle.getString(JPushInterface.EXTRA_EXTRA));
            ARouter.getInstance().build(ModuleRouterTable.LOGIN_PAGE).with(extras).navigation();
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            SharePreferenceUtil.setString("push_img_message", message);
            EventBus.getDefault().post(new Gson().fromJson(message, PicPushBean.class));
        }
    }
}
