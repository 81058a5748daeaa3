/*
 * Wraps ARouter navigation to the app's home screens. Each method fills a Bundle with optional
 * push text, picks a path from ModuleRouterTable and launches it through the ARouter singleton,
 * which must be initialized before these methods are called.
 */
package com.fentebex.core.router;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/*
*模块间跳转通用方法
 */
public class ModuleServiceUtils {
    /**
     * Bundle key under which navigateHomePage stores the role id for the opened home screen to
     * read.
     */
    public static final String GroupId = "groupId";
    /**
     * 跳转首页
     * @param roleId 角色分组id，5 跳转家庭档案首页
     * @param str 推送附加信息
     */
    public static void navigateHomePage(int roleId,String str) {
        Bundle bundle = new Bundle();
        bundle.putInt(GroupId, roleId);
        // Null or empty push text is left out, so the receiver sees no "push_extras" key rather
        // than an empty value.
        if (!TextUtils.isEmpty(str)) {
            bundle.putString("push_extras",str);
        }
        String homePath=ModuleRouterTable.HOME_INDEX_PAGE;
        // Example: a roleId of 5 opens CUSTOMER_HOME_INDEX_PAGE, while any other value, such as 3,
        // keeps HOME_INDEX_PAGE.
        if (roleId ==5) {
            //家庭档案首页
            homePath=ModuleRouterTable.CUSTOMER_HOME_INDEX_PAGE;
        }
        ARouter.getInstance()
                .build(homePath)
                .with(bundle)
                .navigation();
    }

    /**
     * Works like navigateHomePage, but it always opens the data-report home and puts no group id
     * in the bundle.
     */
    public static void navigateReportHomePage(String str) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(str)) {
            bundle.putString("push_extras",str);
        }
        String homePath=ModuleRouterTable.REPORT_HOME_INDEX_PAGE;
        ARouter.getInstance()
                .build(homePath)
                .with(bundle)
                .navigation();
    }
}
