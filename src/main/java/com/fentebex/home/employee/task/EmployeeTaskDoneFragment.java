/*
 * The done tab of the employee task list. It works like the other task tabs but requests lists
 * with 2 as the second argument, ten rows per page. The list event builds the adapter on the first
 * batch, then replaces rows on the first page or appends them, and advances currPage for
 * load-more. onDetach clears the rows and drops the adapter without any check, so the next list
 * event rebuilds it. List buttons route to the sample page, rejection and feedback screens with
 * the item's customerTaskId, and claiming, reject detail and view clicks do nothing here.
 */
package com.fentebex.home.employee.task;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.employee.task.adapter.EmployeeTaskListAdapter;
import com.fentebex.home.employee.task.model.EmployeeTaskListBean;
import com.fentebex.home.employee.task.vm.EmployeeTaskListViewModel;

import java.util.List;

@Route(path = ModuleRouterTable.EMPLOYEE_TASK_DONE_FRAGMENT)
public class EmployeeTaskDoneFragment extends BaseRefreshVmFragment<EmployeeTaskListViewModel, UltraPullRefreshRecyViewBinding, EmployeeTaskListBean>   implements EmployeeTaskListAdapter.BtnClickListener{
    @Override
    protected void dataObserver() {
        mViewModel.taskListEvent.observe(this, new Observer<List<EmployeeTaskListBean>>() {
            @Override
            public void onChanged(List<EmployeeTaskListBean> employeeTaskListBeans) {
                showEmptyUI(false);
                dataList.addAll(employeeTaskListBeans);
                // A null adapter means either the first batch or the first batch after onDetach,
                // and either way a new adapter is attached to the recycler view.
                if (adapter == null) {
                    adapter = new EmployeeTaskListAdapter(employeeTaskListBeans, EmployeeTaskDoneFragment.this);
                    binding.recyclerview.setAdapter(adapter);
                } else {
                    if (currPage == FIRST_PAGE)
                        adapter.setNewData(employeeTaskListBeans);
                    else
                        adapter.addData(employeeTaskListBeans);
                }
                // Advancing here sets the page for the next load-more; for example, a batch
                // arriving with currPage at 2 leaves it at 3.
                currPage++;
                // A batch of 10 rows leaves load-more on, while 4 rows switch it off, so a short
                // page ends paging.
                binding.ultraPull.setEnableLoadMore(employeeTaskListBeans.size() == 10);
            }
        });
    }

    @Override
    protected void onRefreshView() {
        // Refresh always restarts at page 1 with 2 as the list selector and 10 as the page size.
        mViewModel.getTaskList(0,2,1,10);
    }

    @Override
    protected void onLoadView(int currPage) {
        // this.currPage, the field the observer advances, is sent rather than the parameter of the
        // same name.
        mViewModel.getTaskList(0,2,this.currPage,10);
    }

    @Override
    protected void initData() {

        // The top bar is hidden before the first refresh is started.
        binding.topbar.rootView.setVisibility(View.GONE);
        onRefresh();
    }

    @Override
    public void showLoadingUI(boolean loading) {
        // Only the end of loading acts, and it closes both the refresh and the load-more
        // indicators.
        if (!loading) {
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
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the rows and the adapter here means a re-attached fragment shows only the rows
        // it fetches again.
        dataList.clear();
        adapter = null;
    }
    @Override
    public void getTask(EmployeeTaskListBean bean) {
    }
    @Override
    public void sample(EmployeeTaskListBean bean) {
        Bundle bundle=new Bundle();
        // Opens the H5 route with a url built from the item's project sample id.
        bundle.putString("url","https://www.tasks-service.example/prod-api/app/employee/getProjectSampleDetail?projectSampleId="+bean.getProjectSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }

    @Override
    public void rejectTask(EmployeeTaskListBean bean) {
        Bundle bundle=new Bundle();
        bundle.putLong("customerTaskId",bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/reject_task/RejectTaskActivity").with(bundle).navigation();
    }

    @Override
    public void correctiveFeedback(EmployeeTaskListBean bean) {
        Bundle bundle=new Bundle();
        bundle.putLong("customerTaskId",bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/corrective_feedback/CorrectiveFeedBackActivity").with(bundle).navigation();
    }

    @Override
    public void readFeedback(EmployeeTaskListBean bean) {
        Bundle bundle=new Bundle();
        bundle.putLong("customerTaskId",bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/corrective_feedback_detail/CorrectiveFeedBackDetailsActivity").with(bundle).navigation();
    }
    @Override
    public void rejectTaskDetail(EmployeeTaskListBean bean) {

    }
    @Override
    public void onClick(View v) {

    }
}
