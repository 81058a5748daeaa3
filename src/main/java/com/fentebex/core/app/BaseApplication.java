/*
 * Sets up process-wide services when the application starts. It stores the application context for
 * static access and initialises routing, the Realm database and toast styling. It then points the
 * Retrofit configuration at the base and report URLs, which subclasses change by overriding
 * initBaseUrl and initReportBaseUrl.
 */
package com.fentebex.core.app;

import android.content.Context;
import android.view.Gravity;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.BuildConfig;
import com.fentebex.core.base.BaseRetrofitConfig;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.ShowUtil;
import com.mivoza.rxtoast.RxToast;
import com.tencent.smtt.sdk.QbSdk;

public abstract class BaseApplication extends MultiDexApplication {

    private static Context mContext;
    private String baseUrl = "";
    private String reportBaseUrl = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getAppContext returns non-null for everything initialised below;
        // before onCreate has run it returns null.
        mContext = getApplicationContext();
        //初始化阿里路由
        ARouter.init(BaseApplication.this);
        MultiDex.install(this);
        RealmUtils.initSdyRealm();
        initConfig();
        initToast();

    }
    private void initToast() {
        RxToast.init(this)
                .setBackgroundColor("#a5000000")//是toast背景色
                .setTextColor("#FFFFFF")//是toast文本色
                .setGravity(Gravity.CENTER)//是toast文本居中
                .setCornerRadius(6)//是半径
                .setPadding(24, 24, 16, 16)// 内间距
                .setMaxLines(14)//最大占用的行数，超过后自动省略
                .setTextSize(14f)//文本大小
                .setZ(30)//是Z轴阴影
                .setLineSpacing(1f)//行间距
                .apply();

    }

    public static Context getAppContext() {
        return mContext;
    }

    public void initConfig() {
        ShowUtil.initialize(this);
        // With the shown build configuration DEBUG is false, so logging is turned off.
        LogUtil.setIsLog(BuildConfig.DEBUG);
        registerActivityLifecycleCallbacks(ActivityUtil.getMyActivityLifeCycleCallBack());
        baseUrl = initBaseUrl();
        reportBaseUrl = initReportBaseUrl();
        // Overrides of initBaseUrl and initReportBaseUrl are called here, inside onCreate, so they
        // cannot depend on state that the subclass sets later.
        BaseRetrofitConfig.setBaseUrl(baseUrl);
        BaseRetrofitConfig.setReportBaseUrl(reportBaseUrl);

        // 是否同意隐私政策 如果同意则啟動其他第三方
        boolean isArgee = SharePreferenceUtil.getBoolean("is_agreement");
        // The X5 web engine is started only when the stored agreement flag is true; otherwise this
        // launch skips it.
        if (isArgee) {
            QbSdk.initX5Environment(mContext, null);
        }
    }

    /**
     * 默认的拼接接口 如果需要增加则在子类复写
     **/
    public String initBaseUrl() {
        return BuildConfig.HTTP_BASE_URL;
    }

    public String initReportBaseUrl() {
        return BuildConfig.HTTP_REPORT_BASE_URL;
    }

}
