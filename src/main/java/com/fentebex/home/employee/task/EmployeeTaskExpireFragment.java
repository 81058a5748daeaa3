/*
 * The expire tab of the employee task list. Its rows can be claimed again from here. It requests
 * lists with 3 as the second argument, ten per page, and fills the adapter as the other tabs do. A
 * claim call on the view model drives two further observers: one shows or closes a progress
 * dialog, the other reloads the list once the claim succeeds. onDetach clears the rows and drops
 * the adapter, so the next list event rebuilds it. Other list buttons open screens with the item's
 * customerTaskId.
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

@Route(path = ModuleRouterTable.EMPLOYEE_TASK_EXPIRE_FRAGMENT)
public class EmployeeTaskExpireFragment extends BaseRefreshVmFragment<EmployeeTaskListViewModel, UltraPullRefreshRecyViewBinding, EmployeeTaskListBean>  implements EmployeeTaskListAdapter.BtnClickListener{
    @Override
    protected void dataObserver() {
            mViewModel.taskListEvent.observe(this, new Observer<List<EmployeeTaskListBean>>() {
                @Override
                public void onChanged(List<EmployeeTaskListBean> employeeTaskListBeans) {
                    showEmptyUI(false);
                    dataList.addAll(employeeTaskListBeans);
                    // The first batch, and the first batch after onDetach, build a new adapter
                    // with this fragment as the button listener.
                    if (adapter == null) {
                        adapter = new EmployeeTaskListAdapter(employeeTaskListBeans, EmployeeTaskExpireFragment.this);
                        binding.recyclerview.setAdapter(adapter);
                    } else {
                        if (currPage == FIRST_PAGE)
                            adapter.setNewData(employeeTaskListBeans);
                        else
                            adapter.addData(employeeTaskListBeans);
                    }
                    // Moves currPage on after each batch so load-more asks for the next page; for
                    // example, 1 becomes 2.
                    currPage++;
                    // Exactly 10 rows keeps load-more enabled, and fewer rows treat this page as
                    // the last.
                    binding.ultraPull.setEnableLoadMore(employeeTaskListBeans.size() == 10);
                }
            });

        // Tracks a running claim: true shows the progress dialog and false closes it.
        mViewModel.getTaskLoadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    show("领取任务中...");
                else
                    dismiss();
            }
        });

        mViewModel.getTaskEvent.observe(this,b->{
            // A successful claim reloads the list from page 1 through onRefresh.
            if(b){
                EmployeeTaskHomeFragment fragment=(EmployeeTaskHomeFragment)getParentFragment();
                onRefresh();
            }
        });

    }

    @Override
    protected void onRefreshView() {
        // Refresh restarts at page 1 with 3 as the list selector and 10 as the page size.
        mViewModel.getTaskList(0,3,1,10);
    }

    @Override
    protected void onLoadView(int currPage) {
        // The parameter shadows the field, so the observer-advanced this.currPage is the page that
        // gets requested.
        mViewModel.getTaskList(0,3,this.currPage,10);
    }

    @Override
    protected void initData() {
        // The top bar is hidden before the first refresh is started.
        binding.topbar.rootView.setVisibility(View.GONE);
        onRefresh();
    }

    @Override
    public void showLoadingUI(boolean loading) {
        // Both indicators stop when loading ends, since either a refresh or a load-more may be
        // running.
        if (!loading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        // Marks the list as failed with the message and also shows it as a centered toast.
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
        // Clearing the rows and the adapter means a re-attached fragment rebuilds its list from
        // the next fetch.
        dataList.clear();
        adapter = null;
    }


    @Override
    public void getTask(EmployeeTaskListBean bean) {
        // Claims the task by its customerTaskId; the dialog and the reload then follow from the
        // observers set up in dataObserver.
        mViewModel.getTask(bean.getCustomerTaskId());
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
    @Override
    public void onClick(View v) {

    }
}
