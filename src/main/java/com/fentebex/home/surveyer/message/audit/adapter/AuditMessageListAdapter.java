/*
 * Binds one audit notice per row: project name, title and creation time, an icon chosen from the
 * title text, and an unread marker.
 */
package com.fentebex.home.surveyer.message.audit.adapter;

import android.view.View;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ItemAuditMessageBinding;
import com.fentebex.home.surveyer.message.audit.model.AuditMessageListBean;

import java.util.List;

public class AuditMessageListAdapter extends BaseBindingQuickAdapter<AuditMessageListBean, ItemAuditMessageBinding> {
    public AuditMessageListAdapter(List<AuditMessageListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder helper, AuditMessageListBean item) {
        ItemAuditMessageBinding binding = helper.getViewBinding();
        binding.tvTitle.setText(item.getProjectName());

        binding.tvContent.setText(item.getTitle());

        binding.tvDate.setText(item.getCreateTime());
        // Only a title containing 通过审核 gets the pass icon. Any other title, including a null one,
        // gets the not-pass icon.
        if (item.getTitle() != null && item.getTitle().contains("通过审核")) {
            binding.img.setImageResource(R.mipmap.pass_icon);
        } else {
            binding.img.setImageResource(R.mipmap.not_pass_icon);
        }
        // The unread marker follows the status "0"; after the view model sets "1" and the row is
        // redrawn, it disappears.
        binding.tvUread.setVisibility("0".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
    }
}
