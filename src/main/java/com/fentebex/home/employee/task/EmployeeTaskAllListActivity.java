/*
 * Shows one project's tasks as a paged pull-to-refresh list, ten rows per request. initData reads
 * the project name and task id from the extras and starts the first refresh. The view model's list
 * event then fills or extends the adapter and advances currPage. A list button either claims a
 * task, which shows a progress dialog and refreshes once the claim succeeds, or opens another
 * screen with the item's customerTaskId. An EventBus subscription, registered in initView and
 * released in onDestroy, lets other screens trigger a reload.
 */
package com.fentebex.home.employee.task;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.employee.task.adapter.EmployeeTaskListAdapter;
import com.fentebex.home.employee.task.model.EmployeeTaskListBean;
import com.fentebex.home.employee.task.vm.EmployeeTaskListViewModel;
import com.fentebex.home.event_bean.EmployeeTaskRefreshEventBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = ModuleRouterTable.EMPLOYEE_TASK_ALL_LIST_PAGE)
public class EmployeeTaskAllListActivity
        extends BaseRefreshVmActivity<EmployeeTaskListViewModel, UltraPullRefreshRecyViewBinding, EmployeeTaskListBean> implements EmployeeTaskListAdapter.BtnClickListener {

    public static final String PROJECT_NAME="projectName";
    public static final String TASK_ID="taskId";

    private String projectName="";
    /**
     * Stays 0 when the activity starts without extras, and that 0 is then sent as the list filter.
     */
    private long taskId;


    @Override
    protected void initView() {
        super.initView();

        // Paired with the unregister in onDestroy so the bus keeps no reference to a finished
        // activity.
        EventBus.getDefault().register(this);

        binding.topbar.baseTopBarIvBack.setOnClickListener(v->finish());

    }

    @Override
    protected void onRefreshView() {
        mViewModel.getAllTaskList(taskId,1,10);
    }

    @Override
    protected void onLoadView(int page) {
        // Requests the page held in the currPage field, which the list observer advances after
        // each delivered batch.
        mViewModel.getAllTaskList(taskId,currPage,10);
    }

    @Override
    protected void initData() {
       Bundle bundle=getIntent().getExtras();
       if(bundle!=null){
           projectName=bundle.getString(PROJECT_NAME,"");
           // An empty or missing name falls back to the default list title.
           binding.topbar.baseTopBarTvTitle.setText(TextUtils.isEmpty(projectName) ? "任务列表":projectName);
           taskId=bundle.getLong(TASK_ID,0);
       }
       // Runs after the extras are read, so the first request already carries the task id.
       onRefresh();
    }

    @Override
    protected void dataObserver() {
        mViewModel.allTaskListEvent.observe(this, new Observer<List<EmployeeTaskListBean>>() {
            @Override
            public void onChanged(List<EmployeeTaskListBean> employeeTaskListBeans) {
                showEmptyUI(false);
                dataList.addAll(employeeTaskListBeans);
                // The first batch builds the adapter with this activity as the button listener;
                // later batches replace the rows on the first page and append them otherwise.
                if (adapter == null) {
                    adapter = new EmployeeTaskListAdapter(employeeTaskListBeans, EmployeeTaskAllListActivity.this);
                    binding.recyclerview.setAdapter(adapter);
                } else {
                    if (currPage == FIRST_PAGE)
                        adapter.setNewData(employeeTaskListBeans);
                    else
                        adapter.addData(employeeTaskListBeans);
                }
                // Advancing here sets the page the next load-more asks for; for example, a batch
                // that arrives with currPage at 1 leaves it at 2.
                currPage++;
                // A full batch of 10 keeps load-more on, while a batch of 7 switches it off, so a
                // short page is treated as the last.
                binding.ultraPull.setEnableLoadMore(employeeTaskListBeans.size() == 10);
            }
        });

        mViewModel.getTaskLoadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The flag tracks a claim request: true shows the progress dialog and false closes
                // it.
                if (aBoolean)
                    show("领取任务中...");
                else
                    dismiss();
            }
        });

        mViewModel.getTaskEvent.observe(this,b->{
            if(b){
                onRefresh();
            }
        });
    }

    @Override
    public void showLoadingUI(boolean loading) {
        // Only the end of loading does anything; both indicators are stopped because either a
        // refresh or a load-more may be running.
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The adapter is created only when the first batch arrives, so it is still null if no data
        // ever came.
        if (adapter != null && adapter instanceof EmployeeTaskListAdapter) {
            ((EmployeeTaskListAdapter) adapter).destroy();
        }
    }

    @Override
    public void getTask(EmployeeTaskListBean bean) {
        // Claims the task by its customerTaskId; progress and the result come back through the two
        // claim observers set up in dataObserver.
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
        // This method and the ones below pass only the item's customerTaskId, under that same key,
        // to their target route.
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
        Bundle bundle=new Bundle();
        bundle.putLong("customerTaskId",bean.getCustomerTaskId());
        ARouter.getInstance().build("/home/reject_detail/RejectDetailsActivity").with(bundle).navigation();
    }

    /**
     * Delivered on the main thread, so onRefresh can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(EmployeeTaskRefreshEventBean bean){
        onRefresh();
    }
}
