/*
 * Binds one ReportTaskListBean to each row of the report task list through view binding. convert
 * fills the title, type, period, dates, status, description and the publishing and reporting units
 * with their Chinese labels. The report date, description and both unit lines are hidden when
 * their value is empty, and the status text is colored by the bean's status code.
 */
package com.fentebex.home.report.task.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ItemReportTaskListBinding;
import com.fentebex.home.report.task.model.ReportTaskListBean;

import java.util.List;

public class ReportTaskListAdapter extends BaseBindingQuickAdapter<ReportTaskListBean, ItemReportTaskListBinding> {

    public ReportTaskListAdapter(List<ReportTaskListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder helper, ReportTaskListBean reportTaskListBean) {
        ItemReportTaskListBinding viewBinding = helper.getViewBinding();
        viewBinding.tvTitle.setText(reportTaskListBean.getTaskName());
        viewBinding.tvTaskType.setText(reportTaskListBean.getReportTypeName());
        viewBinding.tvDate.setText(String.format("期数：%s", reportTaskListBean.getDateNumber()));
        // Visibility is decided from the raw value, and the labelled text is still set even when
        // the view is hidden.
        viewBinding.tvReportDate.setVisibility(TextUtils.isEmpty(reportTaskListBean.getReportDate()) ? View.GONE : View.VISIBLE);
        viewBinding.tvReportDate.setText(String.format("报送日期：%s", reportTaskListBean.getReportDate()));
        viewBinding.tvDeadlineDate.setText(String.format("截止日期：%s", reportTaskListBean.getDeadlineDate()));
        viewBinding.tvStatus.setText(reportTaskListBean.getStatusStr());
        viewBinding.tvRemark.setVisibility(TextUtils.isEmpty(reportTaskListBean.getRemark()) ? View.GONE : View.VISIBLE);
        viewBinding.tvRemark.setText(String.format("任务描述：%s", reportTaskListBean.getRemark()));
        viewBinding.tvCreateby.setVisibility(TextUtils.isEmpty(reportTaskListBean.getCreateUserName()) ? View.GONE : View.VISIBLE);
        viewBinding.tvCreateby.setText(String.format("发布单位：%s", reportTaskListBean.getCreateUserName()));
        viewBinding.tvReportby.setVisibility(TextUtils.isEmpty(reportTaskListBean.getReportUserName()) ? View.GONE : View.VISIBLE);
        viewBinding.tvReportby.setText(String.format("填报单位：%s", reportTaskListBean.getReportUserName()));
        // A status of "1" gets color_ff5a5a and any other non-empty status gets color_0cae32. A
        // null or empty status leaves the text color as it is.
        if (!TextUtils.isEmpty(reportTaskListBean.getStatus())) {
            if ("1".equals(reportTaskListBean.getStatus())) {
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
            } else {
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0cae32));
            }
        }
    }

}
