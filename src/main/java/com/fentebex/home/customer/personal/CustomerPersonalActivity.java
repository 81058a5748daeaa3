/*
 * Shows the customer's "my" page. User info is requested at start, on pull-to-refresh and whenever
 * a UserInfoBean is posted on EventBus, and each result fills the header and updates the red dots.
 * Header clicks open settings or profile editing, and both need the loaded user info; other rows
 * go to notices, feedback and about pages. Clearing cache and logging out each pass through a
 * confirm dialog that calls the view model. The logout event clears push notifications and the
 * alias, opens login and finishes this page and the customer home.
 */
package com.fentebex.home.customer.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.customer.CustomerHomeActivity;
import com.fentebex.home.customer.personal.vm.CustomerPersonalViewModel;
import com.fentebex.home.databinding.ActivityCustomerPersonalBinding;
import com.fentebex.home.surveyer.me.model.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * @Description: java类描述-模块:客户端;页面:首页--我的；
 */
@Route(path = ModuleRouterTable.CUSTOMER_PERSONAL_PAGE)
public class CustomerPersonalActivity extends BaseVmActivity<CustomerPersonalViewModel, ActivityCustomerPersonalBinding>
        implements OnRefreshListener {

    /**
     * Holds the last user info from userInfoEvent. It stays null until a load succeeds, and until
     * then the settings and profile-edit clicks do nothing.
     */
    private UserInfoBean userInfo;
    @Override
    protected void initView() {
        binding.srlRefresh.setRefreshHeader(new NomalCircleRefreshHeader(this));
        binding.srlRefresh.setOnRefreshListener(this);
        // The activity handles clicks for every listed view, and onClick tells them apart by view
        // id.
        binding.bnvUser.tvLySetting.setOnClickListener(this);
        binding.bnvUser.imgAvatar.setOnClickListener(this);
        binding.bnvUser.tvUserName.setOnClickListener(this);
        binding.bnvUser.tvRealName.setOnClickListener(this);
        binding.bnvUser.llTagTopUserinfo.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvClearCache.setOnClickListener(this);
        binding.tvFeedBack.setOnClickListener(this);
        binding.tvNotices.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This registration is paired with the unregister in onDestroy, and userInfoUpdate only
        // receives events while it is in place.
        EventBus.getDefault().register(this);
        // Shows the bundled default head icon as a circle; no code in this class replaces it with
        // the user's own avatar.
        ImageLoader.loadCircleImage(binding.bnvUser.imgAvatar.getContext(),R.mipmap.user_head_icon, binding.bnvUser.imgAvatar);
        mViewModel.getUserInfo();
    }

    @Override
    protected void dataObserver() {
        mViewModel.userInfoEvent.observe(this, userInfo -> {
            this.userInfo = userInfo;
            binding.bnvUser.tvUserName.setText(userInfo.getUserName());
            binding.bnvUser.tvRealName.setText(userInfo.getNickName());
            // The role label is fixed text and is not taken from userInfo.
            binding.bnvUser.tvTagTopUserGrdleName.setText("账号角色："+"甲方公司");
            // The red dots are refreshed after every user-info load.
            updateRedPoint();

        });
        mViewModel.clearNotUploadOfflineDataEvent.observe(this, value -> {
            ToastUtil.showCenterToast("清理缓存数据成功");
        });
        mViewModel.logoutEvent.observe(this, value -> {
            // 清除所有通知
            JPushInterface.clearAllNotifications(BaseApplication.getAppContext());
            // 清除别名
            JPushInterface.deleteAlias(BaseApplication.getAppContext(), 1);
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            finish();
            // Closes the customer home page too, so neither page of the customer area stays open
            // after logout.
            ActivityUtil.finishActivity(CustomerHomeActivity.class);
        });
    }

    @Override
    public void showLoadingUI(boolean show) {
        // When loading ends, the refresh header is also closed, which stops the spinner started by
        // a pull in onRefresh.
        if (show) {
            show("正在获取用户信息...");
        } else {
            dismiss();
            binding.srlRefresh.finishRefresh();
        }
    }

    @Override
    public void showErr(String err) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The settings row and the header's settings text open the same screen, passing the user
        // info as a Parcelable under the key userInfo.
        if (id == R.id.tv_setting || id == R.id.tv_ly_setting) {         //设置
            if (userInfo == null) {
                return;
            }
            Bundle bundleSetting = new Bundle();
            bundleSetting.putParcelable("userInfo", userInfo);
            ARouter.getInstance().build("/home/SettingActivity").with(bundleSetting).navigation();
        } else if (id == R.id.img_avatar || id == R.id.tv_user_name
                || id == R.id.tv_real_name || id == R.id.ll_tag_top_userinfo) {       //头像。。。跳转编辑用户信息
            // Any part of the header opens profile editing with the same userInfo extra.
            if (userInfo == null) {
                return;
            }
            Bundle bundleEditInfo = new Bundle();
            bundleEditInfo.putParcelable("userInfo", userInfo);
            ARouter.getInstance().build("/home/EditUserInfoActivity").with(bundleEditInfo).navigation();
        } else if (id == R.id.tv_clear_cache) {    //清理缓存
            showClearCacheDialog();
        } else if (id == R.id.tv_notices) { //项目公告
            ARouter.getInstance().build("/message/ProjectNoticeListActivity").navigation();
        } else if (id == R.id.tv_feedBack) { //帮助反馈
            ARouter.getInstance().build("/home/FeedBackActivity").navigation();
        } else if (id == R.id.tv_about) {        //关于
            ARouter.getInstance().build("/home/about/AboutActivity").navigation();
        } else if (id == R.id.tv_exit) {  //退出
            showExitDialog();
        }
    }


    /**
     * Confirm calls logout and then dismisses the dialog. The move to the login screen comes from
     * logoutEvent, not from this dialog.
     */
    private void showExitDialog() {
        HhhDialog hhhDialog = new HhhDialog.Builder(mFragmentManager)
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_title, "提示");
                    holder.setText(R.id.tv_content, "确认退出？");
                })
                .setOnViewClickListener((holder, view, fragment) -> {
                    int vId = view.getId();
                    if (vId == R.id.tv_cancel) {    //取消
                        fragment.dismiss();
                    } else if (vId == R.id.tv_confirm) {//确定
                        mViewModel.logout();
                        fragment.dismiss();
                    }
                }).create();
        hhhDialog.show();
    }

    /**
     * Confirm asks the view model to clear offline data that has not been uploaded, and
     * clearNotUploadOfflineDataEvent then shows the success toast.
     */
    private void showClearCacheDialog() {
        HhhDialog hhhDialog = new HhhDialog.Builder(mFragmentManager)
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_title, "提示");
                    holder.setText(R.id.tv_content, "确认清除缓存数据？");
                })
                .setOnViewClickListener((holder, view, fragment) -> {
                    int vId = view.getId();
                    if (vId == R.id.tv_cancel) {    //取消
                        fragment.dismiss();
                    } else if (vId == R.id.tv_confirm) {//确定
                        mViewModel.clearNotUploadOfflineData();
                        fragment.dismiss();
                    }
                }).create();
        hhhDialog.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the default bus's reference to this activity, so a finished page no
        // longer receives user-info events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any UserInfoBean posted on the default bus triggers a fresh load on the main thread. The
     * posted object itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdate(UserInfoBean userInfoUpdateEvent) {
        mViewModel.getUserInfo();
    }

    /**
     * 更新小红点。。
     */
    private void updateRedPoint() {
        // A stored non-empty new_version_name shows both red dots, one in the header and one on
        // the settings row. An empty or missing value hides both.
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("new_version_name"))) {
            binding.bnvUser.updateRed.setVisibility(View.GONE);
            binding.settingUpdateRed.setVisibility(View.GONE);
        } else {
            binding.bnvUser.updateRed.setVisibility(View.VISIBLE);
            binding.settingUpdateRed.setVisibility(View.VISIBLE);
        }
    }
}
