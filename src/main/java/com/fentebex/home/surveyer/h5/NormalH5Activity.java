/*
 * Loads a URL in a WebView, sending the stored token as the Authorization header and showing a
 * title taken from the intent. It has no JavaScript bridge, location or upload handling. The view
 * model is declared, but no events are observed and loading is ignored, so only errors reach the
 * user, as a toast.
 */
package com.fentebex.home.surveyer.h5;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.databinding.ActivityNormalH5Binding;
import com.fentebex.home.surveyer.h5.vm.H5ViewModel;

import java.util.HashMap;
import java.util.Map;

@Route(path = ModuleRouterTable.NORMAL_H5_PAGE)
public class NormalH5Activity extends BaseVmActivity<H5ViewModel, ActivityNormalH5Binding>{

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, nothing is loaded. An empty title leaves the title view as the layout
        // set it.
        if (bundle != null) {
            String url = bundle.getString("url", "");
            String title = bundle.getString("title", "");
            LogUtil.e("url:" + url);
            if (!TextUtils.isEmpty(title)) {
                binding.include.baseTopBarTvTitle.setText(title);
            }
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", SharePreferenceUtil.getString("token"));
            // The Authorization header is sent only with this loadUrl request.
            binding.webview.loadUrl(url,headerMap);
        }
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public void showLoadingUI(boolean loading) {

    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the WebView history first and closes the page only when there is no
        // earlier entry.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webview.canGoBack()) {
            binding.webview.goBack();//返回上一页面
            return true;
        } else {
            return super.onKeyDown(keyCode, event); //退出H5界面
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown failures are only logged, so closing the activity is not interrupted.
        super.onDestroy();
        //回收 WebView 资源
        try {
            binding.webview.stopLoading();
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.removeAllViews();
            binding.webview.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
