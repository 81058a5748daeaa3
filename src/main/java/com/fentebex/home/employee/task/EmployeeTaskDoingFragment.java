/*
 * One tab of the employee task list. It fetches tasks with 1 as the second argument, ten per page,
 * and shows them in a pull-to-refresh list with the top bar hidden. The view model's list event
 * builds the adapter on the first batch, then replaces or appends rows and advances currPage.
 * onDetach destroys and drops the adapter and clears its rows, so a later attach starts from an
 * empty list. List buttons open other screens with the item's customerTaskId, while claiming,
 * reject detail and view clicks do nothing in this tab.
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

@Route(path = ModuleRouterTable.EMPLOYEE_TASK_DOING_FRAGMENT)
public class EmployeeTaskDoingFragment  extends BaseRefreshVmFragment<EmployeeTaskListViewModel, UltraPullRefreshRecyViewBinding, EmployeeTaskListBean>  implements EmployeeTaskListAdapter.BtnClickListener{

    @Override
    protected void dataObserver() {
            mViewModel.taskListEvent.observe(this, new Observer<List<EmployeeTaskListBean>>() {
                @Override
                public void onChanged(List<EmployeeTaskListBean> employeeTaskListBeans) {
                    showEmptyUI(false);
                    dataList.addAll(employeeTaskListBeans);
                    // The adapter is null on the first batch and again after onDetach, so a new
                    // one is built then with this fragment as the listener.
                    if (adapter == null) {
                        adapter = new EmployeeTaskListAdapter(employeeTaskListBeans, EmployeeTaskDoingFragment.this);
                        binding.recyclerview.setAdapter(adapter);
                    } else {
                        if (currPage == FIRST_PAGE)
                            adapter.setNewData(employeeTaskListBeans);
                        else
                            adapter.addData(employeeTaskListBeans);
                    }
                    // Moves currPage on so the next load-more requests the following page; for
                    // example, 1 becomes 2 after the first batch.
                    currPage++;
                    // Exactly 10 rows keeps load-more enabled, and fewer rows end paging for this
                    // tab.
                    binding.ultraPull.setEnableLoadMore(employeeTaskListBeans.size() == 10);
                }
            });
    }

    @Override
    protected void onRefreshView() {
        // The second argument, 1, selects this tab's list; the done tab passes 2 and the expire
        // tab passes 3, each starting from page 1 with size 10.
        mViewModel.getTaskList(0,1,1,10);
    }

    @Override
    protected void onLoadView(int currPage) {
        // The parameter shadows the field, so this.currPage, the value advanced by the list
        // observer, is the page that gets requested.
        mViewModel.getTaskList(0,1,this.currPage,10);

    }

    @Override
    protected void initData() {
        // The shared layout's top bar is hidden before the first refresh is started.
        binding.topbar.rootView.setVisibility(View.GONE);
        onRefresh();
    }

    @Override
    public void showLoadingUI(boolean loading) {
        // Stops both indicators when loading ends, whichever gesture started it.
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
        // Cleanup runs only when an adapter exists; setting it back to null makes the next list
        // event build a fresh one.
        if (adapter != null && adapter instanceof EmployeeTaskListAdapter) {
            ((EmployeeTaskListAdapter) adapter).destroy();
            dataList.clear();
            adapter = null;
        }
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void getTask(EmployeeTaskListBean bean) {

    }

    @Override
    public void sample(EmployeeTaskListBean bean) {
        Bundle bundle=new Bundle();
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
}
