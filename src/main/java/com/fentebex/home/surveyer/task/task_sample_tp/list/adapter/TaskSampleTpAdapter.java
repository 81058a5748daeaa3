/*
 * Renders each sample template row. Rows with status "1" are marked as executed: the title uses
 * the color_ff5a5a color and gets a （已执行） suffix. Any other status, including null, shows the
 * plain name in black_60a.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.list.adapter;

import androidx.core.content.ContextCompat;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ItemTaskSampleTpBinding;
import com.fentebex.home.surveyer.task.task_sample_tp.list.model.TaskSampleTpBean;

import java.util.List;

public class TaskSampleTpAdapter extends BaseBindingQuickAdapter<TaskSampleTpBean, ItemTaskSampleTpBinding> {

    public TaskSampleTpAdapter(List<TaskSampleTpBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, TaskSampleTpBean item) {
        ItemTaskSampleTpBinding binding = holder.getViewBinding();

        // "1".equals avoids a null check on status, and both branches set the color because rows
        // are recycled; without the else, a reused row would keep the executed styling.
        if ("1".equals(item.getStatus())) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
            binding.tvTitle.setText(String.format("%s（已执行）", item.getName()));

        } else {
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_60a));
            binding.tvTitle.setText(item.getName());

        }


    }
}
