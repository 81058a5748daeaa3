/*
 * Shows the signed-in surveyor's profile page: it fetches user info through the view model, fills
 * the header with names and counts, and sends taps to other screens or to confirmation dialogs.
 * initView sets up pull-to-refresh and points every tappable view at the one onClick; initData
 * registers with EventBus and starts the first fetch; dataObserver reacts to the view model's
 * fetch, cache-clearing and logout results. The last fetched UserInfoBean is kept in mUserInfo and
 * handed to the settings and profile-edit screens, so those taps do nothing until a fetch has
 * delivered. A pull-down or a UserInfoBean posted on EventBus triggers a new fetch.
 */
package com.fentebex.home.surveyer.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.router.ModuleRouterTable;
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
import com.fentebex.home.databinding.FragmentSurveyerMeBinding;
import com.fentebex.home.surveyer.me.model.UserInfoBean;
import com.fentebex.home.surveyer.me.vm.SurveyerMeViewModel;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = ModuleRouterTable.SURVEYER_ME_FRAGMENT)
public class SurveyerMeFragment extends BaseVmFragment<SurveyerMeViewModel, FragmentSurveyerMeBinding> implements OnRefreshListener {

    /**
     * Last user info delivered by userInfoEvent; it stays null until the first fetch result
     * arrives, and onClick checks it before opening settings or profile editing.
     */
    private UserInfoBean mUserInfo;

    @Override
    protected void initView() {
        super.initView();
        binding.srlRefresh.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        // Pull-down calls onRefresh, which refetches user info; the spinner is stopped later in
        // showLoadingUI(false), not here.
        binding.srlRefresh.setOnRefreshListener(this);
        // These views all share onClick, which chooses its action by view id.
        binding.bnvUser.tvLySetting.setOnClickListener(this);

        binding.bnvUser.imgAvatar.setOnClickListener(this);
        binding.bnvUser.tvUserName.setOnClickListener(this);
        binding.bnvUser.tvRealName.setOnClickListener(this);
        binding.bnvUser.llTagTopUserinfo.setOnClickListener(this);
        binding.lyTask.setOnClickListener(this);
        binding.lyOffline.setOnClickListener(this);
        binding.lyCache.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvFeedBack.setOnClickListener(this);
        binding.tvNotices.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDetach, so userInfoUpdate receives UserInfoBean
        // events only while the fragment is attached.
        EventBus.getDefault().register(this);
        //头像
        ImageLoader.loadCircleImage(binding.bnvUser.imgAvatar.getContext(), R.mipmap.user_head_icon, binding.bnvUser.imgAvatar);
        // First fetch; its result reaches the userInfoEvent observer set up in dataObserver.
        mViewModel.getUserInfo();
    }

