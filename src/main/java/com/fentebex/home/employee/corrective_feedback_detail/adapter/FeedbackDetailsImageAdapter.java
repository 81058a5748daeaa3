/*
 * Binds report pictures into equally sized tiles for the two-column detail grid. One tile size is
 * computed when the adapter is built and applied to every item before its picture is loaded from
 * its path.
 */
package com.fentebex.home.employee.corrective_feedback_detail.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.home.databinding.ItemImgLayoutBinding;
import com.fentebex.home.employee.corrective_feedback_detail.model.CorrectiveFeedBackDetailsBean;

import java.util.List;

public class FeedbackDetailsImageAdapter extends BaseBindingQuickAdapter<CorrectiveFeedBackDetailsBean.CustomerTaskReportPicListBean, ItemImgLayoutBinding> {

    private Context mContext;
    private float imgWidth;
    private float height;

    public FeedbackDetailsImageAdapter(Context context, List<CorrectiveFeedBackDetailsBean.CustomerTaskReportPicListBean> list) {
        super(list);

        this.mContext = context;

        // Half of the first screen-size value minus 60dp. For example, 1080px with 60dp at 180px
        // gives (1080 - 180) / 2 = 450px width and 337.5px height, truncated to 337 when applied.
        imgWidth = (Utils.getScreenSize(mContext)[0] - Utils.dip2px(mContext, 60)) / 2f;
        height = imgWidth * 3 / 4;
    }

    @Override
    protected void convert(BaseBindingHolder holder, CorrectiveFeedBackDetailsBean.CustomerTaskReportPicListBean item) {
        ItemImgLayoutBinding binding = holder.getViewBinding();

        // The cast only holds if img is the root view of the item layout, so that its params come
        // from RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.img.getLayoutParams();
        layoutParams.height = (int) height;
        layoutParams.width = (int) imgWidth;
        binding.img.setLayoutParams(layoutParams);
        ImageLoader.loadImage(mContext, item.getPicPath(), binding.img);
    }
}
