/*
 * Shows the settings screen: the user's name and avatar, the password, feedback and
 * clear-downloads entries, and a version line with the newest known version name. initData reads
 * the user type from preferences and the user bean from the launch extras to pick which rows to
 * show, and onClick routes taps to other pages, the clear dialog or the upgrade check. Work runs
 * through SettingViewModel, whose LiveData events, subscribed in dataObserver, feed results back.
 * The version line is rebuilt from the cached "new_version_name" preference, which the view model
 * writes before posting its upgrade event.
 */
package com.fentebex.home.common.setting.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.common.setting.index.vm.SettingViewModel;
import com.fentebex.home.databinding.ActivitySettingBinding;
import com.fentebex.home.report.me.model.ReportUserInfoBean;
import com.fentebex.home.surveyer.me.model.UserInfoBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.SETTING_PAGE)
public class SettingActivity extends BaseVmActivity<SettingViewModel, ActivitySettingBinding> {
    /**
     * Set only for user type 1; it stays null otherwise, which makes avatar and name taps do
     * nothing.
     */
    private UserInfoBean userInfoBean;
    private ReportUserInfoBean reportUserInfoBean;
    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> this.finish());
        binding.include.baseTopBarTvTitle.setText("设置");
        binding.imgAvatar.setOnClickListener(this);
        binding.userName.setOnClickListener(this);
        binding.lyFeedback.setOnClickListener(this);
        binding.lyPsw.setOnClickListener(this);
        binding.lyClearJob.setOnClickListener(this);
        binding.lyVersionUpdate.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // A missing "userType" preference counts as 1, the type that shows every row.
        int userType = SharePreferenceUtil.getIntDefault("userType", 1);
        if (bundle != null) {
            ImageLoader.loadCircleImage(binding.imgAvatar.getContext(), R.mipmap.user_head_icon, binding.imgAvatar);
            // Both types read the same "userInfo" key but as different bean types, so the stored
            // type must match the bean the caller put in the extras.
            if (userType ==1){
                userInfoBean = bundle.getParcelable("userInfo");
                binding.userName.setText(userInfoBean.getUserName());
                binding.lyPsw.setVisibility(View.VISIBLE);
                binding.lyFeedback.setVisibility(View.VISIBLE);
                binding.lyClearJob.setVisibility(View.VISIBLE);
            }else {
                reportUserInfoBean = bundle.getParcelable("userInfo");
                binding.userName.setText(reportUserInfoBean.getUserName());
                binding.lyPsw.setVisibility(View.GONE);
                binding.lyFeedback.setVisibility(View.GONE);
                binding.lyClearJob.setVisibility(View.GONE);
            }
        }
        // Runs even without extras, so the version line always reflects the cached preference.
        updateRedPoint();
    }

    @Override
    protected void dataObserver() {
        //更新版本号提示
        mViewModel.upgradeInfoEvent.observe(this, info -> updateRedPoint());
        // Only a true result gives the toast; a false result is ignored and errors are toasted by
        // the view model.
        mViewModel.clearDownloadTaskFilesEvent.observe(this, result -> {
            if (result) {
                ToastUtil.showCenterToast("清理完成");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, then this method dispatches on the view id.
        super.onClick(view);
        int id = view.getId();
        Bundle bundle = new Bundle();
        if (id == R.id.img_avatar || id == R.id.userName) {
            // Only user type 1 sets this field, so other users never reach the edit page.
            if (userInfoBean == null) return;
            bundle.putParcelable("userInfo", userInfoBean);
            ARouter.getInstance().build("/home/EditUserInfoActivity").with(bundle).navigation();
        } else if (id == R.id.ly_psw) {
            ARouter.getInstance().build("/home/setting/PswActivity").navigation();
        } else if (id == R.id.ly_feedback) {
            ARouter.getInstance().build("/home/FeedBackActivity").navigation();
        } else if (id == R.id.ly_clear_job) {
            showClearDialog();
        } else if (id == R.id.ly_version_update) {
            // The result comes back through upgradeInfoEvent, or as a toast when no newer version
            // exists.
            mViewModel.getUpgradInfo();
        }
    }

    private void showClearDialog() {
        // The dialog is 70% of the screen width; cancel and confirm are registered here so the
        // view click listener below receives them.
        HhhDialog.Builder builder = new HhhDialog.Builder(mFragmentManager).setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_title, "提示");
                    holder.setText(R.id.tv_content, "确认清除下载离线问卷？清除后需要重新领取任务");
                })
                .setOnViewClickListener((holder, view, mDialog) -> {
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {
                        mDialog.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        // Clearing runs asynchronously; the dialog closes at once and the outcome
                        // arrives through clearDownloadTaskFilesEvent.
                        mViewModel.clearDownloadTaskFiles();
                        mDialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) show("请稍候...");
        else dismiss();
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    /**
     * 红点
     */
    private void updateRedPoint() {
        //查询新版本缓存值
        String newVersionName = SharePreferenceUtil.getString("new_version_name");
        // Empty covers both a missing value and the empty string the view model stores when no
        // upgrade exists, so the line hides; a cached "1.2.0" shows as "新版本：1.2.0".
        if (TextUtils.isEmpty(newVersionName)) {
            binding.tvSettingUpdate.setVisibility(View.GONE);
        } else {
            binding.tvSettingUpdate.setVisibility(View.VISIBLE);
            binding.tvSettingUpdate.setText(String.format("新版本：%s", newVersionName));
        }
    }

}
