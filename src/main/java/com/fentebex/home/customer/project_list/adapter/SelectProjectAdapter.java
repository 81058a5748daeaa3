/*
 * List adapter for the project picker. It binds each project name and checks and highlights the
 * row whose id matches the id given at construction.
 */
package com.fentebex.home.customer.project_list.adapter;

import androidx.core.content.ContextCompat;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.R;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;
import com.fentebex.home.databinding.ItemSelectProjectBinding;

import java.util.List;

public class SelectProjectAdapter extends BaseBindingQuickAdapter<CustomerProjectListBean, ItemSelectProjectBinding> {

    private long selectedProjectId;

    /**
     * The list is handed to the base adapter, so items the activity appends show up after a
     * notify.
     */
    public SelectProjectAdapter(List<CustomerProjectListBean> mList, long selectedProjectId) {
        super(mList);

        this.selectedProjectId = selectedProjectId;

    }

    @Override
    protected void convert(BaseBindingHolder holder, CustomerProjectListBean item) {
        ItemSelectProjectBinding binding = holder.getViewBinding();

        binding.tvTitle.setText(item.getProjectName());

        // Every row sets both the check state and the colour in each branch, so a recycled row
        // never keeps another row's highlight.
        if (item.getProjectId()==selectedProjectId){
            binding.check.setChecked(true);
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_3f83ff));
        }else {
            binding.check.setChecked(false);
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.black_60a));
        }

    }
}
