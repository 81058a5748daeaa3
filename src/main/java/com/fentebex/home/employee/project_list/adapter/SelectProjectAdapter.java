/*
 * Binds each project row: its name, plus a checked box and a highlight colour when its id equals
 * the selection id given at construction, otherwise an unchecked box and the plain colour.
 */
package com.fentebex.home.employee.project_list.adapter;

import androidx.core.content.ContextCompat;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ItemSelectProjectBinding;
import com.fentebex.home.employee.project_list.model.EmployeeProjectListBean;

import java.util.List;

public class SelectProjectAdapter extends BaseBindingQuickAdapter<EmployeeProjectListBean, ItemSelectProjectBinding> {

    private long selectedProjectId;

    public SelectProjectAdapter(List<EmployeeProjectListBean> data, long selectedProjectId) {
        super(data);
        this.selectedProjectId = selectedProjectId;
    }

    @Override
    protected void convert(BaseBindingHolder helper, EmployeeProjectListBean item) {
        ItemSelectProjectBinding viewBinding = helper.getViewBinding();
        viewBinding.tvTitle.setText(item.getName());
        // Both branches set the check state and the colour because recycled row views keep the
        // state of the row they last showed.
        if(item.getProjectId()==selectedProjectId){
            viewBinding.check.setChecked(true);
            viewBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_3f83ff));
        }else{
            viewBinding.check.setChecked(false);
            viewBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.black_60a));
        }
    }
}
