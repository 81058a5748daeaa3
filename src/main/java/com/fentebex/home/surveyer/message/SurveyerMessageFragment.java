package com.fentebex.home.surveyer.message;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.fragment.BaseComFragment;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.home.R;
import com.fentebex.home.databinding.FragmentSurveyerMessageBinding;
import com.fentebex.home.event_bean.NotifyMessageEventBean;
import com.fentebex.home.event_bean.ReadedMessageEventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息tab：任务单、审核、项目公告三类消息及其未读数(首页获取后存在本地)
 */
@Route(path = ModuleRouterTable.SURVEYER_MESSAGE_FRAGMENT)
public class SurveyerMessageFragment extends BaseComFragment<FragmentSurveyerMessageBinding> {

    @Override
    protected void initView() {
        StatusBarUtil.setLightModeFull(getActivity());
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.topbar.baseTopBarTvTitle.setText("消息");
        binding.topbar.baseTopBarIvBack.setVisibility(View.INVISIBLE);
        binding.lyTask.setOnClickListener(this);
        binding.lyAudit.setOnClickListener(this);
        binding.lyNotices.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        showCounts();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ly_task) {
            ARouter.getInstance().build(ModuleRouterTable.TASK_MESSAGE_LIST_PAGE).navigation();
        } else if (id == R.id.ly_audit) {
            ARouter.getInstance().build(ModuleRouterTable.AUDIT_MESSAGE_LIST_PAGE).navigation();
        } else if (id == R.id.ly_notices) {
            ARouter.getInstance().build(ModuleRouterTable.PROJECT_NOTICE_LIST_PAGE).navigation();
        }
    }

    private void showCounts() {
        showCount(binding.taskCount, "task_un_read_message_count");
        showCount(binding.auditCount, "audit_un_read_message_count");
        showCount(binding.noticesCount, "pj_notices_un_read_message_count");
    }

    private void showCount(TextView view, String key) {
        int count = SharePreferenceUtil.getInt(key);
        view.setText(String.format("%s", count > 99 ? "99+" : count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setLightModeFull(getActivity());
            showCounts();
        }
    }

    //首页获取到新的未读数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyMessage(NotifyMessageEventBean eventBean) {
        showCounts();
    }

    //消息已读
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readedMessage(ReadedMessageEventBean eventBean) {
        showCounts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
