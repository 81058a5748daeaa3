/*
 * Binds one surveyor row showing the name, executed over distributed tasks, the speed rate text,
 * and the counts of not-approved and approved items.
 */
package com.fentebex.home.supervisor.task_detail.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemTaskDetailListBinding;
import com.fentebex.home.supervisor.task_detail.model.TaskDetailListBean;

import java.util.List;

public class TaskDetailListAdapter extends BaseBindingQuickAdapter<TaskDetailListBean, ItemTaskDetailListBinding> {
    public TaskDetailListAdapter(List<TaskDetailListBean> dataList) {
        super(dataList);
    }

    @Override
    protected void convert(BaseBindingHolder helper, TaskDetailListBean item) {
        ItemTaskDetailListBinding binding = helper.getViewBinding();
        binding.tvSurveyer.setText(item.getUserName());
        // For example, executionNum 3 and distribution 10 display as "3/10". A null value prints
        // as "null".
        binding.tvExecute.setText(String.format("%s/%s", item.getExecutionNum(), item.getDistribution()));
        binding.tvExecuteRate.setText(item.getSpeedRate());
        // Formatting with %s turns the count into text whatever its type. This avoids the setText
        // overload that treats an int as a resource id.
        binding.tvNoAudit.setText(String.format("%s", item.getNoApprove()));
        binding.tvPass.setText(String.format("%s", item.getApproveDone()));
    }
}
