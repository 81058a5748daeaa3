/*
 * Shows a paged list of per-surveyor task figures for one project, with a header layout inflated
 * above the list. Rows are requested 30 per page, sorted by survey_task_id descending. Refresh
 * asks for page 1 and load-more asks for currPage. The observer replaces or appends rows, advances
 * currPage, and keeps load-more enabled only after a full page. showLoadingUI shows the dialog
 * only when loadType is 0, and stops both pull indicators whenever loading ends.
 */
package com.fentebex.home.supervisor.task_detail;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.supervisor.task_detail.adapter.TaskDetailListAdapter;
import com.fentebex.home.supervisor.task_detail.model.TaskDetailListBean;
import com.fentebex.home.supervisor.task_detail.vm.TaskDetailListViewModel;

/**
 * 项目任务详情界面（测量员列表）
 */
@Route(path = "/supervisor/task_detail/TaskDetailListActivity")
public class TaskDetailListActivity extends BaseRefreshVmActivity<TaskDetailListViewModel, UltraPullRefreshRecyViewBinding, TaskDetailListBean> {
    /**
     * Project filter taken from the extras. It is 0 if absent and is still sent with every
     * request.
     */
    private long selectedProjectId;

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("项目任务详情");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });
        //设置header布局
        getLayoutInflater().inflate(R.layout.header_task_detail_list, binding.rootView);
        // Places the pull container below the inflated header so the two do not overlap. This
        // relies on the header layout having the id header and on ultraPull sitting in a
        // RelativeLayout, which the cast requires.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ultraPull.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, R.id.header);
        binding.ultraPull.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedProjectId = bundle.getLong("selectedProjectId",0);
        }
        mViewModel.getTaskDetailList(selectedProjectId,1,30,"survey_task_id","desc");
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getTaskDetailList(selectedProjectId,1,30,"survey_task_id","desc");
    }

    @Override
    protected void onLoadView(int page) {
        // Uses the currPage field rather than the page parameter. The observer increments currPage
        // after each delivered page.
        mViewModel.getTaskDetailList(selectedProjectId,currPage,30,"survey_task_id","desc");
    }

    @Override
    protected void dataObserver() {
        mViewModel.taskDetailListEvent.observe(this,data ->{
            showEmptyUI(false);
            dataList.addAll(data);
            if (adapter == null) {
                adapter = new TaskDetailListAdapter(data);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // A delivery for the first page replaces the rows, and any later page is appended
                // to them.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
            }
            currPage++;
            // A full page suggests more rows remain. For example, 30 rows keep load-more on, while
            // 12 rows turn it off.
            binding.ultraPull.setEnableLoadMore(data.size() == 30);
        });
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // The loading dialog is tied to loadType 0, while the pull gestures show their own
        // indicators.
        if (loadType == 0) {
            if (isShow) {
                show("加载中...");
            } else {
                dismiss();
            }
        }
        // Both indicators are finished whichever one started the request, so neither keeps
        // spinning.
        if (!isShow) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String errMsg) {
        setIsErrData(true, errMsg);
        ToastUtil.showCenterToast(errMsg);
    }
}
