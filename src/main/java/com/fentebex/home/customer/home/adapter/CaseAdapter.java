/*
 * Binds case records into a list that appears endless: each row shows the record's user name
 * inside a fixed phrase plus its creation time, and every position wraps around the real data, so
 * scrolling keeps cycling through the same cases.
 */
package com.fentebex.home.customer.home.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.customer.home.model.CaseListBean;
import com.fentebex.home.databinding.ItemCaseLayoutBinding;

import java.util.List;

/**
 * 案例
 */
public class CaseAdapter extends BaseBindingQuickAdapter<CaseListBean, ItemCaseLayoutBinding> {
    public CaseAdapter(List<CaseListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, CaseListBean item) {
        ItemCaseLayoutBinding viewBinding = holder.getViewBinding();
        viewBinding.titleTv.setText(String.format("%s完成了一个样本",item.getUserName()));
        viewBinding.timeTv.setText(item.getCreateTime());
    }

    /**
     * 返回无限条数的数据
     */
    @Override
    public int getItemCount() {
        // Reporting the largest int lets scrolling go on indefinitely; getItem and getItemViewType
        // fold each position back into the real data.
        return Integer.MAX_VALUE;
    }
    @Override
    public CaseListBean getItem(int position) {
        position %= getData().size();
        return getData().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        int count = getHeaderLayoutCount() + getData().size();
        if (count <= 0) {
            count = 1;
        }
        return super.getItemViewType(position % count);
    }
}
