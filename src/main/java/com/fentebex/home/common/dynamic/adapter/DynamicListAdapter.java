/*
 * Binds each DynamicInfoBean to an item card, sizing the card from the screen width, setting the
 * title and filling up to three rounded images from the picture paths. The screen size and a 5dp
 * margin unit are measured once in the constructor. The card size is recomputed from them on every
 * bind.
 */
package com.fentebex.home.common.dynamic.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.home.databinding.ItemHomeDynamicBinding;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;

import java.util.List;

public class DynamicListAdapter extends BaseBindingQuickAdapter<DynamicInfoBean, ItemHomeDynamicBinding> {
    private float imgWidth;
    private float height;
    /**
     * Result of Utils.getScreenSize; only index 0 is read, as the base width of the card.
     */
    private int[] size;
    /**
     * 5dp in pixels; the card's top, left and right margins are three times this.
     */
    private int itemMargin;

    public DynamicListAdapter(Context context, List<DynamicInfoBean> data) {
        super(data);
        size = Utils.getScreenSize(context);
        itemMargin = Utils.dip2px(context, 5);
    }

    @Override
    protected void convert(BaseBindingHolder baseBindingHolder, DynamicInfoBean dynamicInfoBean) {
        ItemHomeDynamicBinding viewBinding = baseBindingHolder.getViewBinding();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewBinding.topLayout.getLayoutParams();
        // Width is the screen width less 30dp, and height keeps a 300:130 ratio; on a 1080px
        // screen where 30dp is 90px, 1080 - 90 = 990 and 990 * 130 / 300 = 429.
        imgWidth = size[0] - Utils.dip2px(mContext, 30);
        height = imgWidth * 130 / 300;
        params.height = (int) height;
        params.width = (int) imgWidth;
        params.topMargin = itemMargin * 3;
        params.leftMargin = itemMargin * 3;
        params.rightMargin = itemMargin * 3;
        viewBinding.topLayout.setLayoutParams(params);
        viewBinding.tvTitle.setText(dynamicInfoBean.getTitle());
        List<String> list = dynamicInfoBean.getPicPaths();
        // Every branch sets all three visibilities because RecyclerView reuses holders, and an
        // image hidden for an earlier item would otherwise stay hidden. One path shows img1 only,
        // two show img1 and img2, and three or more show all three, ignoring paths past the third.
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                viewBinding.img1.setVisibility(View.VISIBLE);
                viewBinding.img2.setVisibility(View.GONE);
                viewBinding.img3.setVisibility(View.GONE);
                ImageLoader.loadRadiusImage(mContext, list.get(0), viewBinding.img1);
            } else if (list.size() == 2) {
                viewBinding.img1.setVisibility(View.VISIBLE);
                viewBinding.img2.setVisibility(View.VISIBLE);
                viewBinding.img3.setVisibility(View.GONE);
                ImageLoader.loadRadiusImage(mContext, list.get(0), viewBinding.img1);
                ImageLoader.loadRadiusImage(mContext, list.get(1), viewBinding.img2);
            } else {
                viewBinding.img1.setVisibility(View.VISIBLE);
                viewBinding.img2.setVisibility(View.VISIBLE);
                viewBinding.img3.setVisibility(View.VISIBLE);
                ImageLoader.loadRadiusImage(mContext, list.get(0), viewBinding.img1);
                ImageLoader.loadRadiusImage(mContext, list.get(1), viewBinding.img2);
                ImageLoader.loadRadiusImage(mContext, list.get(2), viewBinding.img3);
            }
        } else {
            // With no paths, whether null or empty, all three images stay visible and each is
            // given an empty path.
            viewBinding.img1.setVisibility(View.VISIBLE);
            viewBinding.img2.setVisibility(View.VISIBLE);
            viewBinding.img3.setVisibility(View.VISIBLE);
            ImageLoader.loadRadiusImage(mContext, "", viewBinding.img1);
            ImageLoader.loadRadiusImage(mContext, "", viewBinding.img2);
            ImageLoader.loadRadiusImage(mContext, "", viewBinding.img3);
        }
    }
}
