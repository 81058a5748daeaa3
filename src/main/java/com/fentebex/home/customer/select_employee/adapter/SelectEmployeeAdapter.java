/*
 * Binds each employee row, showing the name. The row whose id equals selectedEmployeeId gets a
 * checked box and color_3f83ff text. Every other row is unchecked with black_60a text.
 */
package com.fentebex.home.customer.select_employee.adapter;

import androidx.core.content.ContextCompat;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.R;
import com.fentebex.home.customer.select_employee.model.EmployeeListBean;
import com.fentebex.home.databinding.ItemSelectEmployeeBinding;

import java.util.List;

public class SelectEmployeeAdapter extends BaseBindingQuickAdapter<EmployeeListBean, ItemSelectEmployeeBinding> {

    /**
     * Fixed at construction. Taps do not change it, so the check mark stays on the employee who
     * was selected when the screen opened.
     */
    private long selectedEmployeeId;

    public SelectEmployeeAdapter(List<EmployeeListBean> data, long selectedEmployeeId) {
        super(data);
        this.selectedEmployeeId = selectedEmployeeId;
    }

    @Override
    protected void convert(BaseBindingHolder holder, EmployeeListBean item) {
        ItemSelectEmployeeBinding itemBinding = holder.getViewBinding();
        itemBinding.tvTitle.setText(item.getEmployeeName());

        // Both branches set the check state and the color because row views are reused. A view
        // that showed the selected employee and is rebound to another employee must be unchecked
        // and recolored.
        if (item.getEmployeeId() == selectedEmployeeId) {
            itemBinding.check.setChecked(true);
            itemBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_3f83ff));
        } else {
            itemBinding.check.setChecked(false);
            itemBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_60a));
        }

    }

}
