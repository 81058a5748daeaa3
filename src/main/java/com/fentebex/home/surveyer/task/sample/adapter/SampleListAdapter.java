/*
 * Binds each sample row of a plain list adapter by writing one multi-line text block into the row
 * binding.
 */
package com.fentebex.home.surveyer.task.sample.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemSampleListBinding;
import com.fentebex.home.surveyer.task.sample.model.SampleListBean;

import java.util.List;

public class SampleListAdapter extends BaseBindingQuickAdapter<SampleListBean, ItemSampleListBinding> {
    public SampleListAdapter(List<SampleListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, SampleListBean item) {
        ItemSampleListBinding binding = ((ItemSampleListBinding) holder.getViewBinding());
        // Five labelled lines show the id, status text, duration in seconds, create time and
        // address; %s accepts any value, so null fields print as null.
        binding.tvSampleDetails.setText(String.format("样本编号：%s\n样本状态：%s\n样本时长：%s秒\n完成日期：%s\n所属区域：%s",
                item.getProjectSampleId(), item.getStatusStr(),
                item.getDuration(), item.getCreateTime(), item.getAddress()));
    }

}
