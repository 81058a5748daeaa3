/*
 * Shows the user's report messages as a refreshable, load-more list in pages of ten, sharing the
 * inherited dataList, adapter and currPage state of BaseRefreshVmFragment. The initial load and
 * each refresh request page one, and load-more requests currPage. Each page from messageListEvent
 * creates the adapter, or else replaces its data on the first page and appends it otherwise, then
 * advances currPage. Tapping an item may mark it read through the view model and opens a task
 * detail web page through ARouter. setMessageStatusEvent then redraws that row.
 */
package com.fentebex.home.report.message;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.base.BaseRetrofitConfig;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.report.message.adapter.ReportMessageListAdapter;
import com.fentebex.home.report.message.model.ReportMessageListBean;
import com.fentebex.home.report.message.vm.ReportMessageViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.REPORT_MESSAGE_FRAGMENT)
public class ReportMessageFragment extends BaseRefreshVmFragment<ReportMessageViewModel, UltraPullRefreshRecyViewBinding, ReportMessageListBean>
        implements BaseQuickAdapter.OnItemClickListener {


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setLightModeFull(getActivity());
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void initData() {
        binding.topbar.baseTopBarTvTitle.setText("消息");
        binding.topbar.baseTopBarIvBack.setVisibility(View.INVISIBLE);
        mViewModel.getUserMessagePageList(1, 10);
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getUserMessagePageList(1, 10);
    }

    @Override
    protected void onLoadView(int currPage) {
        // This uses the currPage field rather than the parameter. The field holds the page after
        // the last one delivered, because the observer increments it.
        mViewModel.getUserMessagePageList(this.currPage, 10);
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void dataObserver() {
        mViewModel.messageListEvent.observe(this, list -> {
            showEmptyUI(false);
            dataList.addAll(list);

            if (adapter == null) {
                adapter = new ReportMessageListAdapter(list);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
            currPage++;
            // Load-more stays on only when a full page arrived: 10 items keep it enabled and 7
            // disable it. A final page of exactly 10 leaves it on until the next request returns
            // fewer.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
        });

        mViewModel.setMessageStatusEvent.observe(this, pos -> {
            Integer position = pos;
            // Adapter positions count a header row, so with a header the data position 3 becomes
            // adapter position 4.
            position = adapter.getHeaderLayoutCount() > 0 ? position + 1 : position;
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setLightModeFull(getActivity());
        }
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Both indicators are stopped once loading ends, whichever one was running.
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
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportMessageListBean bean = (ReportMessageListBean) adapter.getItem(position);
        // The same "0" status that shows the unread badge in the adapter decides whether a
        // mark-read request is sent; navigation happens either way.
        if("0".equals(bean.getStatus())){
            mViewModel.setMessageStatus(bean,position);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("parentTaskId", bean.getTaskId());
        bundle.putString("title", bean.getTitle());
        bundle.putString("url", BaseRetrofitConfig.getReportBaseUrl() + "app/task/getAppTaskDetail?taskId=" + bean.getTaskId());
        ARouter.getInstance().build("/home/report/ReportH5Activity").with(bundle).navigation();
    }
}
