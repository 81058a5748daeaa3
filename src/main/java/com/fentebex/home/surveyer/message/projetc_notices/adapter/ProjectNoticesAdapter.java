/*
 * Binds one project notice to its item layout. The project name is the heading and the notice
 * title is the body, followed by the creation time and an unread marker.
 */
package com.fentebex.home.surveyer.message.projetc_notices.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemProjectNoticesBinding;
import com.fentebex.home.surveyer.message.projetc_notices.model.ProjectNoticesMessageListBean;

import java.util.List;

public class ProjectNoticesAdapter extends BaseBindingQuickAdapter<ProjectNoticesMessageListBean, ItemProjectNoticesBinding> {
    public ProjectNoticesAdapter(List<ProjectNoticesMessageListBean> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseBindingHolder holder, ProjectNoticesMessageListBean item) {
        ItemProjectNoticesBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getProjectName());
        // Rows with an empty title collapse the body line instead of leaving a blank gap.
        binding.tvContent.setVisibility(TextUtils.isEmpty(item.getTitle())?View.GONE:View.VISIBLE);
        binding.tvContent.setText(item.getTitle());
        binding.tvDate.setText(item.getCreateTime());
        // The unread marker shows only for status "0", so it disappears on rebind once the view
        // model sets the status to "1".
        binding.tvUread.setVisibility("0".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
    }
}
