/*
 * Shows a paged, pull-to-refresh list of tasks for one project and links each row to its
 * downloaded task record. Rows come from taskListEvent and downloaded records come from dbData and
 * downloadEvent. Every arrival calls updateTaskList, so both sources can arrive in any order. The
 * action "get task" starts a download, and its completion triggers execute. execute saves offline
 * data, and that result opens the H5 task page.
 */
package com.fentebex.home.surveyer.task.tasklist;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.db.bean.DownloadTaskBean;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.task.taskh5.model.TaskH5PutDataBean;
import com.fentebex.home.surveyer.task.tasklist.adapter.TaskListAdapter;
import com.fentebex.home.surveyer.task.tasklist.model.TaskListBean;
import com.fentebex.home.surveyer.task.tasklist.vm.TaskListViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = ModuleRouterTable.TASK_ALL_LIST_PAGE)
public class TaskAllListActivity extends BaseRefreshVmActivity<TaskListViewModel, UltraPullRefreshRecyViewBinding, TaskListBean> implements TaskListAdapter.BtnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Keys for the extras Bundle read in initData.
     */
    public static final String PROJECT_NAME = "projectName";
    private String projectName = "";
    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarIvBack.setOnClickListener( v->{
            finish();
        });
    }

    private List<DownloadTaskBean> downloadTaskBeans = new ArrayList<>();
    /**
     * Holds every loaded page, kept apart from the adapter data so that updateTaskList can match
     * rows against download records.
     */
    private List<TaskListBean> taskListBeans = new ArrayList<>();
    private long taskId;
    private long projectId;
    private String projectContractNo = "";
    public static final String TASK_ID = "taskId";
    public static final String PROJECT_ID = "projectId";
    @Override
    protected void onRefreshView() {
        // A refresh always asks for page 1 with page size 10. The third argument 0 is passed as
        // given.
        mViewModel.getTaskList(projectId, taskId,0, 1, 10);
    }

    @Override
    protected void onLoadView(int mPage) {
        // mPage is ignored. currPage is used instead, and the taskListEvent observer advances it
        // after each page.
        mViewModel.getTaskList(projectId, taskId,0, currPage, 10);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            projectName = bundle.getString(PROJECT_NAME,"");
            binding.topbar.baseTopBarTvTitle.setText(projectName);
            taskId = bundle.getLong(TASK_ID,0);
            projectId = bundle.getLong(PROJECT_ID,0);
            projectContractNo = bundle.getString(PROJECT_CONTRACT_NO,"");
        }
        // Loads the first page and the stored download records. The two results can link in either
        // order because both observers call updateTaskList.
        mViewModel.getTaskList(projectId, taskId,0, 1, 10);
        mViewModel.getDbTask();
    }

    @Override
    protected void dataObserver() {
        mViewModel.taskListEvent.observe(this, successBean -> {
            // Only a first-page result restarts the match list. Later pages are appended to it.
            if (currPage == FIRST_PAGE) taskListBeans.clear();
            taskListBeans.addAll(successBean);
            updateTaskList(downloadTaskBeans,taskListBeans);
            showEmptyUI(false);
            dataList.addAll(successBean);
            if (adapter == null){
                adapter = new TaskListAdapter(successBean, this);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(this.adapter);
            }else {
                if (currPage == FIRST_PAGE){
                    adapter.setNewData(successBean);
                }else {
                    adapter.addData(successBean);
                }
            }
            // Paging trace: after a first page of 10 rows, currPage moves past FIRST_PAGE and load
            // more stays enabled. A later page of 7 rows disables load more.
            currPage++;
            binding.ultraPull.setEnableLoadMore(successBean.size() == 10);
        });

        mViewModel.downloadingEvent.observe(this,isLoading->{
            if (isLoading){
                show("正在下载");
            }else {
                dismiss();
            }
        });

        // After a download, the new record is linked and the row saved by getTask is redrawn.
        // execute then runs on that row, whose result opens the H5 page through
        // saveOfflineDataEvent.
        mViewModel.downloadEvent.observe(this,downloadTaskBean->{
            downloadTaskBeans.add(downloadTaskBean);
            updateTaskList(downloadTaskBeans,taskListBeans);
            if (adapter!=null){
                adapter.notifyItemChanged(position);
                execute((TaskListBean) adapter.getData().get(position));
            }
        });

        mViewModel.dbData.observe(this,dbDataLists->{
            // Replaces the list reference, so records added earlier by downloadEvent are dropped
            // unless the database list contains them.
            downloadTaskBeans = dbDataLists;
            updateTaskList(downloadTaskBeans,taskListBeans);
        });

        mViewModel.saveOfflineDataEvent.observe(this,offlineDataBean -> {
            Bundle bundle = new Bundle();
            // The page path comes from the linked download record. The audio path is empty and the
            // edit flag is false.
            TaskH5PutDataBean taskH5PutDataBean = new TaskH5PutDataBean(offlineDataBean.getDownloadTaskBean().getPath(),"",offlineDataBean.getIsSound(),false,offlineDataBean.getDbPkId(),offlineDataBean.getSurveyTaskId());
            bundle.putParcelable("data", taskH5PutDataBean);
            ARouter.getInstance().build("/tasklist/TaskH5Activity")
                    .with(bundle)
                    .navigation();
        });
    }

    /**
     * Links rows to download records whose task id equals the row's survey task id, comparing
     * every pair. If two records share an id, the later record in the list wins. Rows with no
     * match keep whatever record they already had.
     */
    private void updateTaskList(List<DownloadTaskBean> downloadTaskBeans,List<TaskListBean> taskListBeans){
        if (taskListBeans.size()>0&&downloadTaskBeans.size()>0){
            for (DownloadTaskBean bean:downloadTaskBeans) {
                for (TaskListBean taskListBean:taskListBeans) {
                    if (bean.getTaskId()== taskListBean.getSurveyTaskId()){
                        taskListBean.setDownloadTaskBean(bean);
                    }
                }
            }
        }
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Only the refresh and load-more animations are ended, and only when loading stops.
        // Nothing is shown when loading starts.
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
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskListBean bean = (TaskListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong(TASK_ID,bean.getSurveyTaskId());
        ARouter.getInstance()
                .build("/home/task/SurveyerTaskDetailActivity")
                .with(bundle)
                .navigation();
    }

    @Override
    public void getTask(TaskListBean taskListBean,int position) {
        this.position = position;
        mViewModel.getDownloadTaskInfo(taskListBean);
    }

    @Override
    public void sample(TaskListBean taskListBean) {
        Bundle bundle = new Bundle();
        bundle.putLong(TASK_ID,taskListBean.getSurveyTaskId());
        ARouter.getInstance()
                .build("/task/sample/SampleListActivity")
                .with(bundle)
                .navigation();
    }

    @Override
    public void execute(TaskListBean taskListBean) {
        mViewModel.saveOfflineData(taskListBean,projectContractNo);

    }

    @Override
    public void feedback(TaskListBean taskListBean) {
        Bundle bundle = new Bundle();
        bundle.putLong(TASK_ID,taskListBean.getSurveyTaskId());
        ARouter.getInstance()
                .build("/task/feedback/TaskFeedBackActivity")
                .with(bundle)
                .navigation();
    }
    /**
     * Holds only the most recent getTask row, so a second download requested before the first ends
     * retargets the first result to that row.
     */
    private int position;
    public static final String PROJECT_CONTRACT_NO = "projectContractNo";

}
