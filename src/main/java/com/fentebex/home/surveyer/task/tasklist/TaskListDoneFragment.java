/*
 * Shows one project's completed tasks ten rows a page, in the same adapter the in-progress list
 * uses. initData hides the top bar, reads projectId from the arguments and requests the first
 * page; pull-to-refresh asks for page 1 again and load-more asks for currPage. Each page arrives
 * through taskListEvent, which builds the adapter on first delivery and afterwards replaces or
 * appends rows. Clicking a row opens the task detail page, and no downloads are tracked here.
 */
package com.fentebex.home.surveyer.task.tasklist;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.task.tasklist.adapter.TaskListAdapter;
import com.fentebex.home.surveyer.task.tasklist.model.TaskListBean;
import com.fentebex.home.surveyer.task.tasklist.vm.TaskListViewModel;

@Route(path = ModuleRouterTable.TASK_LIST_DONE_FRAGMENT)
public class TaskListDoneFragment extends BaseRefreshVmFragment<TaskListViewModel, UltraPullRefreshRecyViewBinding, TaskListBean> implements TaskListAdapter.BtnClickListener, BaseQuickAdapter.OnItemClickListener {

	private long projectId;

	@Override
	protected void dataObserver() {
		// Unlike the in-progress list, nothing is cleared or matched against downloads here.
		mViewModel.taskListEvent.observe(this, beans -> {
			showEmptyUI(false);
			dataList.addAll(beans);
			if (adapter == null) {
				adapter = new TaskListAdapter(beans, this);
				adapter.setOnItemClickListener(this);
				binding.recyclerview.setAdapter(adapter);
			} else {
				if (currPage == FIRST_PAGE) adapter.setNewData(beans);
				else adapter.addData(beans);
			}
			currPage++;

			// Ten rows means another page may exist; fewer turns load-more off.
			binding.ultraPull.setEnableLoadMore(beans.size() == 10);
		});
	}

	@Override
	protected void onRefreshView() {
		// Passes 2 in the third argument where the in-progress fragment passes 1.
		mViewModel.getTaskList(this.projectId, 0, 2, 1, 10);
	}

	@Override
	protected void onLoadView(int pagerNum) {
		// currPage was advanced after every delivered page, so it names the next one.
		mViewModel.getTaskList(this.projectId, 0, 2, currPage, 10);
	}

	@Override
	protected void initData() {
		binding.topbar.rootView.setVisibility(View.GONE);
		Bundle bundle = getArguments();
		if (null != bundle) {
			projectId = bundle.getLong("projectId", 0);
		}
		mViewModel.getTaskList(this.projectId, 0, 2, 1, 10);
	}

	@Override
	public void showLoadingUI(boolean showLoading) {
		// Indicators stop only once loading has finished.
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

	}

	@Override
	public void feedback(TaskListBean bean) {

	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The row is read from the adapter that was clicked, so the position matches its current
		// data.
		TaskListBean bean = (TaskListBean) adapter.getData().get(position);
		Bundle arg = new Bundle();
		arg.putLong("taskId", bean.getSurveyTaskId());
		ARouter.getInstance().build("/home/task/SurveyerTaskDetailActivity").with(arg).navigation();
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
}
