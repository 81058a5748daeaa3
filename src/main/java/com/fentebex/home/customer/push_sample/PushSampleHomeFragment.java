/*
 * Shows a paged, pull-to-refresh list of pushed samples for the selected project, with a status
 * filter popup above the list. A sticky project event sets the project id and triggers a refresh.
 * The refresh asks the view model for page 1 and for the status counts. Pages come back through
 * pushSampleListEvent, which appends them to dataList and advances currPage. Row buttons open a
 * detail web page or the distribute screen, and distribute remembers the row position so that a
 * later RefreshPushBusBean event can mark that row as status "2" in place.
 */
package com.fentebex.home.customer.push_sample;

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
import com.fentebex.core.widget.popup.CommonPopupWindow;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.customer.distribute_task.model.RefreshPushBusBean;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;
import com.fentebex.home.customer.push_sample.adapter.PushSampleAdapter;
import com.fentebex.home.customer.push_sample.adapter.SelectStatusAdapter;
import com.fentebex.home.customer.push_sample.model.PushSampleListBean;
import com.fentebex.home.customer.push_sample.model.PushSampleStatusBean;
import com.fentebex.home.customer.push_sample.vm.PushSampleViewModel;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.PUSH_SAMPLE_HOME_FRAGMENT)
public class PushSampleHomeFragment extends BaseRefreshVmFragment<PushSampleViewModel,
        UltraPullRefreshRecyViewBinding, PushSampleListBean>
        implements PushSampleAdapter.BtnClickListener, CommonPopupWindow.ViewInterface {
    private CommonPopupWindow popupWindow;
    /**
     * Project id taken from the last CustomerProjectListBean event and sent with every page
     * request.
     */
    private long selectProjectId;
    private TextView tv_status;
    /**
     * Filter options in display order; the positions the popup reports index into this list.
     */
    private List<PushSampleStatusBean> statusListBeans = new ArrayList<>();
    /**
     * Positions chosen in the filter popup, kept between popups so that reopening shows the
     * earlier choice; it holds at most one element because the popup allows a single selection.
     */
    private Set<Integer> selectedList = new HashSet<>();
    /**
     * Status code sent with page requests; it is empty until a filter is chosen, then holds the
     * chosen option's code, and becomes empty again if the selection is cleared.
     */
    private String status = "";
    /**
     * Row index of the last distribute click, read by the RefreshPushBusBean handler to update
     * that row.
     */
    private int position;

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
        // The title shows the total from countEvent, so a count of 12 gives a title ending in
        // "(12)".
        mViewModel.countEvent.observe(this, count -> binding.topbar.baseTopBarTvTitle.setText(String.format("推送样本(%s)", count)));
        // The first delivery builds the adapter; later deliveries replace the rows when currPage
        // is at the base class's first page and append otherwise. currPage then advances, so the
        // next load-more asks for the following page.
        mViewModel.pushSampleListEvent.observe(this, list -> {
            showEmptyUI(false);
            dataList.addAll(list);
            if (adapter == null) {
                adapter = new PushSampleAdapter(list, this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
            currPage++;
            // A full page of 10 keeps load-more on, while a short page such as 7 items switches it
            // off.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
        });
    }

    @Override
    protected void onRefreshView() {
        // A refresh always restarts at page 1 with a page size of 10, using the current project
        // and status filter, and asks for the status counts into statusListBeans at the same time.
        mViewModel.getSamplePushPageList(selectProjectId, status, 1, 10);
        mViewModel.getSamplePushStatusNumbList(SharePreferenceUtil.getLong("selected_projectId"), statusListBeans);
    }

    @Override
    protected void onLoadView(int page) {
        // Uses currPage, which dataObserver advances after each page, rather than the page
        // argument.
        mViewModel.getSamplePushPageList(selectProjectId, status, currPage, 10);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setLightModeFull(getActivity());
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.topbar.baseTopBarIvBack.setVisibility(View.INVISIBLE);
        binding.topbar.baseTopBarTvTitle.setText("推送样本");

        //添加头部view
        initHeadView();
    }

    private void initHeadView() {
        // The order here fixes the popup positions: "-1" is at 0, "1" at 1 and "2" at 2.
        statusListBeans.add(new PushSampleStatusBean("-1", "全部"));
        statusListBeans.add(new PushSampleStatusBean("1", "待分配"));
        statusListBeans.add(new PushSampleStatusBean("2", "已分配"));

        // Inflating with binding.rootView as root attaches the header to it, and the refresh
        // container is then placed below the view with id header so that the list does not sit
        // under it.
        View view = getLayoutInflater().inflate(R.layout.layout_status_select, binding.rootView);
        RelativeLayout.LayoutParams layoutParamsUltrapull = (RelativeLayout.LayoutParams) binding.ultraPull.getLayoutParams();
        layoutParamsUltrapull.addRule(RelativeLayout.BELOW, R.id.header);
        binding.ultraPull.setLayoutParams(layoutParamsUltrapull);
        tv_status = view.findViewById(R.id.tv_status);
        tv_status.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Registering makes EventBus deliver any sticky event that was already posted, so the list
        // loads for the current project straight away; onDetach unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_status) {
            showFilterStatusDialog();
        }
    }

    /**
     * 状态筛选dialog
     */
    private void showFilterStatusDialog() {
        // A new popup is built on each click, and setViewOnclickListener(this) routes its layout
        // to getChildView, where the status tags are set up.
        popupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.popup_single_select_status)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.9f)
                .builder();
        popupWindow.showAsDropDown(tv_status);

    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // The blocking loading dialog appears only when loadType is 0, but both the refresh and
        // the load-more indicators are stopped whenever loading ends.
        if (loadType == 0) {
            if (isLoading) {
                show("加载中...");
            } else {
                dismiss();
            }
        }
        if (!isLoading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing dataList and dropping the adapter makes the next delivery in dataObserver build
        // a new adapter.
        dataList.clear();
        adapter = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshData(CustomerProjectListBean bean) {
        selectProjectId = bean.getProjectId();
        onRefresh();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshPushBusBean bean) {
        // Relies on position having been set by distribute; it marks that row as status "2" with
        // its label and redraws only that row.
        dataList.get(position).setStatus("2");
        dataList.get(position).setStatusStr("已分配");
        adapter.notifyItemChanged(position);
    }

    @Override
    public void sample(PushSampleListBean bean) {
        Bundle bundle = new Bundle();
        // Opens a web page whose URL carries this sample's projectSampleId as a query parameter.
        bundle.putString("url", "https://api.example/prod-api/app/employee/getProjectSampleDetail?projectSampleId="
                + bean.getProjectSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }

    @Override
    public void distribute(int position, PushSampleListBean listBean) {
        // Stored so that refreshData(RefreshPushBusBean) can update this row when that event
        // arrives.
        this.position = position;
        Bundle bundle = new Bundle();
        bundle.putLong("projectSampleId", listBean.getProjectSampleId());
        bundle.putString("tags", listBean.getTagName());
        ARouter.getInstance().build("/home/customer/DistributeActivity").with(bundle).navigation();
    }

    @Override
    public void reDistribute(PushSampleListBean listBean) {
        Bundle bundle = new Bundle();
        bundle.putLong("projectSampleId", listBean.getProjectSampleId());
        bundle.putString("tags", listBean.getTagName());
        // Sends the same extras as distribute plus isReDistribute set to true; position is not
        // stored on this path.
        bundle.putBoolean("isReDistribute", true);
        ARouter.getInstance().build("/home/customer/DistributeActivity").with(bundle).navigation();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popup_single_select_status) {
            //筛选
            TagFlowLayout statusView = view.findViewById(R.id.status_view);
            // Picking one option replaces the previous one.
            statusView.setMaxSelectCount(1);
            SelectStatusAdapter selectStatusAdapter = new SelectStatusAdapter(mContext, statusListBeans);
            // Restores the earlier choice so the popup opens with it marked.
            selectStatusAdapter.setSelectedList(selectedList);
            statusView.setAdapter(selectStatusAdapter);
            statusView.setOnSelectListener(selectPosSet -> {
                selectedList = selectPosSet;
                binding.recyclerview.scrollToPosition(0);
                String targetStatusStr = "";
                String targetStatus = "";
                // With at most one position, the loop yields that option's code and label, so
                // position 2 gives "2". An empty set leaves both strings empty, which blanks the
                // label and sends requests with an empty status.
                for (Integer integer : selectedList) {
                    targetStatus = statusListBeans.get(integer).getStatus();
                    targetStatusStr = statusListBeans.get(integer).getStatusStr();
                }
                popupWindow.dismiss();
                tv_status.setText(targetStatusStr);
                if (!status.equals(targetStatus)) {
                    status = targetStatus;
                }
                // The list was scrolled to the top first, so the refreshed page is shown from its
                // start.
                onRefresh();
            });
        }
    }
}
