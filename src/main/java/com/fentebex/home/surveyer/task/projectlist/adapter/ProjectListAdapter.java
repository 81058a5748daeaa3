/*
 * Binds each ProjectListBean to one project row, filling the title, counts, period, type, customer
 * and status from the bean's getters.
 */
package com.fentebex.home.surveyer.task.projectlist.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemTaskProjectListDetailsBinding;
import com.fentebex.home.surveyer.task.projectlist.model.ProjectListBean;

import java.util.List;

public class ProjectListAdapter extends BaseBindingQuickAdapter<ProjectListBean, ItemTaskProjectListDetailsBinding> {

    public ProjectListAdapter(List<ProjectListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, ProjectListBean item) {
        ItemTaskProjectListDetailsBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getProjectName());
        // The counts are formatted with %s, so whatever the getters return, including null, is
        // printed in its string form.
        binding.tvTotal.setText(String.format("总数：%s",item.getTotalNum()));
        binding.tvExecute.setText(String.format("执行：%s",item.getDoNum()));
        binding.tvComplete.setText(String.format("完成：%s",item.getSuccessNum()));
        // The period label joins the start date and the end date in one string, in that order.
        binding.tvProjectDate.setText(String.format("项目周期：%s至%s",item.getStartDate(),item.getEndDate()));
        binding.tvProjectType.setText(item.getProjectClass());
        binding.tvCustomer.setText(String.format("主体客户：%s",item.getCustomer()));
        binding.tvStatus.setText(String.format("%s",item.getStatusStr()));
    }
}
