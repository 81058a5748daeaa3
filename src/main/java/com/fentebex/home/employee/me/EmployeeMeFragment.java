/*
 * Shows the employee's profile tab: user name, task counts and an update badge, with
 * pull-to-refresh and entries for settings, profile editing, tasks, cache clearing, notices,
 * feedback, about and logout. It reuses SurveyerMeViewModel: initData and each refresh call
 * getUserInfo, and dataObserver fills the header when userInfoEvent arrives, keeping the bean for
 * later clicks. All clicks go through one onClick. Most open another screen by ARouter path, while
 * cache clearing and logout first ask for confirmation in a dialog and then call the view model,
 * whose events show a toast or end the session. EventBus is registered in initData and
 * unregistered in onDetach.
 */
package com.fentebex.home.employee.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.event_bean.EmployeeTaskTabIndexEventBean;
import com.fentebex.home.databinding.FragmentEmployeeMeBinding;
import com.fentebex.home.surveyer.me.model.UserInfoBean;
import com.fentebex.home.surveyer.me.vm.SurveyerMeViewModel;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = ModuleRouterTable.EMPLOYEE_ME_FRAGMENT)
public class EmployeeMeFragment extends BaseVmFragment<SurveyerMeViewModel, FragmentEmployeeMeBinding> implements OnRefreshListener {
    /**
     * Null until the first userInfoEvent arrives, and settings and profile clicks are ignored
     * while it is null.
     */
    private UserInfoBean userInfo;

    @Override
    protected void initView() {
        super.initView();
        binding.srlRefresh.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        binding.srlRefresh.setOnRefreshListener(this);
        binding.bnvUser.tvLySetting.setOnClickListener(this);
        binding.bnvUser.imgAvatar.setOnClickListener(this);
        binding.bnvUser.tvUserName.setOnClickListener(this);
        binding.bnvUser.tvRealName.setOnClickListener(this);
        binding.bnvUser.llTagTopUserinfo.setOnClickListener(this);
        binding.lyTask.setOnClickListener(this);
        binding.lyComplete.setOnClickListener(this);
        binding.lyCache.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.tvFeedBack.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvNotices.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDetach, so userInfoUpdate only fires between those
        // two points.
        EventBus.getDefault().register(this);
        // The avatar is always the bundled default image drawn as a circle, and no field of the
        // user bean is used for it.
        ImageLoader.loadCircleImage(binding.bnvUser.imgAvatar.getContext(),
                R.mipmap.user_head_icon, binding.bnvUser.imgAvatar);
        mViewModel.getUserInfo();
    }

