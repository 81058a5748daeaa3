/*
 * Shows a pull-to-refresh list of customer tasks, fetched ten at a time through the view model,
 * with a status filter popup and a reject action. The observers in dataObserver fill the list,
 * update the title count and apply reject results, while refresh and load-more only send requests.
 * The filter bar exists only after the status list arrives, so the popup and its tv_status depend
 * on getTaskStatusList having answered. A rejection remembers its row in position before calling
 * the view model, and the reply later updates that row.
 */
package com.fentebex.home.customer.task;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.popup.CommonPopupWindow;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.customer.task.adapter.CustomerTaskListAdapter;
import com.fentebex.home.customer.task.adapter.SelectStatusAdapter;
import com.fentebex.home.customer.task.model.CustomerTaskListBean;
import com.fentebex.home.customer.task.model.CustomerTaskStatusListBean;
import com.fentebex.home.customer.task.vm.CustomerTaskViewModel;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.CUSTOMER_TASK_HOME_FRAGMENT)
public class CustomerTaskHomeFragment extends BaseRefreshVmFragment<CustomerTaskViewModel, UltraPullRefreshRecyViewBinding, CustomerTaskListBean> implements CustomerTaskListAdapter.BtnClickListener, CommonPopupWindow.ViewInterface {
    /**
     * Row index of the task whose rejection is pending; set when the reject is confirmed and read
     * when auditTaskEvent reports success, so only the latest confirmed rejection is tracked.
     */
    private int position;

