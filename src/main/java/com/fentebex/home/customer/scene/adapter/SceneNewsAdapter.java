/*
 * Binds each scene news entry into a card showing title, description, creation time and the first
 * picture, and resizes the card on every bind. When the adapter reports exactly one item, the card
 * spans size[0] less 20dp with doubled margins on both sides. With several items each card is
 * narrower, size[0] less 60dp, and only the outer edges of the first and last cards get the
 * doubled margin.
 */
package com.fentebex.home.customer.scene.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.home.customer.scene.model.SceneInfoBean;
import com.fentebex.home.databinding.ItemSceneNewBinding;

import java.util.List;

public class SceneNewsAdapter extends BaseBindingQuickAdapter<SceneInfoBean, ItemSceneNewBinding> {

    /**
     * Screen size read once at construction; only size[0] feeds the card width.
     */
    private int[] size;
    /**
     * 5dp in pixels; the gap between two neighbouring cards is one card's right margin plus the
     * next one's left, 2 × itemMargin, which equals the doubled outer edge.
     */
    private int itemMargin;
    /**
     * Scratch values recomputed on each bind; no other method here reads them.
     */
    private float layoutWidth,layoutHeight;

    public SceneNewsAdapter(Context context, List<SceneInfoBean> data) {
        super(data);
        size = Utils.getScreenSize(context);
        itemMargin = Utils.dip2px(context,5f);
    }


    @Override
    protected void convert(@NonNull BaseBindingHolder holder, SceneInfoBean item) {
        ItemSceneNewBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getTitle());
        binding.tvDesc.setText(item.getDescribes());
        binding.tvDate.setText(item.getCreateTime());
        //调整控件尺寸
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.topLayout.getLayoutParams();
        if(getItemCount() == 1){
            layoutWidth = size[0] - Utils.dip2px(mContext, 20f);
            // Height keeps a 7:2.5 ratio: if size[0] is 1080 and 20dp converts to 60px, width is
            // 1020 and height is 1020 × 2.5 / 7 ≈ 364.3, truncated to 364.
            layoutHeight = (layoutWidth * 2.5f)/7f;
            layoutParams.width = (int)layoutWidth;
            layoutParams.height = (int)layoutHeight;
            layoutParams.leftMargin = itemMargin * 2;
            layoutParams.rightMargin = itemMargin * 2;

        }else {
            layoutWidth = size[0] - Utils.dip2px(mContext, 60f);
            layoutHeight = (layoutWidth * 2.5f)/7f;
            layoutParams.width = (int)layoutWidth;
            layoutParams.height = (int)layoutHeight;

            // Position decides which side gets the doubled edge margin; a middle card gets
            // itemMargin on both sides.
            int position = holder.getPosition();
            if(position == 0){
                layoutParams.leftMargin = itemMargin * 2;
                layoutParams.rightMargin = itemMargin;
            }else if(position == getItemCount() - 1){
                layoutParams.leftMargin = itemMargin;
                layoutParams.rightMargin = itemMargin * 2;
            }else {
                layoutParams.leftMargin = itemMargin;
                layoutParams.rightMargin = itemMargin;
            }
        }

        binding.topLayout.setLayoutParams(layoutParams);


        List<String> picPaths = item.getPicPaths();
        // With a null or empty picture list the image load is skipped.
        if(picPaths != null && picPaths.size() > 0){
            ImageLoader.loadRadiusImage(mContext,picPaths.get(0),binding.img);
        }
    }
}
