/*
 * Shows a searchable, paged list of assigned task messages, following the same flow as the project
 * notice list. Pages arrive through getMessageListEvent, and setMessageStatusEvent redraws a row
 * after it is marked read. Every request carries the search text, page, a page size of 10,
 * projectId and this screen's message type. Tapping a row marks it read when it is unread.
 * Depending on the role id stored in shared preferences, it then opens one of two task list routes
 * with the task's details.
 */
package com.fentebex.home.surveyer.message.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.message.task.adapter.TaskMessageListAdapter;
import com.fentebex.home.surveyer.message.task.model.TaskMessageListBean;
import com.fentebex.home.surveyer.message.task.vm.TaskMessageListViewModel;

@Route(path = ModuleRouterTable.TASK_MESSAGE_LIST_PAGE)
public class TaskMessageListActivity extends BaseRefreshVmActivity<TaskMessageListViewModel, UltraPullRefreshRecyViewBinding,
        TaskMessageListBean> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Search box in the list header; null until the first delivered page creates the adapter,
     * which is why each read of it falls back to an empty string.
     */
    private EditText et_search;
    /**
     * Sent with every list request as the project filter.
     */
    private long projectId;
    private final int type = 1;// 查询指派任务
    /**
     * Search text of the most recent request, checked by showLoadingUI.
     */
    private String content="";

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("指派任务");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v ->finish());

    }

    @Override
    protected void dataObserver() {
        // Fires only for non-empty pages; dataList keeps every delivered page appended, while the
        // adapter's rows are replaced on the first page and extended afterwards.
        mViewModel.getMessageListEvent.observe(this,data->{
            showEmptyUI(false);
            dataList.addAll(data);
            if (adapter == null) {
                adapter = new TaskMessageListAdapter(data);
                adapter.setOnItemClickListener(this);
                addHeadView(adapter);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
            }
            // The counter advances only when a page arrives, so an empty or failed load-more asks
            // for the same page next time.
            currPage++;
            // A full page of 10 rows keeps load-more on; a shorter one, such as 4 rows, signals
            // the end and turns it off.
            binding.ultraPull.setEnableLoadMore(data.size() == 10);

        });

        mViewModel.setMessageStatusEvent.observe(this,pos->{
            // Adds one for the header, since click positions exclude it but notifyItemChanged
            // counts it.
            if (adapter.getHeaderLayoutCount() > 0) {
                pos++;
            }
            adapter.notifyItemChanged(pos);

        });
    }

    private void addHeadView(BaseQuickAdapter adapter) {
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_project_select, binding.recyclerview, false);
        et_search = footerView.findViewById(R.id.et_search);

        footerView.findViewById(R.id.btn_search).setOnClickListener(this);

        adapter.addHeaderView(footerView);
    }

    @Override
    protected void initData() {
        mViewModel.getMessageList(content,1,10,projectId,type);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            onRefresh();
        }
    }

    @Override
    protected void onRefreshView() {
        // Rereads the search box so the refresh filters by the current text.
        content = et_search != null ? et_search.getText().toString() : "";
        mViewModel.getMessageList(content,1,10,projectId,type);
    }

    @Override
    protected void onLoadView(int currPage) {
        content = et_search != null ? et_search.getText().toString() : "";
        // Uses the field currPage that the page observer maintains, not the parameter passed in.
        mViewModel.getMessageList(content,this.currPage,10,projectId,type);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // The "searching" dialog shows and hides only when there is search text.
        if (isShow) {
            if (!TextUtils.isEmpty(content)) {
                show("搜索中...");
            }
        } else {
            if (!TextUtils.isEmpty(content)) {
                dismiss();
            }
        }
        // Ends both pull states whenever loading stops.
        if (!isShow) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String message) {
        setIsErrData(true,message);
        ToastUtil.showCenterToast(message);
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskMessageListBean item = (TaskMessageListBean) adapter.getData().get(position);
        // Only status "0" rows send the read request; the navigation below does not wait for its
        // result.
        if ("0".equals(item.getStatus())) {
            mViewModel.setMessageStatus(item,position);
        }
        Bundle bundle = new Bundle();
        int roleId = SharePreferenceUtil.getInt("roleId");
        // Role 4 receives the task, project id, contract number and project name. Role 6 receives
        // only the task id and project name. Any other role navigates nowhere, although the
        // message is still marked read.
        if (roleId==4){
            bundle.putLong("taskId",item.getTaskId());
            bundle.putLong("projectId",item.getProjectId());
            bundle.putString("projectContractNo",item.getProjectContractNo());
            bundle.putString("projectName",item.getProjectName());
            ARouter.getInstance().build("/tasklist/TaskAllListActivity").with(bundle).navigation();
        }
        else if (roleId==6){
            bundle.putLong("taskId",item.getTaskId());
            bundle.putString("projectName",item.getProjectName());
            ARouter.getInstance().build("/home/task/EmployeeTaskAllListActivity").with(bundle).navigation();
        }

    }
}
