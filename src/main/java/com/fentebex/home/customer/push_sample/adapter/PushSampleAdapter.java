/*
 * Binds each pushed sample to a list row: id, project, people and address text, a tag strip built
 * from the pipe-separated tag names, and a status label whose color and visible action button
 * depend on the status code. Button clicks go to a BtnClickListener supplied by the host, which
 * receives the sample and, for distribute, the row position.
 */
package com.fentebex.home.customer.push_sample.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.common.base.Splitter;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.home.R;
import com.fentebex.home.customer.push_sample.model.PushSampleListBean;
import com.fentebex.home.databinding.ItemPushSampleBinding;

import java.util.List;

public class PushSampleAdapter extends BaseBindingQuickAdapter<PushSampleListBean, ItemPushSampleBinding> {
    /**
     * Host callbacks; when null, rows still render but this adapter attaches no click handlers to
     * their buttons.
     */
    private BtnClickListener btnClickListener;

    public PushSampleAdapter(List<PushSampleListBean> list, BtnClickListener btnClickListener) {
        super(list);
        this.btnClickListener = btnClickListener;
    }

    @Override
    protected void convert(BaseBindingQuickAdapter.BaseBindingHolder holder, PushSampleListBean data) {
        ItemPushSampleBinding binding = (ItemPushSampleBinding) holder.getViewBinding();
        binding.tvTitle.setText(String.format("问卷ID：%s", data.getProjectSampleId()));
        binding.tvProject.setText(String.format("所属项目：%s\n调研员：%s\n审核人：%s\n地址：%s",
                data.getProjectName(),
                data.getUserName(),
                data.getOpUserName(),
                data.getAddress()));
        initTagList(binding.tagsView, data.getTagName());
        binding.tvStatus.setText(data.getStatusStr());
        // Both buttons are hidden first because row views are reused, so without this a recycled
        // row could keep a button from an earlier status.
        binding.btnDistribute.setVisibility(View.GONE);
        binding.btnReDistribute.setVisibility(View.GONE);
        // Status "1" shows red text and the distribute button, "2" shows blue text and the
        // re-distribute button, and any other code shows blue text and neither button. The status
        // must be non-null, because a switch on a null string throws.
        switch (data.getStatus()) {
            case "1":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
                binding.btnDistribute.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_3f83ff));
                binding.btnReDistribute.setVisibility(View.VISIBLE);
                break;
            default:
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_3f83ff));
        }
        if (btnClickListener != null) {
            binding.btnSample.setOnClickListener(v -> btnClickListener.sample(data));
            // The position is read when the button is clicked rather than at bind time, so it
            // reflects the row's current place.
            binding.btnDistribute.setOnClickListener(v -> btnClickListener.distribute(holder.getPosition(), data));
            binding.btnReDistribute.setOnClickListener(v -> btnClickListener.reDistribute(data));
        }
    }

    /**
     * 初始化标签列表
     */
    private void initTagList(TagFlowLayout tagFlowLayout, String tagName) {
        // A null or empty tag string hides the strip.
        if (TextUtils.isEmpty(tagName)) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        // Splits on "|" and trims each part, so "x | y" yields "x" and "y".
        List<String> tagsList = Splitter.on("|").trimResults().splitToList(tagName);
        if (!tagsList.isEmpty()) {
            tagFlowLayout.setVisibility(View.VISIBLE);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(tagsList) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    // Each tag is a TextView built in code with a 3dp right and top margin, 4dp by
                    // 2dp padding, red 11sp text and the stroke background.
                    TextView tv = new TextView(mContext);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = Utils.dip2px(mContext, 3);
                    layoutParams.topMargin = Utils.dip2px(mContext, 3);
                    tv.setLayoutParams(layoutParams);
                    tv.setBackgroundResource(R.drawable.red2_stroke_bg);
                    tv.setPadding(Utils.dip2px(mContext, 4),
                            Utils.dip2px(mContext, 2),
                            Utils.dip2px(mContext, 4),
                            Utils.dip2px(mContext, 2));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
                    tv.setTextSize(11);
                    tv.setText(data);
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks for the three row buttons; only distribute also passes the row position.
     */
    public interface BtnClickListener {
        void sample(PushSampleListBean listBean);

        void distribute(int position, PushSampleListBean listBean);

        void reDistribute(PushSampleListBean listBean);
    }
}
