/*
 * Binds each FAQ entry to a help-list row, showing its title and its creation time as plain text.
 */
package com.fentebex.home.common.help.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemHelpListBinding;
import com.fentebex.home.surveyer.home.model.FAQListBean;

import java.util.List;

public class HelpListAdapter extends BaseBindingQuickAdapter<com.fentebex.home.surveyer.home.model.FAQListBean, ItemHelpListBinding> {

    public HelpListAdapter(List<com.fentebex.home.surveyer.home.model.FAQListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, com.fentebex.home.surveyer.home.model.FAQListBean item) {
        // Each holder already holds its row's generated view binding, so no view lookups are
        // needed.
        ItemHelpListBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getProblemTitle());
        binding.tvDate.setText(item.getCreateTime());
    }
}
