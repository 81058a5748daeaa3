/*
 * Binds each task row: question name, address, completed and distributed counts, start and end
 * dates and a status label, plus four buttons whose presses go to a BtnClickListener. A status of
 * 1 counts as in progress and any other value as done. In-progress rows show get until a download
 * is linked to the bean and execute after that, and the row must be rebound to switch.
 */
package com.fentebex.home.surveyer.task.tasklist.adapter;

import android.view.View;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemTaskListBinding;
import com.fentebex.home.surveyer.task.tasklist.model.TaskListBean;

import java.util.List;

public class TaskListAdapter extends BaseBindingQuickAdapter<TaskListBean, ItemTaskListBinding> {
	public TaskListAdapter(List<TaskListBean> data, BtnClickListener listener) {
		super(data);
		this.btnClickListener = listener;
	}

	public interface BtnClickListener {
		void getTask(TaskListBean bean, int position);

		void sample(TaskListBean bean);

		void execute(TaskListBean bean);

		void feedback(TaskListBean bean);
	}

	private BtnClickListener btnClickListener;

	@Override
	protected void convert(BaseBindingHolder helper, TaskListBean item) {
		ItemTaskListBinding binding = helper.getViewBinding();
		binding.tvTitle.setText(String.format("问卷名：%s", item.getQuestionName()));
		binding.tvAddress.setText(String.format("调研地址：%s", item.getAddress()));
		binding.tvProgress.setText(String.format("完成量：%s/%s", item.getExecutionNum(), item.getDistribution()));
		binding.tvTaskDate.setText(String.format("开始时间：%s\n截止时间：%s", item.getStartDate(), item.getEndDate()));
		binding.tvStatus.setText(item.getStatus() == 1 ? "进行中" : "已完成");
		// Done rows keep only the sample button, whose visibility is never changed here.
		if (item.getStatus() == 1) {
			// 1-进行中 | 2-已完成
			binding.btnGet.setVisibility(item.getDownloadTaskBean() == null ? View.VISIBLE : View.GONE);
			binding.btnExecute.setVisibility(item.getDownloadTaskBean() != null ? View.VISIBLE : View.GONE);
			binding.btnFeedback.setVisibility(View.VISIBLE);
		} else {
			binding.btnExecute.setVisibility(View.GONE);
			binding.btnFeedback.setVisibility(View.GONE);
			binding.btnGet.setVisibility(View.GONE);
		}

		// Handlers are set again on every bind so they capture the current item;
		// helper.getPosition() is read at press time.
		if (null != btnClickListener) {
			binding.btnGet.setOnClickListener(v -> btnClickListener.getTask(item, helper.getPosition()));
			binding.btnSample.setOnClickListener(v -> btnClickListener.sample(item));
			binding.btnExecute.setOnClickListener(v -> btnClickListener.execute(item));
			binding.btnFeedback.setOnClickListener(v -> btnClickListener.feedback(item));
		}
	}
}