    @Override
    protected void dataObserver() {
        //count变化通知
        mViewModel.countEvent.observe(this, o -> {
            // The title shows the total in brackets, e.g. a count of 12 gives 任务看板(12); initView
            // sets it without a count.
            binding.topbar.baseTopBarTvTitle.setText(String.format("任务看板(%s)", o));
        });

        mViewModel.taskListEvent.observe(this, data -> {
            showEmptyUI(false);
            // Every delivered page is appended to dataList, and the reject observer reads rows
            // from it by index.
            dataList.addAll(data);
            // The adapter is created on the first page to arrive; onDetach nulls it, so the next
            // attach builds a new one.
            if (adapter == null) {
                adapter = new CustomerTaskListAdapter(data, this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // A first-page result replaces the rows and any later page is appended.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
            }
            currPage++;
            // Pages are requested with size 10, so a full page of 10 keeps load-more on; a short
            // page such as 7 rows means nothing remains and turns it off.
            binding.ultraPull.setEnableLoadMore(data.size() == 10);
        });

        //驳回任务加载状态
        mViewModel.auditTaskLoadingEvent.observe(this, loading -> {
            if (loading) {
                show("驳回中...");
            } else {
                dismiss();
            }
        });
        mViewModel.auditTaskEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtil.showCenterToast("驳回成功");
                // The row is updated locally to status "1" / 进行中 instead of reloading the list.
                CustomerTaskListBean taskListBean = dataList.get(position);
                taskListBean.setStatus("1");
                taskListBean.setStatusStr("进行中");
                adapter.notifyItemChanged(position);
            }
        });
        mViewModel.taskStatusListEvent.observe(this, taskStatusListBeans -> {
            statusListBeans = taskStatusListBeans;
            // Index 0 becomes an "all" entry with value "-1", so in the popup index 0 selects
            // every status and the fetched statuses start at 1.
            statusListBeans.add(0, new CustomerTaskStatusListBean("-1", "全部"));
            // Per-status counts are requested again now that the list includes the "all" entry.
            mViewModel.getTaskStatusNumbList(SharePreferenceUtil.getLong("selected_projectId"), statusListBeans);
            // Inflating with binding.rootView as root attaches the filter bar, and the list is
            // then placed below its header.
            View status_layout = getLayoutInflater().inflate(R.layout.layout_status_select, binding.rootView);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ultraPull.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.header);
            binding.ultraPull.setLayoutParams(params);
            // rows loaded before this answer hold a tv_status too: look inside the header
            tv_status = status_layout.findViewById(R.id.header).findViewById(R.id.tv_status);
            tv_status.setOnClickListener(this);
        });
    }

    /**
     * Empty until the status list arrives; onRefreshView passes it for counts even before then.
     */
    private List<CustomerTaskStatusListBean> statusListBeans = new ArrayList<>();
    /**
     * Popup indexes of the chosen status, kept so a reopened popup shows the previous choice.
     */
    private Set<Integer> selectedList = new HashSet<>();
    /**
     * Status value sent with every list request; "" until a filter is chosen.
     */
    private String status = "";
    private TextView tv_status;

    @Override
    protected void onRefreshView() {
        // A refresh always asks for page 1 with size 10 and also reloads the status counts.
        mViewModel.getTaskList(status, 1, 10);
        mViewModel.getTaskStatusNumbList(SharePreferenceUtil.getLong("selected_projectId"), statusListBeans);
    }

    @Override
    protected void onLoadView(int page) {
        // Load-more uses currPage, which the list observer increments after each delivered page.
        mViewModel.getTaskList(status, currPage, 10);
    }

    @Override
    protected void initData() {
        this.onRefresh();
        // The status list is requested after the first refresh; its answer builds the filter bar.
        mViewModel.getTaskStatusList();
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setLightModeFull(getActivity());
        // Top padding equal to the status bar height keeps the top bar clear of the status bar in
        // full-screen light mode.
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        // INVISIBLE rather than GONE keeps the back button's space, so the title stays in place.
        binding.topbar.baseTopBarIvBack.setVisibility(View.INVISIBLE);
        binding.topbar.baseTopBarTvTitle.setText("任务看板");
        binding.topbar.baseTopBarTvRight.setVisibility(View.GONE);
        binding.topbar.baseTopBarIvRight.setVisibility(View.VISIBLE);
        binding.topbar.baseTopBarIvRight.setImageResource(R.drawable.ic_map_white);
        binding.topbar.baseTopBarIvRight.setOnClickListener(v -> {
            ARouter.getInstance().build("/home/customer/CustomerTaskMapActivity").navigation();
        });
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
    public void onClick(View view) {
        int id = view.getId();
        // This fragment is also the popup's click listener, so clicks from other views end here
        // too and only tv_status opens the filter.
        if (id == R.id.tv_status) {
            showFilterStatusDialog();
        }
    }

    private CommonPopupWindow popupWindow;

    private void showFilterStatusDialog() {
        // A new popup is built on each open, and getChildView fills it through the ViewInterface
        // callback.
        popupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.popup_single_select_status)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.9f)
                .builder();
        popupWindow.showAsDropDown(tv_status);
    }

    @Override
    public void showLoadingUI(boolean show) {
        //阻塞弹窗
        if (loadType == 0) {
            if (show)
                show("加载中...");
            else
                dismiss();
        }
        //结束刷新加载
        if (!show) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        // The error state is recorded through the base class and the message is also shown as a
        // toast.
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.dataList.clear();
        this.adapter = null;
    }

    @Override
    public void sample(CustomerTaskListBean bean) {
        Bundle bundle = new Bundle();
        // The detail page is opened as a web page whose query carries the task's projectSampleId.
        bundle.putString("url", String.format("https://www.sample-host.example/prod-api/app/employee/getProjectSampleDetail?projectSampleId=%s", bean.getProjectSampleId()));
        ARouter.getInstance().build("/home/H5Activity")
                .with(bundle)
                .navigation();
    }

    @Override
    public void readFeedback(CustomerTaskListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putLong("customerTaskId", bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/corrective_feedback_detail/CorrectiveFeedBackDetailsActivity")
                .with(bundle)
                .navigation();
    }

    @Override
    public void auditTask(int position, CustomerTaskListBean bean) {
        //驳回任务
        showAuditTaskDialog(position, bean.getCustomerTaskId());
    }

    @Override
    public void rejectTaskDetail(CustomerTaskListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putLong("customerTaskId", bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/reject_detail/RejectDetailsActivity")
                .with(bundle)
                .navigation();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popup_single_select_status) {
            TagFlowLayout tag_status = view.findViewById(R.id.status_view);
            // Only one status can be chosen, so the loop below sees at most one index.
            tag_status.setMaxSelectCount(1);
            SelectStatusAdapter statusAdapter = new SelectStatusAdapter(mContext, statusListBeans);
            statusAdapter.setSelectedList(selectedList);
            tag_status.setAdapter(statusAdapter);
            tag_status.setOnSelectListener(selectPosSet -> {
                this.selectedList = selectPosSet;
                binding.recyclerview.scrollToPosition(0);
                // If the choice is cleared the set is empty, both values stay "", the label is
                // blanked and the list reloads with status "".
                String statusStr = "", statusCode = "";
                // Picking index 0 gives code "-1" and label 全部; any other index gives that
                // status's value and label.
                for (Integer status : selectedList) {
                    statusCode = statusListBeans.get(status).getTaskStatusValue();
                    statusStr = statusListBeans.get(status).getTaskStatusLabel();
                }
                popupWindow.dismiss();
                tv_status.setText(statusStr);
                if (!this.status.equals(statusCode)) {
                    this.status = statusCode;
                }
                // The list is refreshed on every selection, after scrolling to the top.
                this.onRefresh();
            });
        }
    }

    //驳回确认
    private void showAuditTaskDialog(int position, long customerTaskId) {
        new HhhDialog.Builder(mChildFragmentManager)
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(getContext(), 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(viewHolder -> {
                    viewHolder.setText(R.id.tv_title, "提示");
                    viewHolder.setText(R.id.tv_content, "确认驳回任务？");
                })
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    int viewId = view.getId();
                    if (viewId == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (viewId == R.id.tv_confirm) {
                        // The row index is stored before the request so the success observer knows
                        // which row to update.
                        this.position = position;
                        mViewModel.auditTask(customerTaskId);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
}
