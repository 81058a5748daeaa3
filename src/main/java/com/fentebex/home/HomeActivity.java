/*
 * The home screen, with bottom navigation whose four tabs are fragments looked up through ARouter
 * according to role. The role comes from an intent extra or from the saved "roleId"; only 4 and 6
 * are handled, and any other value leaves the tabs empty so that nothing is shown. On start it
 * asks the view model for an upgrade check and the unread count, and its observers turn the
 * results into badges on the navigation items. It also handles push: extras from a tapped
 * notification, and EventBus events for re-login, read messages and picture pushes. A picture push
 * stored in preferences is shown once, in a dialog, on resume or on its event while the screen is
 * not stopped. Pressing back twice within 2 s exits the process.
 */
package com.fentebex.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.fentebex.core.BuildConfig;
import com.fentebex.core.app.activity.BaseHomeActivity;
import com.fentebex.core.bean.ReLoginEventBean;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.router.ModuleServiceUtils;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.databinding.ActivityHomeBinding;
import com.fentebex.home.event_bean.ReadedMessageEventBean;
import com.fentebex.home.jpush.JPushUtils;
import com.fentebex.home.jpush.bean.PicPushBean;
import com.tencent.bugly.beta.UpgradeInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调研员(4)与甲方员工(6)的首页：按角色加载底部导航的页面
 */
@Route(path = ModuleRouterTable.HOME_INDEX_PAGE)
public class HomeActivity extends BaseHomeActivity<HomeViewModel, ActivityHomeBinding> implements NavigationBarView.OnItemSelectedListener {
    /**
     * 消息tab的位置
     */
    protected static final int MESSAGE_TAB = 2;
    /**
     * The menu view is looked up on the first setBadge call and then reused.
     */
    private BottomNavigationMenuView menuView;
    private long lastClickBackTime;
    /**
     * Set in onStop and cleared in onResume, so a picture-push event that arrives in the
     * background waits for the next onResume.
     */
    private boolean isStop;
    //底部导航对应的页面
    protected final SparseArray<Fragment> tabs = new SparseArray<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //点击通知回到已经打开的应用
        initNotityData(intent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // tabs is keyed by menu item id. An item with no fragment is not switched to, but it is
        // still shown as selected because the method returns true.
        Fragment fragment = tabs.get(item.getItemId());
        if (fragment != null) {
            switchFragment(mFragment, fragment, String.valueOf(item.getItemId()));
        }
        return true;
    }

    @Override
    protected void initView() {
        //进行bugly更新检测
        mViewModel.checkUpgrade();
        StatusBarUtil.setStatusBg(this);
        binding.bnvMain.setOnItemSelectedListener(this);
        // initTabs must run before the first switch, because tabs is empty until then.
        initTabs();
        //首页先显示
        Fragment first = tabs.get(R.id.bnv_home);
        if (first != null) {
            switchFragment(mFragment, first, String.valueOf(R.id.bnv_home));
        }
        //获取未读消息数
        getUnReadMessageCount();
    }

