/*
 * Shows the child tasks of one parent task in a pull-to-refresh list, loading ten items per
 * request through ReportTaskViewModel. The parent id read from the launch extras is reused by the
 * first load, by refresh and by load-more. Each delivered page goes through dataObserver, which
 * fills or extends the adapter, advances currPage and enables load-more only after a full page.
 * Tapping a row opens a web detail page through ARouter.
 */
package com.fentebex.home.report.task;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.base.BaseRetrofitConfig;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.report.task.adapter.ReportTaskListAdapter;
import com.fentebex.home.report.task.model.ReportTaskListBean;
import com.fentebex.home.report.task.vm.ReportTaskViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.REPORT_SUB_TASK_LIST_ACTIVITY)
public class ReportSubTaskListActivity extends BaseRefreshVmActivity<ReportTaskViewModel, UltraPullRefreshRecyViewBinding, ReportTaskListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set once in initData. It stays 0 when the activity was started without extras, and refresh
     * and load-more still send that 0.
     */
    private long parentTaskId;

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setLightModeFull(this);
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        binding.topbar.baseTopBarTvTitle.setText("子任务");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras no request is made here. Refresh and load-more can still run later,
            // using parentTaskId 0.
            parentTaskId = bundle.getLong("parentTaskId", 0);
            mViewModel.getAppTaskChildPageList(parentTaskId, 1, 10);
        }
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getAppTaskChildPageList(parentTaskId, 1, 10);
    }

    @Override
    protected void onLoadView(int page) {
        // The page argument is ignored. currPage, which the observer advances after each delivery,
        // chooses the page to request.
        mViewModel.getAppTaskChildPageList(parentTaskId, currPage, 10);
    }

    @Override
    protected void dataObserver() {
        mViewModel.taskListEvent.observe(this, taskListBeans -> {
            showEmptyUI(false);
            // Every delivered page is appended to dataList, whichever branch below handles the
            // adapter.
            dataList.addAll(taskListBeans);
            if (adapter == null) {
                adapter = new ReportTaskListAdapter(taskListBeans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // When the observer runs while currPage equals FIRST_PAGE, the rows are replaced.
                // At any other time they are appended after the rows already shown.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(taskListBeans);
                } else {
                    adapter.addData(taskListBeans);
                }
            }
            // Advancing the page here, after the data arrives, means a failed request leaves
            // currPage unchanged and the same page is asked for again.
            currPage = currPage + 1;
            // A full page means more data may follow
            binding.ultraPull.setEnableLoadMore(taskListBeans.size() == 10);
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked task's own id is passed as parentTaskId, together with its name as the title
        // and a detail URL. For task id 42 the URL ends in app/task/getAppTaskDetail?taskId=42.
        ReportTaskListBean taskListBean = (ReportTaskListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putLong("parentTaskId", taskListBean.getReportTaskId());
        bundle.putString("title", taskListBean.getTaskName());
        bundle.putString("url", BaseRetrofitConfig.getReportBaseUrl() + "app/task/getAppTaskDetail?taskId=" + taskListBean.getReportTaskId());
        ARouter.getInstance().build("/home/report/ReportH5Activity").with(bundle).navigation();
    }


    @Override
    public void showLoadingUI(boolean isLoading) {
        // Only the end of loading matters here. It stops both the refresh and the load-more
        // indicator, because it does not track which one started.
        if (!isLoading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String errMsg) {
        // Puts the screen into its error state and also shows the message as a toast.
        setIsErrData(true, errMsg);
        ToastUtil.showCenterToast(errMsg);
    }

}
