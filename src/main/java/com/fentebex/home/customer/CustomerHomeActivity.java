package com.fentebex.home.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.fentebex.core.app.activity.BaseHomeActivity;
import com.fentebex.core.bean.ReLoginEventBean;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ActivityCustomerHomeBinding;
import com.fentebex.home.jpush.JPushUtils;
import com.fentebex.home.jpush.bean.PicPushBean;
import com.tencent.bugly.beta.UpgradeInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * 管理登录逻辑和切换页面
 */
@Route(path = ModuleRouterTable.CUSTOMER_HOME_INDEX_PAGE)
public class CustomerHomeActivity extends BaseHomeActivity<CustomerHomeViewModel, ActivityCustomerHomeBinding> implements NavigationBarView.OnItemSelectedListener {
    /**
     * Stays 0 unless the intent extras supply it. Only 5 loads fragments and handles tab taps.
     */
    private int groupId = 0;
    private BottomNavigationMenuView menuView;
    private long lastClickBackTime;
    private boolean isStop;

    //甲方有回访任务模式
    private Fragment homeFragment;
    private Fragment taskHomeFragment;
    private Fragment pushSampleHomeFragment;
    private Fragment dataHomeFragment;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //点击通知回到已经打开的应用
        initNotityData(intent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // For any groupId other than 5, taps do nothing, but the item is still marked selected by
        // returning true.
        if (groupId == 5) {//甲方账号有回访任务
            if (item.getItemId() == R.id.bnv_home) {
                switchFragment(mFragment, homeFragment, "CustomerHomeFragment");
            } else if (item.getItemId() == R.id.bnv_task) {
                switchFragment(mFragment, taskHomeFragment, "CustomerTaskHomeFragment");
            } else if (item.getItemId() == R.id.bnv_message) {
                switchFragment(mFragment, pushSampleHomeFragment, "PushSampleHomeFragment");
            } else if (item.getItemId() == R.id.bnv_data) {
               switchFragment(mFragment, dataHomeFragment, "CustomerDataHomeFragment");
            }
        }
        return true;
    }

