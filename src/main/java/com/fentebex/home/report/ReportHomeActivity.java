/*
 * Reuses the HomeActivity shell for report accounts. It swaps in its own menu and tab fragments
 * and fetches the report variant of the unread counts, whose result sets the task and message
 * badges.
 */
package com.fentebex.home.report;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.report.inspect.ReportInspectFragment;

/**
 * 报修账号首页：首页、任务、消息、巡检、我的
 */
@Route(path = ModuleRouterTable.REPORT_HOME_INDEX_PAGE)
public class ReportHomeActivity extends HomeActivity {

    @Override
    protected void initView() {
        super.initView();
        //全屏浅色状态栏，各页面自己留出状态栏高度
        StatusBarUtil.setLightModeFull(this);
    }

    @Override
    protected void initTabs() {
        // The inherited menu is cleared first, so inflating the report menu replaces it rather
        // than adding to it.
        binding.bnvMain.getMenu().clear();
        binding.bnvMain.inflateMenu(R.menu.home_report_nav);
        addTab(R.id.bnv_home, ModuleRouterTable.REPORT_HOME_FRAGMENT);
        addTab(R.id.bnv_task, ModuleRouterTable.REPORT_TASK_FRAGMENT);
        addTab(R.id.bnv_message, ModuleRouterTable.REPORT_MESSAGE_FRAGMENT);
        // The inspect tab is added as a direct instance instead of going through addTab with a
        // route.
        tabs.put(R.id.bnv_inspect, new ReportInspectFragment());
        addTab(R.id.bnv_me, ModuleRouterTable.REPORT_ME_FRAGMENT);
    }

    @Override
    public void getUnReadMessageCount() {
        mViewModel.getReportUnReadMessageCount();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        //任务与消息的未读数
        mViewModel.reportUnReadMessageCountEvent.observe(this, bean -> {
            // The task count goes to index 1, passed as a literal, while the message count uses
            // the inherited MESSAGE_TAB constant.
            setBadge(1, bean.getReportTaskCount());
            setBadge(MESSAGE_TAB, bean.getDistributeTaskCount());
        });
    }
}
