/*
 * Login screen offering two account kinds through a radio group. On start it restores which kind
 * was last saved, resets the stored session values, picks up push extras from the launching
 * intent, and shows the agreement dialog until it has been accepted. The login click validates the
 * two fields and calls the view model method matching userType. The observers in dataObserver then
 * check the result, navigate to the matching home page with pushExtras, and close this screen.
 */
package com.fentebex.login.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.router.ModuleServiceUtils;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.dialog.BindViewHolder;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.login.R;
import com.fentebex.login.databinding.ActivityLoginBinding;
import com.fentebex.login.vm.LoginViewModel;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashSet;
import java.util.Set;

@Route(path = ModuleRouterTable.LOGIN_PAGE)
public class LoginActivity extends BaseVmActivity<LoginViewModel, ActivityLoginBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * 1 means the sdy_user button is checked and 2 the report_user one; onCheckedChanged is the
     * only writer and login the only reader.
     */
    private int userType = 1;
    /**
     * Forwarded to whichever home page opens after login; stays empty when the intent has no
     * push_extras.
     */
    private String pushExtras = "";

    @Override
    protected void dataObserver() {
        mViewModel.loginEvent.observe(this, result -> {
            Set<String> roles = new HashSet<>();
            boolean canLogin = false;
            // Only role ids 4, 5 and 6 may enter; any other id, for example 3, shows an
            // unsupported-account toast and leaves the user on this screen.
            switch (result.getRoleId()) {
                case 6:
                case 5:
                case 4:
                    canLogin = true;
                    break;
            }
            if (canLogin) {
                ToastUtil.showCenterToast("登录成功");
                ModuleServiceUtils.navigateHomePage(result.getRoleId(), pushExtras);
                // Finishing removes the login screen so back does not return to it.
                finish();
            } else {
                ToastUtil.showCenterToast("该账号暂不支持登录");
            }
        });
        // The report login has no role check: any result navigates to the report home page.
        mViewModel.reportLoginEvent.observe(this, result -> {
            ToastUtil.showCenterToast("登录成功");
            ModuleServiceUtils.navigateReportHomePage(pushExtras);
            finish();
        });
    }

    @Override
    protected void initView() {

        StatusBarUtil.setStatusBg(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        int savedType = SharePreferenceUtil.getIntDefault("userType", 1);
        // RadioGroup.check notifies a registered change listener, so userType and the text styles
        // follow through onCheckedChanged rather than being set here.
        if (savedType == 2) binding.radioGroup.check(R.id.report_user);
        else binding.radioGroup.check(R.id.sdy_user);
        // The saved type was read above before this reset, so it only decides the initial
        // selection; for example, a stored 2 selects report_user, after which the stored value is
        // 1 again.
        SharePreferenceUtil.setInt("userType", 1);
        SharePreferenceUtil.setLong("userid", 0);
        SharePreferenceUtil.setString("username", "");
        SharePreferenceUtil.setString("realname", "");
        SharePreferenceUtil.setString("token", "");
        SharePreferenceUtil.setInt("roleId", 0);
        SharePreferenceUtil.setInt("un_read_message_count", 0);
        SharePreferenceUtil.setInt("audit_un_read_message_count", 0);
        SharePreferenceUtil.setInt("pj_notices_un_read_message_count", 0);
        SharePreferenceUtil.setInt("task_un_read_message_count", 0);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The two-argument getString yields an empty string when the key is missing.
            pushExtras = bundle.getString("push_extras", "");
        }
        boolean agreement = SharePreferenceUtil.getBoolean("is_agreement");
        // The flag is written true only by the dialog's confirm button, so the dialog reappears
        // each time this screen starts until it is confirmed.
        if (!agreement) {
            showAgreementDialog();
        }
    }


    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            show("正在登录...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    //RadioGroup选择变换事件
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, leaves userType and the styles
        // unchanged.
        if (checkedId == R.id.sdy_user) {
            userType = 1;
            binding.sdyUser.setTextAppearance(R.style.login_selected_text);
            binding.reportUser.setTextAppearance(R.style.login_unselected_text);
        } else if (checkedId == R.id.report_user) {
            userType = 2;
            binding.sdyUser.setTextAppearance(R.style.login_unselected_text);
            binding.reportUser.setTextAppearance(R.style.login_selected_text);
        }
    }

    public void login(View view) {
        String username = binding.etbName.getText();
        // Only the password is trimmed: a password of spaces becomes empty and is rejected below,
        // while a username of spaces is not empty and passes.
        String password = binding.etbPassword.getText().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showCenterToast("请输入账户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showCenterToast("请输入密码");
            return;
        }
        // Any userType other than 1 goes through the report login.
        if (userType == 1) {
            mViewModel.login(username, password);
        } else {
            mViewModel.reportLogin(username, password);
        }
    }

    private void showAgreementDialog() {
        // Builds a dialog 0.7 of the screen width from the agreement layout, binds its text in
        // initDialogView, and routes clicks on the cancel and confirm labels to the listener
        // below.
        new HhhDialog.Builder(mFragmentManager)
                .setLayoutRes(R.layout.dialog_user_agreement)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(this::initDialogView)
                .setOnViewClickListener((viewHolder, view, fragment) -> {
                    int viewId = view.getId();
                    if (viewId == R.id.tv_cancel) {
                        // Declining closes every activity and ends the process, so the app cannot
                        // be used without agreeing.
                        fragment.dismiss();
                        ActivityUtil.closeAllActivity();
                        System.exit(0);
                    } else if (viewId == R.id.tv_confirm) {
                        // Accepting initialises the X5 web environment, then stores the flag that
                        // stops this dialog from showing again.
                        QbSdk.initX5Environment(BaseApplication.getAppContext(), null);
                        SharePreferenceUtil.setBoolean("is_agreement",true);
                        fragment.dismiss();
                    }
                })
                .create()
                .show();
        LogUtil.e("Sophix", "弹窗");
    }

    private void initDialogView(BindViewHolder viewHolder) {
        viewHolder.setText(R.id.tv_title, "温馨提示");
        //分段设置协议文字样式
        String string = getString(R.string.agreement_str);
        SpannableString spannableString = new SpannableString(string);
        // The agreement string must contain both bracketed titles; indexOf returns -1 for a
        // missing one, and setSpan rejects a negative start.
        int userIndex = string.indexOf("《用户协议》");
        int secretIndex = string.indexOf("《隐私政策》");
        // Each span covers the six characters of its bracketed title, brackets included; for
        // example, a title found at index 10 gets the span 10 to 16, end excluded.
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#58abf9"));
                                        // Keeps the link color but drops the default underline.
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "https://portal.example/prod-api/app/common/getAgreementPage");
                                        bundle.putString("title", "用户协议");
                                        // Opens the agreement page in the H5 activity, passing its
                                        // url and title as bundle extras.
                                        ARouter.getInstance().
                                                build("/home/NormalH5Activity").with(bundle).navigation();
                                    }
                                },
                userIndex, userIndex + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#58abf9"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", "https://portal.example/prod-api/app/common/getSecretPage");
                                        bundle.putString("title", "隐私政策");
                                        ARouter.getInstance().
                                                build("/home/NormalH5Activity").with(bundle).navigation();
                                    }
                                },
                secretIndex, secretIndex + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent = viewHolder.getView(R.id.tv_content);
        tvContent.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight avoids a colored block over the tapped link.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
