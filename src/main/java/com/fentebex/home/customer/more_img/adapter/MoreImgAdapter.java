/*
 * Binds each site image into a grid cell whose size is fixed once in the constructor from the
 * screen width, then loads the image URL into it.
 */
package com.fentebex.home.customer.more_img.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.databinding.ItemImgLayoutBinding;

import java.util.List;

public class MoreImgAdapter extends BaseBindingQuickAdapter<SceneListBean, ItemImgLayoutBinding> {
    private float imgWidth;
    private float height;

    public MoreImgAdapter(Context context, List<SceneListBean> data) {
        super(data);
        int[] screenSize = Utils.getScreenSize(context);
        // two columns; each image is 4:3
        imgWidth = (screenSize[0] - Utils.dip2px(context, 20)) / 2.0f;
        // For example, a 1080 px screen with 20 dp as 60 px gives a width of (1080 - 60) / 2 = 510
        // and a height of 382.5.
        height = imgWidth * 3 / 4f;

    }

    @Override
    protected void convert(BaseBindingHolder holder, SceneListBean bean) {
        ItemImgLayoutBinding bd = holder.getViewBinding();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) bd.img.getLayoutParams();
        // The int casts truncate, so 382.5 becomes 382.
        layoutParams.height = (int) height;
        layoutParams.width = (int) imgWidth;
        bd.img.setLayoutParams(layoutParams);
        ImageLoader.loadImage(mContext,bean.getImageUrl(),bd.img);
    }
}
