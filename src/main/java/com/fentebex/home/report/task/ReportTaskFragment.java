/*
 * Shows the top-level report task list in a pull-to-refresh list with pages of ten, fetched
 * through ReportTaskViewModel.getTaskPageList. initData makes the first request, refresh asks
 * again for page 1 and load-more asks for currPage. dataObserver builds the adapter on the first
 * delivery and afterwards replaces or appends rows, then advances currPage and enables load-more
 * only when a full page arrived. Tapping a task opens its web detail page through ARouter.
 */
package com.fentebex.home.report.task;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.base.BaseRetrofitConfig;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.report.task.adapter.ReportTaskListAdapter;
import com.fentebex.home.report.task.model.ReportTaskListBean;
import com.fentebex.home.report.task.vm.ReportTaskViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.REPORT_TASK_FRAGMENT)
public class ReportTaskFragment extends BaseRefreshVmFragment<ReportTaskViewModel, UltraPullRefreshRecyViewBinding,ReportTaskListBean> implements BaseQuickAdapter.OnItemClickListener {

    @Override
    public void onClick(View view) {
    }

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
        StatusBarUtil.setLightModeFull(getActivity());
        binding.topbar.rootView.setPadding(0,getStatusBarHeight(),0,0);
    }

    @Override
    protected void initData() {
        binding.topbar.baseTopBarTvTitle.setText("任务");
        // The back arrow is hidden rather than removed, so the title keeps its position in the top
        // bar.
        binding.topbar.baseTopBarIvBack.setVisibility(View.INVISIBLE);
        mViewModel.getTaskPageList(1,10);
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getTaskPageList(1,10);
    }

    @Override
    protected void onLoadView(int page) {
        // The page argument is ignored. currPage, advanced by the observer after each delivery,
        // picks the next page.
        mViewModel.getTaskPageList(currPage,10);
    }

    @Override
    protected void dataObserver() {
        mViewModel.taskListEvent.observe(this, taskListBeans -> {
            showEmptyUI(false);
            // Every delivered page is appended to dataList, independently of how the adapter is
            // updated below.
            dataList.addAll(taskListBeans);
            if (adapter == null) {
                adapter = new ReportTaskListAdapter(taskListBeans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // The rows are replaced when currPage equals FIRST_PAGE; otherwise the new items
                // are appended after those already shown.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(taskListBeans);
                } else {
                    adapter.addData(taskListBeans);
                }
            }
            // The counter moves only after data arrives, so a failed request retries the same
            // page. For example, after the first page arrives the next load-more asks for the page
            // that follows it.
            currPage = currPage + 1;
            // A full page means more data may follow
            binding.ultraPull.setEnableLoadMore(taskListBeans.size() == 10);
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not run initView again, so the light status bar is
        // applied again each time the fragment becomes visible.
        if (!hidden) {
            StatusBarUtil.setLightModeFull(getActivity());
        }
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Only the end of loading is handled. Both indicators are stopped, because this code does
        // not track whether a refresh or a load-more started it.
        if (!isLoading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String errMsg) {
        setIsErrData(true, errMsg);
        ToastUtil.showCenterToast(errMsg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked task's id becomes parentTaskId and is also put in the detail URL. For id 42
        // the URL ends in getAppTaskDetail?taskId=42.
        ReportTaskListBean taskListBean = (ReportTaskListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putLong("parentTaskId", taskListBean.getReportTaskId());
        bundle.putString("title", taskListBean.getTaskName());
        bundle.putString("url", BaseRetrofitConfig.getReportBaseUrl() + "app/task/getAppTaskDetail?taskId=" + taskListBean.getReportTaskId());
        ARouter.getInstance().build("/home/report/ReportH5Activity").with(bundle).navigation();
    }
}
