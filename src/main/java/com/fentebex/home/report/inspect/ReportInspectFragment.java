/*
 * Shows a paged, pull-to-refresh list of inspection records and lets the user open a record's
 * details or start a QR scan to give feedback. Pages of 10 are requested through the view model,
 * and each batch arrives on inspectListEvent, which fills dataList and the adapter and then
 * advances currPage. The fragment registers with EventBus in initData and unregisters in
 * onDestroyView, so refreshEvent can mark one row as rectified while the view exists.
 */
package com.fentebex.home.report.inspect;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.event_bean.InspectRefreshEventBean;
import com.fentebex.home.report.inspect.adapter.ReportInspectListAdapter;
import com.fentebex.home.report.inspect.model.ReportInspectListBean;
import com.fentebex.home.report.inspect.vm.ReportInspectViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportInspectFragment extends BaseRefreshVmFragment<ReportInspectViewModel, UltraPullRefreshRecyViewBinding, ReportInspectListBean> implements BaseQuickAdapter.OnItemClickListener {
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
        // The top bar is padded down by the status bar height so its content sits below the status
        // bar.
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void initData() {
        // This registration is paired with the unregister in onDestroyView; EventBus throws if the
        // same subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        binding.topbar.baseTopBarTvTitle.setText("巡检数据");
        // INVISIBLE keeps the back button's space, so the title stays where it would be with the
        // button shown.
        binding.topbar.baseTopBarIvBack.setVisibility(View.INVISIBLE);
        binding.topbar.baseTopBarTvRight.setText("巡检反馈");
        binding.topbar.baseTopBarTvRight.setVisibility(View.VISIBLE);
        binding.topbar.baseTopBarTvRight.setOnClickListener(v -> {
            // The scanner opens only after camera permission is granted; a denial just shows a
            // toast.
            checkPermissionRequest("相机权限：调用相机用于二维码识别场景", getActivity(), Manifest.permission.CAMERA, isGranted -> {
                if (isGranted) {
                    //扫二维码操作
                    ToastUtil.showCenterToast("请扫描管理员提供的巡检反馈二维码");
                    ARouter.getInstance().build("/home/common/ScanActivity")
                            .navigation(getActivity());
                } else {
                    ToastUtil.showCenterToast("请打开摄像头权限");
                }
            });
        });
        // Loads page 1 on setup; the size 10 must match the full-page check in dataObserver.
        mViewModel.getInspectPageList(1, 10);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onRefreshView() {
        mViewModel.getInspectPageList(1, 10);
    }

    @Override
    protected void onLoadView(int page) {
        // Requests currPage, which dataObserver increments after each delivered batch.
        mViewModel.getInspectPageList(currPage, 10);
    }

    @Override
    protected void dataObserver() {
        mViewModel.inspectListEvent.observe(this, entityList -> {
            showEmptyUI(false);
            dataList.addAll(entityList);
            // The adapter is null only before the first batch, so that batch becomes its initial
            // data.
            if (adapter == null) {
                //第一页
                adapter = new ReportInspectListAdapter(entityList);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // While currPage still equals FIRST_PAGE the batch replaces the adapter's rows;
                // otherwise it is appended.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(entityList);
                } else {
                    adapter.addData(entityList);
                }
            }
            currPage++;
            //请求的数量小于10条 说明没有更多了
            binding.ultraPull.setEnableLoadMore(entityList.size() == 10);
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
        // Both indicators stop only when loading ends; a true value changes nothing here.
        if (isLoading == false) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String error) {
        setIsErrData(true, error);
        ToastUtil.showCenterToast(error);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row position is passed along with both ids to the details screen.
        ReportInspectListBean inspectListBean = (ReportInspectListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putLong("reportInspectionId", inspectListBean.getReportInspectionId());
        bundle.putLong("reportInspectionDataId", inspectListBean.getReportInspectionDataId());
        ARouter.getInstance()
                .build("/home/report/inspect/InspectDetailsActivity")
                .with(bundle)
                .navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates the adapter. It sets status "3" at the event's
     * position in dataList, so the position must be valid there and the adapter must already
     * exist; the list adapter then shows that row as "已整改" in blue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(InspectRefreshEventBean eventBean) {
        /*
            刷新巡检数据事件
         */
        dataList.get(eventBean.position).setStatus("3");
        adapter.notifyItemChanged(eventBean.position);
    }
}
