/*
 * Lets the user draw a signature and returns the saved image path to the caller. Tapping save asks
 * the signature view to finish, and its callback hands the bitmap to the view model, which writes
 * it to a file. The path then comes back as the activity result and the screen closes.
 */
package com.fentebex.home.common.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.widget.SignatureView;
import com.fentebex.home.common.sign.vm.SignViewModel;
import com.fentebex.home.databinding.ActivitySignBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.SIGN_PAGE)
public class SignActivity extends BaseVmActivity<SignViewModel, ActivitySignBinding> implements SignatureView.ISignatureCallBack {
    @Override
    protected void initView() {
        // Top padding equals the status bar height so the title bar is drawn below it.
        binding.include.rootView.setPadding(0,getStatusBarHeight(),0,0);
        binding.include.baseTopBarTvTitle.setText("手写签名");
        binding.include.baseTopBarIvBack.setOnClickListener(v->finish());
        binding.signview.setSignatureCallBack(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void dataObserver() {
        // Runs once the file is written, and the caller reads the image location from the "path"
        // extra of a RESULT_OK result.
        mViewModel.event.observe(this, path -> {
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showLoadingUI(boolean flag) {
        if (flag) {
            show("请稍候...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String msg) {

    }

    public void save(View view) {
        binding.signview.signCompeleted();
    }

    @Override
    public void onSignCompeleted(View v, Bitmap bitmap) {
        mViewModel.save(bitmap);
    }
}
