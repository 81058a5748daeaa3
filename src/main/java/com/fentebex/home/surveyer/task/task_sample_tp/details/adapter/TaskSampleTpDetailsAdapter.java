/*
 * Binds each detail item of a sample template into a list row, putting the item's name in the
 * title view and its answer in the content view.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.details.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemTaskSampleTpDetailsBinding;
import com.fentebex.home.surveyer.task.task_sample_tp.details.model.TaskSampleTpDetailsBean;

import java.util.List;

public class TaskSampleTpDetailsAdapter extends BaseBindingQuickAdapter<TaskSampleTpDetailsBean, ItemTaskSampleTpDetailsBinding> {
    public TaskSampleTpDetailsAdapter(List<TaskSampleTpDetailsBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, TaskSampleTpDetailsBean item) {
        // The binding comes from the holder, so views are read from the generated layout binding
        // for each recycled row.
        ItemTaskSampleTpDetailsBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getName());
        binding.tvContent.setText(item.getAnswer());
    }
}
