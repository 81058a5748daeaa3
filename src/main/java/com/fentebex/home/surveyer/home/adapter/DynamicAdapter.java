/*
 * Lays out each dynamic-info item as a fixed-ratio card sized from the screen width and the number
 * of items, then fills up to three image slots from the item's picture paths. The constructor
 * reads the screen size and a 5dp margin once. convert recomputes the card size on every bind and
 * writes it into the imgWidth and height fields, so those fields only hold the most recently bound
 * row's values.
 */
package com.fentebex.home.surveyer.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.home.databinding.ItemHomeDynamicBinding;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;

import java.util.List;

public class DynamicAdapter extends BaseBindingQuickAdapter<DynamicInfoBean, ItemHomeDynamicBinding> {
    /**
     * Only index 0 is read, as the screen width in pixels used for the card width.
     */
    private int[] size; //屏幕尺寸
    private float imgWidth;
    private float height;
    private int itemMargin;

    public DynamicAdapter(Context context, List<DynamicInfoBean> dynamicInfoList) {
        super(dynamicInfoList);
        size = Utils.getScreenSize(context);
        itemMargin = Utils.dip2px(context, 5);
    }

    @Override
    protected void convert(BaseBindingHolder holder, DynamicInfoBean item) {
        final ItemHomeDynamicBinding binding = holder.getViewBinding();
        binding.tvTitle.setText((item.getTitle()));

        //设置dynamic view 的大小
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.topLayout.getLayoutParams();
        // A lone item spans the screen less 20dp, with 10dp margins on both sides; on a 1080px
        // screen at 3x density that is 1080 - 60 = 1020px wide and 1020 * 130 / 300 = 442px tall.
        if (getItemCount() == 1) {
            imgWidth = (size[0] - (Utils.dip2px(mContext, 20)));
            height = imgWidth * 130 / 300;
            params.height = (int) height;
            params.width = (int) imgWidth;
            params.leftMargin = itemMargin * 2;
            params.rightMargin = itemMargin * 2;
        } else {
            // With several items each card is 90% of the screen less 40dp: 1080 - 120 = 960, then
            // 960 * 270 / 300 = 864px wide and 864 * 130 / 300 = 374px tall after the int cast.
            imgWidth = (size[0] - (Utils.dip2px(mContext, 40)));
            imgWidth = imgWidth * 270 / 300;
            height = imgWidth * 130 / 300;
            params.height = (int) height;
            params.width = (int) imgWidth;
            int pos = holder.getPosition();
            // Outer edges get 10dp and inner edges 5dp, so two neighbouring cards sit 10dp apart,
            // the same as the outer gap.
            if (pos == 0) {
                params.leftMargin = itemMargin * 2;
                params.rightMargin = itemMargin;
            } else if (pos == getItemCount() - 1) {
                params.rightMargin = itemMargin * 2;
                params.leftMargin = itemMargin;
            } else {
                params.leftMargin = itemMargin;
                params.rightMargin = itemMargin;
            }
        }
        // The params object was changed in place, so it is set back to make the view lay out again
        // with the new size and margins.
        binding.topLayout.setLayoutParams(params);

        List<String> pics = item.getPicPaths();
        if (pics != null && pics.size() > 0) {
            // Visibility is set in every branch because rows are reused, and a row that last
            // showed three images would otherwise keep them visible; pictures beyond the third are
            // not shown.
            if (pics.size() == 1) { //如果图片资源只有一张则布局块显示一张
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.GONE);
                binding.img3.setVisibility(View.GONE);

                ImageLoader.loadRadiusImage(mContext, pics.get(0), binding.img1);
            } else if (pics.size() == 2) { //如果图片资源有两张则布局块显示两张
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.VISIBLE);
                binding.img3.setVisibility(View.GONE);

                ImageLoader.loadRadiusImage(mContext, pics.get(0), binding.img1);
                ImageLoader.loadRadiusImage(mContext, pics.get(1), binding.img2);
            } else {
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.VISIBLE);
                binding.img3.setVisibility(View.VISIBLE);

                ImageLoader.loadRadiusImage(mContext, pics.get(0), binding.img1);
                ImageLoader.loadRadiusImage(mContext, pics.get(1), binding.img2);
                ImageLoader.loadRadiusImage(mContext, pics.get(2), binding.img3);
            }
        }
        else {
            binding.img1.setVisibility(View.VISIBLE);
            binding.img2.setVisibility(View.VISIBLE);
            binding.img3.setVisibility(View.VISIBLE);

            ImageLoader.loadRadiusImage(mContext, "", binding.img1);
            ImageLoader.loadRadiusImage(mContext, "", binding.img2);
            ImageLoader.loadRadiusImage(mContext, "", binding.img3);
        }
    }
}
