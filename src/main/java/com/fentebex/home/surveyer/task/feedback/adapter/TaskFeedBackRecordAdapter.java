/*
 * Binds each feedback record to a list row, prefixing its content, supervisor reply and creation
 * time with their labels.
 */
package com.fentebex.home.surveyer.task.feedback.adapter;

import android.text.TextUtils;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemTaskFeedbackRecordBinding;
import com.fentebex.home.surveyer.task.feedback.model.TaskFeedBackRecordListBean;

import java.util.List;

public class TaskFeedBackRecordAdapter
        extends BaseBindingQuickAdapter<TaskFeedBackRecordListBean, ItemTaskFeedbackRecordBinding> {

    public TaskFeedBackRecordAdapter(List<TaskFeedBackRecordListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingQuickAdapter.BaseBindingHolder holder, TaskFeedBackRecordListBean feedBackRecordListBean) {

        ItemTaskFeedbackRecordBinding binding = (ItemTaskFeedbackRecordBinding) holder.getViewBinding();

        binding.tvContent.setText(String.format("反馈内容：%s", feedBackRecordListBean.getContent()));
        // When the reply is null or empty, the row shows the record's status text after the reply
        // label instead, so an unanswered record shows its status rather than a blank.
        binding.tvReplyContent.setText(String.format("督导回复：%s",TextUtils.isEmpty(feedBackRecordListBean.getReplyContent()) ? feedBackRecordListBean.getStatusStr() : feedBackRecordListBean.getReplyContent()));
        binding.tvDate.setText(String.format("反馈时间：%s", feedBackRecordListBean.getCreateTime()));
    }
}
