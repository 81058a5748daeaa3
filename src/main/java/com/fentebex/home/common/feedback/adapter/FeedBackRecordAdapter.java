/*
 * Renders each feedback record as three text lines: the title together with the content, a reply
 * line, and the creation time.
 */
package com.fentebex.home.common.feedback.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.common.feedback.model.FeedBackRecordListBean;
import com.fentebex.home.databinding.ItemTaskFeedbackRecordBinding;

import java.util.List;

/**
 * 反馈记录适配器
 */
public class FeedBackRecordAdapter extends BaseBindingQuickAdapter<FeedBackRecordListBean, ItemTaskFeedbackRecordBinding> {
    public FeedBackRecordAdapter(List<FeedBackRecordListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder helper, FeedBackRecordListBean item) {
        ItemTaskFeedbackRecordBinding binding = helper.getViewBinding();
        binding.tvContent.setText(String.format("反馈主题：%s\n反馈内容：%s", item.getMessageFeedbackTitle(), item.getMessageFeedbackContent()));
        // A status of exactly "0" shows the status text. Any other value, including null, shows
        // the reply content.
        binding.tvReplyContent.setText("0".equals(item.getStatus()) ?
                String.format("回复状态：%s", item.getStatusStr()) : String.format("回复内容：%s", item.getReplyContent()));
        binding.tvDate.setText(String.format("反馈时间：%s", item.getCreateTime()));
    }
}
