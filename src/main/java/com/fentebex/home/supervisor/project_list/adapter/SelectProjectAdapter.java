/*
 * Binds each project row by showing its name, and checks the box and colors the title when the
 * row's id equals the id given at construction. Every other row is unchecked and uses the plain
 * text color.
 */
package com.fentebex.home.supervisor.project_list.adapter;

import androidx.core.content.ContextCompat;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ItemSelectProjectBinding;
import com.fentebex.home.supervisor.home.model.SupervisorProjectListBean;

import java.util.List;

public class SelectProjectAdapter extends BaseBindingQuickAdapter<SupervisorProjectListBean, ItemSelectProjectBinding> {
    /**
     * Set only in the constructor. The highlight therefore follows the id the adapter was created
     * with, even after the data is refreshed.
     */
    private long selectedProjectId;

    public SelectProjectAdapter(List<SupervisorProjectListBean> dataList, long selectedProjectId) {
        super(dataList);
        this.selectedProjectId = selectedProjectId;
    }

    @Override
    protected void convert(BaseBindingHolder helper, SupervisorProjectListBean item) {
        ItemSelectProjectBinding binding = helper.getViewBinding();
        binding.tvTitle.setText(item.getProjectName());
        // Both branches set the check state and the color because row views are recycled. A reused
        // view would otherwise keep the previous row's highlight.
        if (item.getProjectId() == selectedProjectId) {
            binding.check.setChecked(true);
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_3f83ff));
        } else {
            binding.check.setChecked(false);
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_60a));
        }
    }
}
