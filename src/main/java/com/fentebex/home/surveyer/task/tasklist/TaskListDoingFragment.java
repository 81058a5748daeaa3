/*
 * Shows one project's in-progress tasks ten rows a page and links each row to any offline task
 * package already downloaded for it. initData reads projectId and projectContractNo from the
 * arguments, then asks for the first page and for the stored downloads. Both answers arrive
 * through view-model observers that call updateTaskList, so a row is linked whichever answer comes
 * first. Pressing get stores the row position and starts a download; when downloadEvent fires the
 * row is redrawn and executed, which saves offline data and opens the H5 task page.
 */
package com.fentebex.home.surveyer.task.tasklist;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.db.bean.DownloadTaskBean;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.event_bean.SurveyerTaskRefreshEventBean;
import com.fentebex.home.surveyer.task.taskh5.model.TaskH5PutDataBean;
import com.fentebex.home.surveyer.task.tasklist.adapter.TaskListAdapter;
import com.fentebex.home.surveyer.task.tasklist.model.TaskListBean;
import com.fentebex.home.surveyer.task.tasklist.vm.TaskListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进行中任务列表碎片
 */
@Route(path = ModuleRouterTable.TASK_LIST_DOING_FRAGMENT)
public class TaskListDoingFragment extends BaseRefreshVmFragment<TaskListViewModel, UltraPullRefreshRecyViewBinding, TaskListBean> implements TaskListAdapter.BtnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

	private long projectId;
	private String projectContractNo;
	private List<DownloadTaskBean> downloadTaskBeans = new ArrayList<>();
	/**
	 * Rows loaded since the last first-page reload; they are the same bean objects the adapter
	 * holds, so linking a download here changes what the adapter draws.
	 */
	private List<TaskListBean> taskListBeans = new ArrayList<>();
	/**
	 * Row index from the last get press, read back when downloadEvent fires; 0 until a press.
	 */
	private int position = 0;

	@Override
	protected void dataObserver() {
		mViewModel.taskListEvent.observe(this, beans -> {
			// A first page starts a new list, so old rows are dropped before downloads are matched
			// against it.
			if (currPage == FIRST_PAGE) taskListBeans.clear();

			taskListBeans.addAll(beans);
			// Linked before the adapter binds, so convert already shows execute instead of get for
			// downloaded rows.
			updateTaskList(downloadTaskBeans, beans);

			showEmptyUI(false);
			dataList.addAll(beans);
			if (adapter == null) {
				adapter = new TaskListAdapter(beans, this);
				adapter.setOnItemClickListener(this);
				adapter.setOnItemLongClickListener(this);
				binding.recyclerview.setAdapter(adapter);
			} else {
				if (currPage == FIRST_PAGE) adapter.setNewData(beans);
				else adapter.addData(beans);
			}
			currPage++;

			// A full page of 10, matching the page size requested, may have more behind it; a
			// short one, say 7 rows, turns load-more off.
			binding.ultraPull.setEnableLoadMore(beans.size() == 10);
		});

		mViewModel.downloadingEvent.observe(this, show -> {
			if (show) {
				show("正在下载");
			} else {
				dismiss();
			}
		});

		// Fires after getTask; the new download is linked, the row stored in position is redrawn
		// and then executed right away.
		mViewModel.downloadEvent.observe(this, downloadTaskBean -> {
			downloadTaskBeans.add(downloadTaskBean);
			updateTaskList(downloadTaskBeans, taskListBeans);

			if (adapter != null) {
				adapter.notifyItemChanged(position);
				execute((TaskListBean) adapter.getData().get(position));
			}
		});

		// Stored downloads replace the list wholesale; matching again covers the case where the
		// task list arrived first.
		mViewModel.dbData.observe(this, downloadTaskBeans -> {
			this.downloadTaskBeans = downloadTaskBeans;
			updateTaskList(this.downloadTaskBeans, taskListBeans);
		});

		mViewModel.saveOfflineDataEvent.observe(this, taskListBean -> {
			Bundle arg = new Bundle();
			// Needs the row's download to be linked, since its path is read here.
			arg.putParcelable("data", new TaskH5PutDataBean(taskListBean.getDownloadTaskBean().getPath(), "", taskListBean.getIsSound(), false, taskListBean.getDbPkId(), taskListBean.getSurveyTaskId()));
			ARouter.getInstance().build("/tasklist/TaskH5Activity").with(arg).navigation();
		});

		mViewModel.clearDownloadTaskFilesEvent.observe(this, position -> {
			ToastUtil.showCenterToast("成功清除离线任务");
			getActivity().finish();
		});
	}

	/**
	 * Links each download to the first row with the same task id; does nothing when either list is
	 * empty and never unlinks a row.
	 */
	private void updateTaskList(List<DownloadTaskBean> downloadTaskBeans, List<TaskListBean> taskListBeans) {
		if (taskListBeans.size() > 0 && downloadTaskBeans.size() > 0) {
			for (DownloadTaskBean downloadTaskBean : downloadTaskBeans) {
				for (TaskListBean taskListBean : taskListBeans) {
					if (downloadTaskBean.getTaskId() == taskListBean.getSurveyTaskId()) {
						taskListBean.setDownloadTaskBean(downloadTaskBean);
						break;
					}
				}
			}
		}
	}

	@Override
	protected void onRefreshView() {
		mViewModel.getTaskList(projectId, 0, 1, 1, 10);
	}

	@Override
	protected void onLoadView(int pagerNum) {
		// currPage has been advanced past each delivered page, so it names the next page to fetch.
		mViewModel.getTaskList(this.projectId, 0, 1, currPage, 10);
	}

	@Override
	protected void initData() {
		// Paired with the unregister in onDetach.
		EventBus.getDefault().register(this);
		binding.topbar.rootView.setVisibility(View.GONE);
		Bundle bundle = getArguments();
		if (null != bundle) {
			projectId = bundle.getLong("projectId", 0);
			projectContractNo = bundle.getString("projectContractNo", "");
		}
		mViewModel.getTaskList(projectId, 0, 1, 1, 10);
		mViewModel.getDbTask();
	}

	@Override
	public void showLoadingUI(boolean showLoading) {
		// Only the end of loading stops the pull-to-refresh and load-more indicators.
		if (!showLoading) {
			binding.ultraPull.finishRefresh();
			binding.ultraPull.finishLoadMore();
		}
	}

	@Override
	public void showErr(String err) {
		setIsErrData(true, err);
		ToastUtil.showCenterToast(err);
	}

	@Override
	public void getTask(TaskListBean bean, int position) {
		this.position = position;
		mViewModel.getDownloadTaskInfo(bean);
	}

	@Override
	public void sample(TaskListBean bean) {
		Bundle arg = new Bundle();
		arg.putLong("taskId", bean.getSurveyTaskId());
		ARouter.getInstance().build("/task/sample/SampleListActivity").with(arg).navigation();
	}

	@Override
	public void execute(TaskListBean bean) {
		mViewModel.saveOfflineData(bean, projectContractNo);
	}

	@Override
	public void feedback(TaskListBean bean) {
		Bundle arg = new Bundle();
		arg.putLong("taskId", bean.getSurveyTaskId());
		ARouter.getInstance().build("/task/feedback/TaskFeedBackActivity").with(arg).navigation();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		TaskListBean bean = (TaskListBean) adapter.getData().get(position);
		Bundle arg = new Bundle();
		arg.putLong("taskId", bean.getSurveyTaskId());
		ARouter.getInstance().build("/home/task/SurveyerTaskDetailActivity").with(arg).navigation();
	}

	@Override
	public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
		TaskListBean bean = (TaskListBean) adapter.getData().get(position);
		// Returning true consumes the long press.
		mViewModel.clearDownloadTaskFiles(bean.getSurveyTaskId(), position);
		return true;
	}

	@Override
	public void onClick(View v) {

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
	public void onDetach() {
		super.onDetach();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshEvent(SurveyerTaskRefreshEventBean event) {
		onRefresh();
	}
}