    @Override
    protected void initView() {
        //进行bugly更新检测
        mViewModel.checkUpgrade();
        //获取角色消息未读数
        mViewModel.getSamplePushCount();
        //获取首页传递数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras exist without groupId, the stored roleId is used. With no extras at all,
            // groupId stays 0 and no fragment is shown.
            groupId = extras.getInt("groupId", SharePreferenceUtil.getInt("roleId"));
        }
        StatusBarUtil.setStatusBg(this);
        //初始化底部导航
        binding.bnvMain.setOnItemSelectedListener(this);
        //加载不同的视图
        if (groupId == 5) {
            homeFragment = (Fragment) ARouter.getInstance().build("/home/customer/CustomerHomeFragment").navigation();
            taskHomeFragment = (Fragment) ARouter.getInstance().build("/home/customer/CustomerTaskHomeFragment").navigation();
            pushSampleHomeFragment = (Fragment) ARouter.getInstance().build("/home/customer/PushSampleHomeFragment").navigation();
            dataHomeFragment = (Fragment) ARouter.getInstance().build("/home/customer/CustomerDataHomeFragment").navigation();
            // The home tab is shown first.
            switchFragment(mFragment, homeFragment, "CustomerHomeFragment");
        }
    }

    @Override
    protected void initData() {
        //注册eventbus
        EventBus.getDefault().register(this);
        //处理点击通知打开程序时携带的数据
        initNotityData(getIntent());
    }

    /**
     * 更新红点
     * */
    public void getUnReadMessageCount(){
        mViewModel.getSamplePushCount();
    }

    @Override
    protected void dataObserver() {
        mViewModel.upgradeInfoEvent.observe(this, this::showUpdateDialog);
        // Index 2 is the third tab, which shows the unread count.
        mViewModel.getSamplePushCountEvent.observe(this, count -> setBadge(2, count));
    }

    //升级弹出框
    private void showUpdateDialog(UpgradeInfo upgradeInfo) {

        // Only upgrades with a version code above 23 are flagged. Lower ones are ignored.
        if (upgradeInfo.versionCode <= 23) {
            return;
        }
        // A new version is shown as a badge of 1 on the fourth tab, not as a dialog.
        setBadge(3, 1L);
    }

    /**
     * 设置徽标的显示
     *
     * @param itemPosition 位置
     * @param value        值
     */
    private void setBadge(int itemPosition, long value) {
        if (menuView == null) {
            // The menu view is the first child of the bottom navigation and is cached after the
            // first lookup.
            menuView = (BottomNavigationMenuView) binding.bnvMain.getChildAt(0);
        }

        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(itemPosition);
        View badge = LayoutInflater.from(this).inflate(R.layout.layout_badge_view, menuView, false);
        // More than two children means an earlier call already added a badge. Removing the last
        // child makes repeated calls replace the badge instead of stacking it.
        if (itemView.getChildCount() > 2) {
            itemView.removeViewAt(itemView.getChildCount() - 1);
        }
        itemView.addView(badge);
        TextView text = badge.findViewById(R.id.tv_badge);
        // Values above 99 show as "99+", so 150 shows "99+" and 42 shows "42".
        text.setText(String.format("%s", value > 99 ? "99+" : value));
        // A value of 0 hides the text, but the badge view stays attached.
        if (value == 0) {
            text.setVisibility(View.GONE);
        }
    }

    /**
     * 返回按键点击事件
     *
     * @param keyCode 状态码
     * @param event   事件
     * @return Boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Two back presses within 2000 ms close every activity and end the process. Presses at
            // 0 and 1500 ms exit; presses at 0 and 2500 ms only show the toast again.
            if (currentTime - lastClickBackTime < 2000) {
                ActivityUtil.closeAllActivity();
                System.exit(0);
            } else {
                ToastUtil.showCenterToast("再次返回退出应用");
                lastClickBackTime = currentTime;
            }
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
            // A missing or empty push_extras means the intent did not come from a notification
            // tap.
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
        // Shows any picture push that was stored while this screen was stopped.
        showPushImgScreenDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While stopped, picture pushes stay stored until onResume shows them.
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
            //token过期重新登录
            ARouter.getInstance()
                    .build("/login/LoginActivity").navigation();
            finish();
        });
    }

    /**
     * 收到图片及跳转地址的消息
     *
     * @param eventBean bean类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPicPush(PicPushBean eventBean) {
        runOnUiThread(() -> {
            // When stopped, the stored message is left in place for onResume. The event's own
            // payload is not used.
            if (isStop) return;
            showPushImgScreenDialog();
        });
    }

    /**
     * 显示图片推送弹框
     */
    private void showPushImgScreenDialog() {
        // The dialog content is read from preferences, not from the event. Gson throws if the
        // stored text is not valid JSON.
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
                .setOnBindViewListener(viewHolder -> {
                    ImageLoader.loadImage(this, picPushBean.getPicUrl(),
                            viewHolder.getView(R.id.iv));
                })
                .setOnViewClickListener((viewHolder, view, hhhDialog) -> {
                    int i = view.getId();
                    if (i == R.id.close) {
                        hhhDialog.dismiss();
                    } else if (i == R.id.iv) {
                        // Jump type 0 keeps the dialog open. Any other value closes it and opens
                        // jumpUrl with the title in H5Activity.
                        if (picPushBean.getJumpType() == 0) {
                        } else {
                            hhhDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("url", picPushBean.getJumpUrl());
                            bundle.putString("title", picPushBean.getTitle());
                            ARouter.getInstance()
                                    .build("/home/H5Activity")
                                    .with(bundle)
                                    .navigation();
                        }
                    }
                }).create().show();
        // The stored message is cleared once shown, so each push is displayed only once.
        SharePreferenceUtil.setString("push_img_message", "");
    }

    @Override
    public void showErr(String errMsg) {

    }

    @Override
    public void showLoadingUI(boolean isLoading) {

    }
}
