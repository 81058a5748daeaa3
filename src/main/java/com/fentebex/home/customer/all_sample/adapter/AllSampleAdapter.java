/*
 * Binds each sample row by writing its sample id, user name and creation time into a single text
 * view as three labelled lines, backed by the list the caller passes in.
 */
package com.fentebex.home.customer.all_sample.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.customer.home.model.CaseListBean;
import com.fentebex.home.databinding.ItemSampleListBinding;

import java.util.List;

public class AllSampleAdapter extends BaseBindingQuickAdapter<CaseListBean, ItemSampleListBinding> {
    public AllSampleAdapter(List<CaseListBean> dataList) {
        super(dataList);
    }

    @Override
    protected void convert(BaseBindingHolder holder, CaseListBean item) {
        holder.getViewBinding().tvSampleDetails.setText(String.format("样本编号：%s\n调研员：%s\n上传时间：%s", item.getProjectSampleId(), item.getUserName(), item.getCreateTime()));
    }
}
