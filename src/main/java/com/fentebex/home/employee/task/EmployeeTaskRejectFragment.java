/*
 * Shows one paged list of tasks on the task board, fetched through EmployeeTaskListViewModel with
 * a second argument of 4. Each list-button callback from EmployeeTaskListAdapter is routed to a
 * detail or action screen carrying the task's customerTaskId. Refresh and load-more come from the
 * base class. onRefreshView asks for page 1 and onLoadView asks for currPage. Each result arrives
 * in the taskListEvent observer, which builds or updates the adapter and then advances currPage.
 */
package com.fentebex.home.employee.task;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.employee.task.adapter.EmployeeTaskListAdapter;
import com.fentebex.home.employee.task.model.EmployeeTaskListBean;
import com.fentebex.home.employee.task.vm.EmployeeTaskListViewModel;

@Route(path = ModuleRouterTable.EMPLOYEE_TASK_REJECT_FRAGMENT)
public class EmployeeTaskRejectFragment extends BaseRefreshVmFragment<EmployeeTaskListViewModel, UltraPullRefreshRecyViewBinding, EmployeeTaskListBean> implements EmployeeTaskListAdapter.BtnClickListener {


    @Override
    protected void dataObserver() {

        // A result for FIRST_PAGE replaces the adapter rows, and a later page is appended.
        // currPage then moves on, so the next onLoadView asks for the following page.
        mViewModel.taskListEvent.observe(this, list -> {
            showEmptyUI(false);
            dataList.addAll(list);
            if (adapter == null) {
                // The first result creates the adapter, with this fragment as its button listener.
                adapter = new EmployeeTaskListAdapter(list,this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(list);//设置滚动刷新数据
                } else {
                    adapter.addData(list);
                }
            }
            currPage++;
            // Page size is 10, matching the last argument of getTaskList. For example, a page of
            // 10 items keeps load-more on, while a page of 7 turns it off because nothing more
            // remains.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
        });

    }

    @Override
    protected void onRefreshView() {
        // Always requests page 1, whatever currPage holds.
        mViewModel.getTaskList(0,4,1,10);
    }

    @Override
    protected void onLoadView(int currentPage) {
        mViewModel.getTaskList(0,4,currPage,10);
    }

    @Override
    protected void initData() {
        binding.topbar.rootView.setVisibility(View.GONE);
        onRefresh();
    }

    @Override
    public void showLoadingUI(boolean showLoad) {
        // Only the end of loading is handled here. Both the refresh and the load-more indicators
        // are closed, since either one may have been running.
        if (!showLoad) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        // Marks the error state in the base class and also shows the message as a centered toast.
        setIsErrData(true,msg);
        ToastUtil.showCenterToast(msg);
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
    public void sample(EmployeeTaskListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://tasks.example/prod-api/app/employee/getProjectSampleDetail?projectSampleId=" + bean.getProjectSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }

    @Override
    public void getTask(EmployeeTaskListBean bean) {

    }

    @Override
    public void rejectTask(EmployeeTaskListBean bean) {
        Bundle bundle = new Bundle();
        // Each action screen receives the task's id under the key customerTaskId.
        bundle.putLong("customerTaskId",bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/reject_task/RejectTaskActivity").with(bundle).navigation();
    }

    @Override
    public void correctiveFeedback(EmployeeTaskListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putLong("customerTaskId",bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/corrective_feedback/CorrectiveFeedBackActivity").with(bundle).navigation();
    }

    @Override
    public void readFeedback(EmployeeTaskListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putLong("customerTaskId",bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/corrective_feedback_detail/CorrectiveFeedBackDetailsActivity").with(bundle).navigation();
    }

    @Override
    public void rejectTaskDetail(EmployeeTaskListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putLong("customerTaskId",bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/reject_detail/RejectDetailsActivity").with(bundle).navigation();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the cached rows and drops the adapter, so the first observer call after
        // re-attaching builds a new adapter.
        dataList.clear();
        if(null != adapter){
            adapter = null;
        }
    }
}
