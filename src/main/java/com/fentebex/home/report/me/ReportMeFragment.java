/*
 * Shows the report user's profile page. It loads user info through ReportMeViewModel when data is
 * initialised and on pull-to-refresh, then fills the name, nickname and avatar when userInfoEvent
 * fires, and shows update red dots based on a stored version name. Taps on the settings, notices,
 * about, cache and exit rows either navigate by ARouter path or open a confirmation dialog.
 * Confirming calls clearNotUploadOfflineData or logout. The view model answers through
 * clearNotUploadOfflineDataEvent or logoutEvent, and the fragment responds with a toast, or by
 * clearing push state, opening login and finishing the activity.
 */
package com.fentebex.home.report.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.databinding.FragmentReportMeBinding;
import com.fentebex.home.report.me.model.ReportUserInfoBean;
import com.fentebex.home.report.me.vm.ReportMeViewModel;

import java.util.Objects;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * Registered under ModuleRouterTable.REPORT_ME_FRAGMENT, so other modules can get an instance
 * through ARouter by path.
 */
@Route(path = ModuleRouterTable.REPORT_ME_FRAGMENT)
public class ReportMeFragment extends BaseVmFragment<ReportMeViewModel, FragmentReportMeBinding> implements OnRefreshListener {

    /**
     * The last profile received from userInfoEvent. It stays null until the first successful load,
     * and settings navigation is skipped while it is null.
     */
    private ReportUserInfoBean userInfo;


    @Override
    protected void initView() {
        super.initView();
        binding.srlRefresh.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        // The fragment is the refresh listener here and the click listener for every view
        // registered below, so all of those taps arrive in onClick.
        binding.srlRefresh.setOnRefreshListener(this);
        binding.bnvUser.tvLySetting.setOnClickListener(this);
        binding.bnvUser.imgAvatar.setOnClickListener(this);
        binding.bnvUser.tvUserName.setOnClickListener(this);
        binding.bnvUser.tvRealName.setOnClickListener(this);
        binding.tvCache.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvNotices.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
    }

