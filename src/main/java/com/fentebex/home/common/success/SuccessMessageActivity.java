/*
 * Shows a result page whose heading and body come from the launching intent. The back arrow and
 * the back(View) handler both close the screen.
 */
package com.fentebex.home.common.success;

import android.os.Bundle;
import android.view.View;

import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.home.databinding.ActivitySuccessMessageBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.SUCCESS_MESSAGE_PAGE)
public class SuccessMessageActivity extends BaseComActivity<ActivitySuccessMessageBinding> {

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0,getStatusBarHeight(),0,0);
        binding.include.baseTopBarIvBack.setOnClickListener(v->finish());
        binding.include.baseTopBarTvTitle.setText("结果");

        // Without extras the layout's own text stays. With extras, a missing title falls back to
        // 成功 and a missing content falls back to an empty string.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String title = bundle.getString("title", "成功");
            String content = bundle.getString("content", "");
            binding.tvTitle.setText(title);
            binding.tvContent.setText(content);
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void initData() {

    }
}
