/*
 * Binds each FAQ entry to a row that shows only its problem title; the list given to the
 * constructor is passed straight to the base adapter as its data.
 */
package com.fentebex.home.surveyer.home.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemHomeFaqBinding;
import com.fentebex.home.surveyer.home.model.FAQListBean;

import java.util.List;

public class FAQAdapter extends BaseBindingQuickAdapter<FAQListBean, ItemHomeFaqBinding> {
    public FAQAdapter(List<FAQListBean> faqListBeans) {
        super(faqListBeans);
    }

    @Override
    protected void convert(BaseBindingHolder holder, FAQListBean item) {
        final ItemHomeFaqBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getProblemTitle());
    }
}