    @Override
    protected void dataObserver() {
        mViewModel.userInfoEvent.observe(this, userInfoBean -> {
            userInfo = userInfoBean;
            binding.bnvUser.tvUserName.setText(userInfoBean.getUserName());
            binding.bnvUser.tvRealName.setText(userInfoBean.getNickName());
            // String.format turns each count into text whatever its type, so setText never takes
            // an int as a string resource id.
            binding.bnvUser.tvSuccessNum.setText(String.format("%s", userInfoBean.getSuccessNum()));
            binding.bnvUser.tvTaskNum.setText(String.format("%s", userInfoBean.getTaskNum()));
            binding.bnvUser.tvWeekNum.setText(String.format("%s", userInfoBean.getWeekSuccessNum()));
            // The role label is fixed text and is not read from the bean.
            binding.bnvUser.tvTagTopUserGrdleName.setText("账号角色：甲方公司员工");
            // The badges are re-checked on each user info delivery, so they follow whatever
            // new-version name is stored at that moment.
            updateRedPoint();
        });

        mViewModel.clearNotUploadOfflineDataEvent.observe(this, aBoolean -> {
            ToastUtil.showCenterToast("清理缓存数据成功");
        });

        mViewModel.logoutEvent.observe(this, aBoolean -> {
            //极光清理
            JPushInterface.clearAllNotifications(BaseApplication.getAppContext());
            // On logout, push notifications are cleared and the push alias is deleted with
            // sequence number 1 before the login screen opens. The host activity is then finished
            // so the user does not come back to it.
            JPushInterface.deleteAlias(BaseApplication.getAppContext(), 1);
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            Objects.requireNonNull(getActivity()).finish();
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The complete-task entry posts a sticky
        // EmployeeTaskTabIndexEventBean with index 2 before switching the host to the task tab, so
        // a subscriber that registers after the switch still receives it. Both task entries cast
        // the host to HomeActivity and throw if the fragment is detached or hosted by another
        // activity.
        int id = v.getId();
        if (id == R.id.tv_setting || id == R.id.tv_ly_setting) {
            //设置
            Bundle bundle = new Bundle();
            // Here the bundle is built before the null check, unlike the profile branch; both
            // branches return without navigating when user info has not loaded.
            if (userInfo == null)
                return;
            bundle.putParcelable("userInfo", userInfo);
            ARouter.getInstance().build("/home/SettingActivity").with(bundle).navigation();
        } else if (id == R.id.img_avatar || id == R.id.tv_user_name || id == R.id.tv_real_name || id == R.id.ll_tag_top_userinfo) {
            if (userInfo == null)
                return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("userInfo", userInfo);
            ARouter.getInstance().build("/home/EditUserInfoActivity").with(bundle).navigation();
        } else if (id == R.id.ly_task) {
            // 任务看板
            ((HomeActivity) Objects.requireNonNull(getActivity())).naviToTask();
        } else if (id == R.id.ly_complete) {
            // 完成任务
            EventBus.getDefault().postSticky(new EmployeeTaskTabIndexEventBean(2));
            ((HomeActivity) Objects.requireNonNull(getActivity())).naviToTask();
        } else if (id == R.id.ly_cache) {
            //清除缓存
            showClearCacheDialog();
        } else if (id == R.id.tv_notices) {
            // 公告
            ARouter.getInstance().build("/message/ProjectNoticeListActivity").navigation();
        } else if (id == R.id.tv_feedBack) {
            // 问题反馈
            ARouter.getInstance().build("/home/FeedBackActivity").navigation();
        } else if (id == R.id.tv_about) {
            // 关于
            ARouter.getInstance().build("/home/about/AboutActivity").navigation();
        } else if (id == R.id.tv_exit) {
            //点击退出
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // Logout confirmation: cancel only dismisses, while confirm calls logout and then
        // dismisses. The actual teardown waits for logoutEvent in dataObserver.
        new HhhDialog.Builder(this.getChildFragmentManager())
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(getActivity(), 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_title, "提示");
                    holder.setText(R.id.tv_content, "确认退出？");
                })
                .setOnViewClickListener((holder, view, dialog) -> {
                    int viewId = view.getId();
                    if (viewId == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (viewId == R.id.tv_confirm) {
                        mViewModel.logout();
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private void showClearCacheDialog() {
        // Uses the same dialog layout as the exit prompt with different text. Confirm calls
        // clearNotUploadOfflineData, and the success toast comes from
        // clearNotUploadOfflineDataEvent.
        new HhhDialog.Builder(this.getChildFragmentManager())
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(getActivity(), 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_title, "提示");
                    holder.setText(R.id.tv_content, "确认清除缓存数据？");
                })
                .setOnViewClickListener((holder, view, dialog) -> {
                    int viewId = view.getId();
                    if (viewId == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (viewId == R.id.tv_confirm) {
                        mViewModel.clearNotUploadOfflineData();
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // finishRefresh is called only here, so the pull-to-refresh spinner started by onRefresh
        // stops when loading ends rather than when onRefresh returns.
        if (isLoading)
            show("正在获取用户信息...");
        else {
            dismiss();
            binding.srlRefresh.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getUserInfo();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdate(UserInfoBean userInfoBean) {
        // The posted bean itself is ignored: any UserInfoBean post triggers a fresh fetch, run on
        // the main thread.
        mViewModel.getUserInfo();
    }

    private void updateRedPoint() {
        // A non-empty stored "new_version_name" shows both update badges, the one in the header
        // and the one on settings; an empty or missing value hides both.
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("new_version_name"))) {
            binding.bnvUser.updateRed.setVisibility(View.GONE);
            binding.settingUpdateRed.setVisibility(View.GONE);
        } else {
            binding.bnvUser.updateRed.setVisibility(View.VISIBLE);
            binding.settingUpdateRed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErr(String msg) {
    }
}
