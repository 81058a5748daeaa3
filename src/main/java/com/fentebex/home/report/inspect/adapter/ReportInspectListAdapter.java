/*
 * Binds each inspection record to one row. The row shows a description, a time, a reject reason
 * and a colored status label, plus the first of the record's pictures with rounded corners. The
 * reject reason is visible only for status "4", and statuses "2", "3" and "4" each get their own
 * label and color.
 */
package com.fentebex.home.report.inspect.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ItemReportInspectBinding;
import com.fentebex.home.report.inspect.model.ReportInspectListBean;

import java.util.List;

/**
 * 巡检数据列表适配器
 */
public class ReportInspectListAdapter extends BaseBindingQuickAdapter<ReportInspectListBean, ItemReportInspectBinding> {
    public ReportInspectListAdapter(List<ReportInspectListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder baseBindingHolder, ReportInspectListBean item) {
        ItemReportInspectBinding binding = baseBindingHolder.getViewBinding();
        binding.tvTitle.setText(String.format("描述：%s", item.getRemark()));
        binding.tvDate.setText(String.format("时间：%s", item.getCreateTime()));
        // The reject text is set even when hidden, so a status change to "4" only needs the
        // visibility to change.
        binding.tvReject.setVisibility("4".equals(item.getStatus()) ? View.VISIBLE : View.GONE);
        binding.tvReject.setText(String.format("驳回原因：%s", item.getRejectReason()));
        // Statuses "2", "3" and "4" get fixed labels. Any other status, empty included, clears the
        // label and turns it blue.
        binding.tvStatus.setText("");
        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_58abf9));
        if (!TextUtils.isEmpty(item.getStatus())) {
            if ("2".equals(item.getStatus())) {
                binding.tvStatus.setText("未整改");
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_orange));
            } else if ("3".equals(item.getStatus())) {
                binding.tvStatus.setText("已整改");
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_58abf9));
            } else if ("4".equals(item.getStatus())) {
                //已驳回
                binding.tvStatus.setText("已驳回");
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
            }
        }
        // picUrls holds comma-separated URLs, so "a.jpg,b.jpg" shows "a.jpg". A null or empty
        // value passes "" to the image loader.
        String picUrl = "";
        if (!TextUtils.isEmpty(item.getPicUrls())) {
            picUrl = item.getPicUrls().split(",")[0];
        }
        ImageLoader.loadRadiusImage(mContext, picUrl, 10, binding.img);

    }
}