    @Override
    public void showErr(String err) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull reuses the same getUserInfo call as initData. The header is finished only when
        // showLoadingUI receives false.
        mViewModel.getUserInfo();
    }

    @Override
    public void showLoadingUI(boolean t) {

        // One flag drives both the progress dialog and the refresh header. When t is false, the
        // dialog is dismissed and any pull-to-refresh in progress is finished, so the header stops
        // spinning.
        if (t) {
            show("正在获取用户信息...");
        } else {
            dismiss();
            binding.srlRefresh.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        // The default head icon is drawn before the request starts, so the avatar slot shows it
        // while loading. The userInfoEvent observer later replaces it through Glide.
        ImageLoader.loadCircleImage(binding.bnvUser.imgAvatar.getContext(), R.mipmap.user_head_icon, binding.bnvUser.imgAvatar);
        mViewModel.getUserInfo();
    }

    @Override
    protected void dataObserver() {
        mViewModel.userInfoEvent.observe(this, bean -> {
            userInfo = bean;
            binding.bnvUser.tvUserName.setText(bean.getUserName());
            binding.bnvUser.tvRealName.setText(bean.getNickName());
            // The default icon is used both as the placeholder and as the error image, for example
            // when getAvatar() gives a URL that cannot load. Every result is cropped to a circle.
            Glide.with(binding.bnvUser.imgAvatar.getContext())
                    .load(bean.getAvatar())
                    .error(R.mipmap.user_head_icon)
                    .placeholder(R.mipmap.user_head_icon)
                    .apply(new RequestOptions().transforms(new CircleCrop()))
                    .into(binding.bnvUser.imgAvatar);
            // Red dots are refreshed only when user info arrives, so a newly stored version name
            // shows up after the next load or pull-to-refresh.
            updateRedPoint();
        });

        mViewModel.clearNotUploadOfflineDataEvent.observe(this, aBoolean -> {
            ToastUtil.showCenterToast("清理缓存数据成功");
        });

        mViewModel.logoutEvent.observe(this, aBoolean -> {
            //清除通知和别名信息
            JPushInterface.clearAllNotifications(BaseApplication.getAppContext());
            // Clears notifications and removes the push alias before leaving. The 1 is the
            // sequence number JPush passes back in its alias callback.
            JPushInterface.deleteAlias(BaseApplication.getAppContext(),1);
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            // requireNonNull throws at once if the fragment is already detached when logoutEvent
            // fires.
            Objects.requireNonNull(getActivity()).finish();
        });
    }

    /**
     * 更新红点状态
     */
    private void updateRedPoint() {

        String newVersionName = SharePreferenceUtil.getString("new_version_name");
        // Any non-empty stored value turns both dots on, whatever its content. An absent or empty
        // value hides both.
        if (TextUtils.isEmpty(newVersionName)) {
            binding.bnvUser.updateRed.setVisibility(View.GONE);
            binding.settingUpdateRed.setVisibility(View.GONE);
        } else {
            binding.bnvUser.updateRed.setVisibility(View.VISIBLE);
            binding.settingUpdateRed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_setting on the page and tv_ly_setting in the user header lead to the same settings
        // navigation.
        if (id == R.id.tv_setting || id == R.id.tv_ly_setting){

            // Settings receives the profile as a Parcelable under the key userInfo, so a tap
            // before the first profile loads does nothing.
            if (userInfo != null){
                Bundle bundle = new Bundle();
                bundle.putParcelable("userInfo",userInfo);
                ARouter.getInstance().build("/home/SettingActivity")
                        .with(bundle)
                        .navigation();
            }
        } else if (id == R.id.tv_cache) {
            showClearCacheDialog();
        } else if (id == R.id.tv_notices) {
            ARouter.getInstance().build("/home/SystemNoticeListActivity")
                    .navigation();
        } else if (id == R.id.tv_about) {
            ARouter.getInstance().build("/home/about/AboutActivity")
                    .navigation();
        } else if (id == R.id.tv_exit) {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // Both dialogs reuse the dialog_delect_offline layout and change only the title and
        // content text. The 0.7f aspect makes the dialog 70% of the screen width.
        new HhhDialog.Builder(getChildFragmentManager())
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(getActivity(), 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(baseViewHolder -> {
                    baseViewHolder.setText(R.id.tv_title, "提示");
                    baseViewHolder.setText(R.id.tv_content, "确认退出？");
                })
                .setOnViewClickListener((baseViewHolder, view, baseDialogFragment) -> {
                    int i = view.getId();
                    if (i == R.id.tv_cancel) {
                        baseDialogFragment.dismiss();

                    } else if (i == R.id.tv_confirm) {
                        // The dialog closes right after logout is requested. Clearing push state
                        // and opening login happen later, when logoutEvent fires in dataObserver.
                        mViewModel.logout();
                        baseDialogFragment.dismiss();
                    }
                })
                .create().show();
    }

    private void showClearCacheDialog() {
        new HhhDialog.Builder(getChildFragmentManager())
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(getActivity(), 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(baseViewHolder -> {
                    baseViewHolder.setText(R.id.tv_title, "提示");
                    baseViewHolder.setText(R.id.tv_content, "确认清除缓存数据？");
                })
                .setOnViewClickListener((baseViewHolder, view, baseDialogFragment) -> {
                    int i = view.getId();
                    if (i == R.id.tv_cancel) {
                        baseDialogFragment.dismiss();

                    } else if (i == R.id.tv_confirm) {
                        // The dialog closes without waiting. Success is reported through
                        // clearNotUploadOfflineDataEvent, which shows the toast observed in
                        // dataObserver.
                        mViewModel.clearNotUploadOfflineData();
                        baseDialogFragment.dismiss();
                    }
                })
                .create().show();
    }



}
