/*
 * Binds notice titles into rows and tints a marker view by whether the row position is odd or
 * even.
 */
package com.fentebex.home.surveyer.home.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ItemHomeNoticeBinding;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.List;

public class HomeNoticeAdapter extends BaseBindingQuickAdapter<NoticesBean, ItemHomeNoticeBinding> {
    public HomeNoticeAdapter(List<NoticesBean> noticeBeans) {
        super(noticeBeans);
    }

    @Override
    protected void convert(BaseBindingHolder holder, NoticesBean item) {
        final ItemHomeNoticeBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getNoticeTitle());

        // Even positions (0, 2, 4...) get red_e5_70a and odd ones color_048bd9, so neighbouring
        // notices alternate; both branches set a colour so a reused row never keeps the other one.
        if (holder.getPosition() % 2 == 0) {
            binding.view.setBackgroundResource(R.color.red_e5_70a);
        }
        else {
            binding.view.setBackgroundResource(R.color.color_048bd9);
        }
    }
}