    @Override
    protected void dataObserver() {
        // Runs for every fetch result, whether started by initData, onRefresh or userInfoUpdate.
        mViewModel.userInfoEvent.observe(this, userInfo -> {
            mUserInfo = userInfo;

            binding.bnvUser.tvUserName.setText(userInfo.getUserName());
            binding.bnvUser.tvRealName.setText(userInfo.getNickName());

            // Formatting with %s turns the value into a string, so setText gets text whatever type
            // the getter returns.
            binding.bnvUser.tvSuccessNum.setText(String.format("%s", userInfo.getSuccessNum()));
            binding.bnvUser.tvTaskNum.setText(String.format("%s", userInfo.getTaskNum()));
            binding.bnvUser.tvWeekNum.setText(String.format("%s", userInfo.getWeekSuccessNum()));
            // The role label is fixed in this fragment and does not come from the response.
            binding.bnvUser.tvTagTopUserGrdleName.setText("账号角色：调研员");

            // The red dots are re-evaluated on every user info delivery.
            updateRedPoint();
        });
        //清理缓存
        mViewModel.clearNotUploadOfflineDataEvent.observe(this, value -> {
            // The toast is shown for any delivered value; the boolean saying whether rows were
            // deleted is not checked.
            ToastUtil.showCenterToast("清理缓存数据成功");
        });
        //退出
        mViewModel.logoutEvent.observe(this, value -> {
            JPushInterface.clearAllNotifications(BaseApplication.getAppContext());
            //删除别名
            JPushInterface.deleteAlias(BaseApplication.getAppContext(), 1);

            // The login screen opens first, then the hosting activity is finished so Back does not
            // return to this page; requireNonNull throws if the fragment is already detached.
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            Objects.requireNonNull(getActivity()).finish();
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The header's setting text and the list's setting row open the same screen.
        if (id == R.id.tv_setting || id == R.id.tv_ly_setting) {
            // Until the first fetch has delivered there is nothing to pass as "userInfo", so the
            // tap is ignored.
            if (mUserInfo == null) {
                return;
            }
            Bundle args = new Bundle();
            args.putParcelable("userInfo", mUserInfo);
            ARouter.getInstance().build("/home/SettingActivity").with(args).navigation();
        } else if (id == R.id.img_avatar || id == R.id.tv_user_name || id == R.id.tv_real_name || id == R.id.ll_tag_top_userinfo) {
            //账号信息
            if (mUserInfo == null) {
                // Same guard as for settings: the edit screen needs the "userInfo" parcelable.
                return;
            }
            Bundle args = new Bundle();
            args.putParcelable("userInfo", mUserInfo);
            ARouter.getInstance().build("/home/EditUserInfoActivity").with(args).navigation();
        } else if (id == R.id.ly_task) {
            ((HomeActivity) Objects.requireNonNull(getActivity())).naviToTask();
        } else if (id == R.id.ly_offline) {//草稿箱
            ARouter.getInstance().build("/offline_data/OfflineDataActivity").navigation();
        } else if (id == R.id.ly_cache) {//清除缓存
            // Clearing runs only after the user confirms in the dialog.
            showClearCacheDialog();
        } else if (id == R.id.tv_notices) {//公告
            ARouter.getInstance().build("/message/ProjectNoticeListActivity").navigation();
        } else if (id == R.id.tv_feedBack) {//意见反馈
            ARouter.getInstance().build("/home/FeedBackActivity").navigation();
        } else if (id == R.id.tv_about) {//关于我们
            ARouter.getInstance().build("/home/about/AboutActivity").navigation();
        } else if (id == R.id.tv_exit) {//退出登入
            showExitDialog();
        }
    }

    /**
     * The dialog reuses the offline-delete layout at 70% of the screen width. Only tv_cancel and
     * tv_confirm get click handling. Confirm starts mViewModel.logout(), whose result is handled
     * by the logoutEvent observer; cancel only dismisses.
     */
    private void showExitDialog() {
        new HhhDialog.Builder(getChildFragmentManager())
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(getActivity(), 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(viewHolder -> {
                    viewHolder.setText(R.id.tv_title, "提示");
                    viewHolder.setText(R.id.tv_content, "确认退出？");
                })
                .setOnViewClickListener((viewHolder, view, fragment) -> {
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {
                        fragment.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        mViewModel.logout();
                        fragment.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * 清除缓存确认
     */
    private void showClearCacheDialog() {
        // Same dialog setup as the exit dialog. Confirm starts the repository cleanup, and its
        // result reaches the clearNotUploadOfflineDataEvent observer, which shows the success
        // toast.
        new HhhDialog.Builder(getChildFragmentManager())
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(getActivity(), 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(viewHolder -> {
                    viewHolder.setText(R.id.tv_title, "提示");
                    viewHolder.setText(R.id.tv_content, "确认清除缓存数据？");
                })
                .setOnViewClickListener((viewHolder, view, fragment) -> {
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {
                        fragment.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        mViewModel.clearNotUploadOfflineData();
                        fragment.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    public void showErr(String msg) {

    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // true shows a progress message; false hides it and also ends the pull-to-refresh
        // animation, so both the first load and refreshes finish here.
        if (isShow) {
            show("正在获取用户信息...");
        } else {
            dismiss();
            binding.srlRefresh.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reuses the same fetch as initData.
        mViewModel.getUserInfo();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 用户信息修改事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdate(UserInfoBean bean) {
        // The posted bean itself is ignored; the whole profile is fetched again instead.
        mViewModel.getUserInfo();
    }

    /**
     * 更新状态
     */
    private void updateRedPoint() {
        //更新红点
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("new_version_name"))) {
            // Both the header dot and the settings-row dot are shown exactly when the stored
            // "new_version_name" is non-empty; a null or empty value hides both.
            binding.bnvUser.updateRed.setVisibility(View.GONE);
            binding.settingUpdateRed.setVisibility(View.GONE);
        } else {
            binding.bnvUser.updateRed.setVisibility(View.VISIBLE);
            binding.settingUpdateRed.setVisibility(View.VISIBLE);
        }
    }
}
