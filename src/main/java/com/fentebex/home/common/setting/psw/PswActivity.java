/*
 * Provides the change-password screen: the top-bar submit action checks the three fields locally
 * and only then calls PswViewModel.updatePassword. Any value posted on updatePasswordEvent counts
 * as success and sends the user to the login page while closing this page and the settings and
 * home pages, so going back cannot return to the old session's screens. Errors and the loading
 * dialog go through showErr and showLoadingUI.
 */
package com.fentebex.home.common.setting.psw;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.common.setting.index.SettingActivity;
import com.fentebex.home.common.setting.psw.vm.PswViewModel;
import com.fentebex.home.customer.CustomerHomeActivity;
import com.fentebex.home.databinding.ActivityPswBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.PSW_PAGE)
public class PswActivity extends BaseVmActivity<PswViewModel, ActivityPswBinding> {
    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("修改密码");
        binding.include.baseTopBarTvRight.setText("提交");
        binding.include.baseTopBarTvRight.setOnClickListener(view -> {
            // Fields are trimmed, so input of only spaces counts as empty and spaces around a
            // password are dropped before sending.
            String oldPsw = binding.oldPsw.getText().toString().trim();
            String newPsw = binding.newPsw.getText().toString().trim();
            String rePsw = binding.rePsw.getText().toString().trim();
            // Checks run in order and stop at the first failure, so only one toast shows per tap.
            if (TextUtils.isEmpty(oldPsw)) {
                ToastUtil.showCenterToast("请输入原密码");
                return;
            }
            if (TextUtils.isEmpty(newPsw)) {
                ToastUtil.showCenterToast("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(rePsw)) {
                ToastUtil.showCenterToast("请重复输入新密码");
                return;
            }
            // The confirmation must match the new password exactly; it is still passed to the view
            // model below.
            if (!TextUtils.equals(newPsw, rePsw)) {
                ToastUtil.showCenterToast("两次输入的密码不一致");
                return;
            }
            mViewModel.updatePassword(oldPsw, newPsw, rePsw);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void dataObserver() {
        mViewModel.updatePasswordEvent.observe(this, this::dataCallback);
    }

    // 密码修改后回到登录页并关闭相关页面
    private void dataCallback(Object result) {
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        finish();
        // Each of these three pages is closed by class, covering both home screens whichever user
        // type opened settings.
        ActivityUtil.finishActivity(SettingActivity.class);
        ActivityUtil.finishActivity(HomeActivity.class);
        ActivityUtil.finishActivity(CustomerHomeActivity.class);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) show("修改中...");
        else dismiss();
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

}
