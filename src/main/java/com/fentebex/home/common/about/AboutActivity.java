/*
 * The "about" screen: a top bar padded for the status bar with a back button, version text taken
 * from the core module's BuildConfig, and four clickable rows. Three rows open pages through
 * ARouter at "/home/NormalH5Activity" with url and title extras, and the contact row opens the
 * dialer. The activity itself is the rows' click listener, and onClick dispatches on the view id.
 */
package com.fentebex.home.common.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.BuildConfig;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ActivityAboutBinding;

/**
 * 关于我们：版本号、用户协议、隐私政策、官方网站、联系我们
 */
@Route(path = ModuleRouterTable.ABOUT_PAGE)
public class AboutActivity extends BaseComActivity<ActivityAboutBinding> {

    @Override
    protected void initView() {
        // Padding by the status bar height pushes the top bar's content below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("关于我们");
        binding.lyUserProtocol.setOnClickListener(this);
        binding.lyPrivacyPolicy.setOnClickListener(this);
        binding.lyWebsite.setOnClickListener(this);
        binding.lyCall.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        binding.tvVersion.setText(String.format("当前版本：V%s", BuildConfig.VERSION_NAME));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ly_user_protocol) {
            openPage("https://portal.example/prod-api/app/common/getAgreementPage", "用户协议");
        } else if (id == R.id.ly_privacy_policy) {
            openPage("https://portal.example/prod-api/app/common/getSecretPage", "隐私政策");
        } else if (id == R.id.ly_website) {
            openPage("https://www.platform.example/", "官方网站");
        } else if (id == R.id.ly_call) {
            // ACTION_DIAL only opens the dialer; it places no call itself and needs no call
            // permission.
            startActivity(new Intent(Intent.ACTION_DIAL));
        }
    }

    private void openPage(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // The "url" and "title" keys match those that HomeActivity passes to its H5 page.
        ARouter.getInstance().build("/home/NormalH5Activity").with(bundle).navigation();
    }
}
