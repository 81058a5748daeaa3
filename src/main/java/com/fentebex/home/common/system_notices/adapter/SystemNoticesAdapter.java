/*
 * Binds each notice row to its title, its creation time and its subtitle, and hides the subtitle
 * when it is absent.
 */
package com.fentebex.home.common.system_notices.adapter;

import android.text.TextUtils;
import android.view.View;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemSystemNoticesBinding;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.List;

public class SystemNoticesAdapter extends BaseBindingQuickAdapter<NoticesBean, ItemSystemNoticesBinding> {

    public SystemNoticesAdapter(List<NoticesBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder helper, NoticesBean item) {
        ItemSystemNoticesBinding binding = helper.getViewBinding();
        binding.tvTitle.setText(item.getNoticeTitle());
        // TextUtils.isEmpty covers both null and an empty string, so a notice without a subtitle
        // takes no space in the row.
        binding.tvContent.setVisibility(TextUtils.isEmpty(item.getNoticeSubtitle()) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(item.getNoticeSubtitle());
        binding.tvDate.setText(item.getCreateTime());
        // The unread marker stays hidden for every notice, whatever its data.
        binding.tvUread.setVisibility(View.GONE);
    }
}
