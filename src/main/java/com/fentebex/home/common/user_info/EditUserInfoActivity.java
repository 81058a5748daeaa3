/*
 * Screen for editing a user's nickname and phone number. initData fills the fields from the
 * UserInfoBean passed under the "userInfo" extra. The top bar's right button checks the input and
 * sends it through EditUserInfoViewModel. When the update event arrives, the screen shows the
 * server's message, posts the bean on EventBus and closes. Loading and error signals from the view
 * model become show/dismiss calls and a centered toast.
 */
package com.fentebex.home.common.user_info;

import android.os.Bundle;
import android.text.TextUtils;

import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.common.user_info.vm.EditUserInfoViewModel;
import com.fentebex.home.databinding.ActivityEditUserInfoBinding;
import com.fentebex.home.surveyer.me.model.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * 修改用户信息
 */
@Route(path = ModuleRouterTable.EDIT_USER_INFO_PAGE)
public class EditUserInfoActivity extends BaseVmActivity<EditUserInfoViewModel,ActivityEditUserInfoBinding> {
    private UserInfoBean userInfoBean;
    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0,getStatusBarHeight(),0,0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        binding.include.baseTopBarTvTitle.setText("修改信息");

        binding.include.baseTopBarTvRight.setText("提交");
        binding.include.baseTopBarTvRight.setOnClickListener(view -> {
            // Both values are trimmed first, so input made only of spaces counts as empty and is
            // rejected below. The realName field is the one sent as the nickname.
            String name = binding.realName.getText().toString().trim();
            String phone = binding.phone.getText().toString().trim();

            if (TextUtils.isEmpty(name)){
                ToastUtil.showCenterToast("用户名不能为空");
                return;
            }
            if (TextUtils.isEmpty(phone)){
                ToastUtil.showCenterToast("联系电话不能为空");
                return;
            }

            mViewModel.userUpdate(name,phone);
        });

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle !=null){
            // The fields are filled only when extras exist. The avatar always shows the bundled
            // default icon, not a picture taken from the bean.
            userInfoBean = bundle.getParcelable("userInfo");
            ImageLoader.loadCircleImage(binding.imgAvatar.getContext(),R.mipmap.user_head_icon,binding.imgAvatar);
            binding.phone.setText(userInfoBean.getPhonenumber());
            binding.userName.setText(userInfoBean.getUserName());
            binding.realName.setText(userInfoBean.getNickName());
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.userUpdateEvent.observe(this,msg->{
            ToastUtil.showCenterToast(msg);
            // Posts the same UserInfoBean object read in initData before the screen closes, so
            // EventBus subscribers to that type are notified.
            EventBus.getDefault().post(userInfoBean);
            finish();
        });
    }

    @Override
    public void showLoadingUI(boolean loading) {
        if (loading){
            show("信息修改中...");
        }else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }
}
