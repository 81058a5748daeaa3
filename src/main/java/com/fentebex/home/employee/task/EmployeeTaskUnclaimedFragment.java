/*
 * Lists the tasks on the board's first tab, loaded page by page through EmployeeTaskListViewModel
 * with a second argument of 0, and lets the user claim a task. A claim goes through getTask in the
 * view model. Its loading event drives a progress dialog. Its success event switches the parent
 * board to the EmployeeTaskDoingFragment tab, refreshes that tab and reloads this list. The other
 * adapter callbacks open action screens with the task's customerTaskId.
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

@Route(path = ModuleRouterTable.EMPLOYEE_TASK_UNCLAIMED_FRAGMENT)
public class EmployeeTaskUnclaimedFragment extends BaseRefreshVmFragment<EmployeeTaskListViewModel, UltraPullRefreshRecyViewBinding, EmployeeTaskListBean> implements EmployeeTaskListAdapter.BtnClickListener {


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void dataObserver() {

        // Uses the same paging rule as the reject list. A FIRST_PAGE result replaces the rows, a
        // later page is appended, and then currPage advances.
        mViewModel.taskListEvent.observe(this, list -> {
            showEmptyUI(false);
            dataList.addAll(list);
            if (adapter == null) {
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
            // Load-more stays on only after a full page of 10 items.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
        });

        // The event is true while the claim request runs, which shows the dialog, and false
        // dismisses it.
        mViewModel.getTaskLoadingEvent.observe(this,aBoolean -> {
            if(aBoolean){
                show("领取任务中...");
            }else{
                dismiss();
            }
        });


        // 领取成功后切到进行中并刷新
        mViewModel.getTaskEvent.observe(this,tag -> {
            if(tag){
                // The cast requires this fragment to be a child of EmployeeTaskHomeFragment. Index
                // 1 is the EmployeeTaskDoingFragment page in its list.
                EmployeeTaskHomeFragment fragment = (EmployeeTaskHomeFragment)getParentFragment();
                fragment.switchPage(1);
                fragment.reFreshDoingData();
                // Reloads this list from its first page once the claim has succeeded.
                onRefresh();
            }
        });

    }

    @Override
    protected void onRefreshView() {
        // The second argument is 0 here and 4 on the reject page, and it is the only difference
        // between the two requests. Pages hold 10 items.
        mViewModel.getTaskList(0,0,1,10);
    }

    @Override
    protected void onLoadView(int currentPage) {
        mViewModel.getTaskList(0,0,currPage,10);
    }

    @Override
    protected void initData() {
        binding.topbar.rootView.setVisibility(View.GONE);
        onRefresh();
    }

    @Override
    public void showLoadingUI(boolean showLoad) {
        if (!showLoad) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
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
    public void getTask(EmployeeTaskListBean bean) {
        // Only the task id is sent. The outcome comes back through getTaskLoadingEvent and
        // getTaskEvent, which are observed in dataObserver.
        mViewModel.getTask(bean.getCustomerTaskId());
    }

    @Override
    public void sample(EmployeeTaskListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://tasks.example/prod-api/app/employee/getProjectSampleDetail?projectSampleId=" + bean.getProjectSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }

    @Override
    public void rejectTask(EmployeeTaskListBean bean) {
        Bundle bundle = new Bundle();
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
    public void rejectTaskDetail(EmployeeTaskListBean list) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter is released through destroy before it is dropped. dataList is cleared only
        // when an adapter existed.
        if(null != adapter && adapter instanceof EmployeeTaskListAdapter){
            ((EmployeeTaskListAdapter) adapter).destroy();
            dataList.clear();
            adapter = null;
        }

    }
}
