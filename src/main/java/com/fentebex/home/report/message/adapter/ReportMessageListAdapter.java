/*
 * Binds each report message to its item row: the task ID into the title format, the title and
 * creation time as text, and an unread badge.
 */
package com.fentebex.home.report.message.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemReportMessageBinding;
import com.fentebex.home.report.message.model.ReportMessageListBean;

import java.util.List;

public class ReportMessageListAdapter extends BaseBindingQuickAdapter<ReportMessageListBean, ItemReportMessageBinding> {
    public ReportMessageListAdapter(@Nullable List<ReportMessageListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder baseBindingHolder, ReportMessageListBean bean) {
        ItemReportMessageBinding binding = baseBindingHolder.getViewBinding();
        binding.tvTitle.setText(String.format("任务ID：%s",bean.getTaskId()));
        binding.tvContent.setText(bean.getTitle());
        binding.tvDate.setText(bean.getCreateTime());
        // The badge shows only for status "0", the same status the fragment uses to send a
        // mark-read request.
        binding.tvUread.setVisibility("0".equals(bean.getStatus())?View.VISIBLE:View.GONE);
    }
}