    /**
     * 按角色加载页面，没有传角色时用登录保存的角色
     */
    protected void initTabs() {
        // The role saved at login is the default, and an intent extra overrides it when present.
        int groupId = SharePreferenceUtil.getInt("roleId");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Passing the saved role as the default keeps it when the extras lack the GroupId key.
            groupId = extras.getInt(ModuleServiceUtils.GroupId, groupId);
        }
        if (groupId == 4) {//调研员
            addTab(R.id.bnv_home, ModuleRouterTable.SURVEYER_HOME_FRAGMENT);
            addTab(R.id.bnv_task, ModuleRouterTable.TASK_HOME_FRAGMENT);
            addTab(R.id.bnv_message, ModuleRouterTable.SURVEYER_MESSAGE_FRAGMENT);
            addTab(R.id.bnv_me, ModuleRouterTable.SURVEYER_ME_FRAGMENT);
        } else if (groupId == 6) {//甲方员工
            addTab(R.id.bnv_home, ModuleRouterTable.EMPLOYEE_HOME_FRAGMENT);
            addTab(R.id.bnv_task, ModuleRouterTable.EMPLOYEE_TASK_FRAGMENT);
            addTab(R.id.bnv_message, ModuleRouterTable.SURVEYER_MESSAGE_FRAGMENT);
            addTab(R.id.bnv_me, ModuleRouterTable.EMPLOYEE_ME_FRAGMENT);
        }
    }

    protected void addTab(int itemId, String path) {
        // navigation() builds the instance registered for the path, and the cast expects that
        // instance to be a Fragment.
        tabs.put(itemId, (Fragment) ARouter.getInstance().build(path).navigation());
    }

    @Override
    protected void initData() {
        //注册eventbus
        EventBus.getDefault().register(this);
        //处理点击通知打开程序时携带的数据
        initNotityData(getIntent());
    }

    /**
     * 切换到任务tab
     */
    public void naviToTask() {
        // Selecting the item programmatically goes through onNavigationItemSelected, which
        // performs the fragment switch.
        binding.bnvMain.setSelectedItemId(R.id.bnv_task);
    }

    /**
     * 更新未读消息红点
     */
    public void getUnReadMessageCount() {
        mViewModel.getUnReadMessageCount();
    }

    @Override
    protected void dataObserver() {
        mViewModel.upgradeInfoEvent.observe(this, this::showUpdateDialog);
        // MESSAGE_TAB is a child position in the menu view, not a menu item id.
        mViewModel.unReadMessageCountEvent.observe(this, count -> setBadge(MESSAGE_TAB, count));
    }

    //有新版本时"我的"显示红点
    private void showUpdateDialog(UpgradeInfo upgradeInfo) {
        // A badge is added only for a versionCode newer than the running build; otherwise the
        // event is ignored.
        if (upgradeInfo.versionCode <= BuildConfig.VERSION_CODE) {
            return;
        }
        // The last position is the "我的" tab; with four items that is position 3.
        setBadge(binding.bnvMain.getMenu().size() - 1, 1L);
    }

    /**
     * 设置徽标的显示
     *
     * @param itemPosition 位置
     * @param value        值
     */
    protected void setBadge(int itemPosition, long value) {
        if (menuView == null) {
            menuView = (BottomNavigationMenuView) binding.bnvMain.getChildAt(0);
        }
        // itemPosition is a child index of the menu view, so it must be less than the number of
        // navigation items.
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(itemPosition);
        View badge = LayoutInflater.from(this).inflate(R.layout.layout_badge_view, menuView, false);
        // A third child is treated as a badge added by an earlier call and removed, so repeated
        // calls replace the badge instead of stacking new ones.
        if (itemView.getChildCount() > 2) {
            itemView.removeViewAt(itemView.getChildCount() - 1);
        }
        itemView.addView(badge);
        TextView text = badge.findViewById(R.id.tv_badge);
        // Values above 99 show "99+"; for example, 150 shows "99+" and 7 shows "7".
        text.setText(String.format("%s", value > 99 ? "99+" : value));
        // A value of 0 still adds the badge view but hides its text.
        if (value == 0) {
            text.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // A second press within 2000 ms of the previous one closes every activity and ends the
            // process. For example, presses at t and t+1500 exit, while t+2500 shows the toast
            // again and becomes the new reference time.
            if (currentTime - lastClickBackTime < 2000) {
                ActivityUtil.closeAllActivity();
                System.exit(0);
            } else {
                ToastUtil.showCenterToast("再次返回退出应用");
                lastClickBackTime = currentTime;
            }
            // Back is always consumed here, so the default behaviour of finishing the activity
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 通知栏点击的通知消息
     *
     * @param intent 打开页面的Intent
     */
    private void initNotityData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The default of "" is treated the same as a missing key, so no click handling is
            // done.
            String extra = extras.getString("push_extras", "");
            if (!TextUtils.isEmpty(extra)) {
                JPushUtils.clickNotify(this, extra, new Gson());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
        // Shows any picture push that was stored while the screen was away.
        showPushImgScreenDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解注册eventbus
        EventBus.getDefault().unregister(this);
    }

    //token过期重新登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenErr(ReLoginEventBean eventBean) {
        runOnUiThread(() -> {
            ARouter.getInstance()
                    .build(ModuleRouterTable.LOGIN_PAGE).navigation();
            // Finishing after opening the login page takes the home screen out of the back stack.
            finish();
        });
    }

    //消息已读后更新红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readedMessage(ReadedMessageEventBean eventBean) {
        // Reads the total saved by the view model rather than asking the server again.
        setBadge(MESSAGE_TAB, SharePreferenceUtil.getInt("un_read_message_count"));
    }

    /**
     * 收到图片及跳转地址的消息
     *
     * @param eventBean bean类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPicPush(PicPushBean eventBean) {
        runOnUiThread(() -> {
            // While stopped, the event is dropped, but the message stays stored and the next
            // onResume shows it.
            if (isStop) return;
            showPushImgScreenDialog();
        });
    }

    /**
     * 显示图片推送弹框
     */
    private void showPushImgScreenDialog() {
        // The pending picture push is stored as JSON under "push_img_message"; an empty value
        // means there is nothing to show.
        String content = SharePreferenceUtil.getString("push_img_message");
        if (TextUtils.isEmpty(content))
            return;
        PicPushBean picPushBean = new Gson().fromJson(content, PicPushBean.class);
        //推送的弹框
        new HhhDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_push_img_layout)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.close, R.id.iv)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(viewHolder -> ImageLoader.loadImage(this, picPushBean.getPicUrl(),
                        viewHolder.getView(R.id.iv)))
                .setOnViewClickListener((viewHolder, view, hhhDialog) -> {
                    int i = view.getId();
                    if (i == R.id.close) {
                        hhhDialog.dismiss();
                    } else if (i == R.id.iv && picPushBean.getJumpType() != 0) {
                        hhhDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", picPushBean.getJumpUrl());
                        bundle.putString("title", picPushBean.getTitle());
                        ARouter.getInstance()
                                .build(ModuleRouterTable.H5_PAGE)
                                .with(bundle)
                                .navigation();
                    }
                }).create().show();
        //显示过后清除，只弹一次
        SharePreferenceUtil.setString("push_img_message", "");
    }

    @Override
    public void showErr(String errMsg) {

    }

    @Override
    public void showLoadingUI(boolean isLoading) {

    }
}
