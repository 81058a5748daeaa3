/*
 * Binds sample rows that show the same five-line detail text and, depending on status, edit,
 * details and reason buttons, forwarding each button tap to a BtnClickListener with the row's
 * bean.
 */
package com.fentebex.home.surveyer.task.sample.adapter;

import android.text.TextUtils;
import android.view.View;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemSampleRefuseListBinding;
import com.fentebex.home.surveyer.task.sample.model.SampleListBean;

import java.util.List;

public class SampleRefuseListAdapter extends BaseBindingQuickAdapter<SampleListBean, ItemSampleRefuseListBinding> {

    private BtnClickListener listener;

    public SampleRefuseListAdapter(List<SampleListBean> data, BtnClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseBindingHolder holder, SampleListBean item) {
        ItemSampleRefuseListBinding binding = ((ItemSampleRefuseListBinding) holder.getViewBinding());
        binding.tvSampleDetails.setText(String.format("样本编号：%s\n样本状态：%s\n样本时长：%s秒\n完成日期：%s\n所属区域：%s",
                item.getProjectSampleId(), item.getStatusStr(),
                item.getDuration(), item.getCreateTime(), item.getAddress()));

        // Statuses 1 and 2 show only the details button, and a status matching no case leaves the
        // buttons as the recycled view last had them.
        switch (item.getStatus()) {
            case "1":
            case "2":
                binding.tvEdit.setVisibility(View.GONE);
                binding.tvDetails.setVisibility(View.VISIBLE);
                binding.tvReason.setVisibility(View.GONE);
                break;
            case "-1":
                // only refused samples can be edited and may carry a reason
                binding.tvEdit.setVisibility(View.VISIBLE);
                binding.tvDetails.setVisibility(View.VISIBLE);
                // The reason button appears only when the refused sample has a non-empty reason.
                binding.tvReason.setVisibility(TextUtils.isEmpty(item.getRefuseReason()) ? View.GONE : View.VISIBLE);
                break;
        }
        // With a null listener no button gets a click handler; otherwise the handlers are set
        // again on every bind so they capture the current item.
        if (null != listener) {
            binding.tvEdit.setOnClickListener(v -> {
                listener.editSample(item);
            });

            binding.tvDetails.setOnClickListener(v -> {
                listener.sampleDetails(item);
            });

            binding.tvReason.setOnClickListener(v -> {
                listener.refuseReason(item);
            });
        }

    }


    /**
     * Callbacks for the three row buttons, each receiving the bean of the row whose button was
     * tapped.
     */
    public interface BtnClickListener {

        void refuseReason(SampleListBean sampleListBean);

        void editSample(SampleListBean sampleListBean);

        void sampleDetails(SampleListBean sampleListBean);
    }
}
