/*
 * Home-screen base that obtains its ViewModel through TUtil and wires the ViewModel's loading,
 * empty and error events to the ViewBehavior callbacks. It also starts JPush, the Baidu map SDK
 * and Sophix patch loading. After the layout is built, it chooses the push alias and tags from the
 * stored role and user type.
 */
package com.fentebex.core.app.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.base.ViewBehavior;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.TUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.taobao.sophix.SophixManager;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseHomeActivity<T extends BaseViewModel, VB extends ViewBinding> extends BaseComActivity<VB> implements ViewBehavior {

    protected T mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so dataObserver is called while binding is still null;
        // subclasses should only register observers there, and those observers are in place before
        // initView and initData run.
        mViewModel = (T) VMProviders(this, (Class) TUtil.getInstance(this, 0));
        if (mViewModel != null) {
            mViewModel.loadingEvent.observe(this, this::showLoadingUI);
            mViewModel.emptyPageEvent.observe(this, this::showEmptyUI);
            mViewModel.errEvent.observe(this, this::showErr);
            dataObserver();
        }
        //初始化极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        initMapSdk();
        // Push and map SDKs are initialised before the base class calls initView and initData, so
        // those hooks can use them.
        super.onCreate(savedInstanceState);
        setJpushTagAndAlia();
        //热修复加载
        SophixManager.getInstance().queryAndLoadNewPatch();

    }

    protected <T extends ViewModel> T VMProviders(BaseComActivity activity, Class<T> clz) {
        return ViewModelProviders.of(activity).get(clz);
    }

    @Override
    public void showEmptyUI(boolean isShow) {
        if (isShow) {
            ToastUtil.showCenterToast("数据为空");
        }
    }

    /**
     * 绑定观察者
     */
    protected abstract void dataObserver();


    /**
     * 设置推送标签
     */
    private void setJpushTagAndAlia() {
        Set<String> set = new HashSet<>();
        int roleId = SharePreferenceUtil.getInt("roleId");
        int userType = SharePreferenceUtil.getIntDefault("userType", 1);
        String tag = null;
        // userType defaults to 1 when nothing is stored. For example, userType 1 with roleId 5
        // gives tag customer and an alias equal to the user id, such as 57, while any other
        // userType gives tag report and alias report57.
        if (userType == 1) {
            switch (roleId) {
                case 4:
                    tag = "surveyer";
                    //测绘员
                    break;
                case 5:
                    tag = "customer";
                    //客户
                    break;
                case 6:
                    //工程总包人员
                    tag = "employee";
                    break;
                default:
                    tag = "default";
                    break;
            }
            JPushInterface.setAlias(BaseApplication.getAppContext(), 1, SharePreferenceUtil.getLong("userid") + "");
        } else {
            //设置推送报告管理标签
            tag = "report";
            JPushInterface.setAlias(BaseApplication.getAppContext(), 1, "report" + SharePreferenceUtil.getLong("userid"));
        }
        set.add(tag);
        JPushInterface.setTags(BaseApplication.getAppContext(), 2, set);
    }

    /**
     * 初始化地图
     */
    private void initMapSdk() {
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }


}
