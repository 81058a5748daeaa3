package com.fentebex.home.surveyer.message.task.adapter;

import android.text.TextUtils;
import android.view.View;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemProjectNoticesBinding;
import com.fentebex.home.surveyer.message.task.model.TaskMessageListBean;

import java.util.List;

public class TaskMessageListAdapter extends BaseBindingQuickAdapter<TaskMessageListBean, ItemProjectNoticesBinding> {
    public TaskMessageListAdapter(List<TaskMessageListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, TaskMessageListBean item) {
        ItemProjectNoticesBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getProjectName());
        binding.tvContent.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(item.getTitle());
        binding.tvDate.setText(item.getCreateTime());
        binding.tvUread.setVisibility("0".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
    }
}
