/*
 * Shows image URLs in fixed-size cells sized so two fit across the screen, with a 4:3
 * width-to-height ratio. The size is computed once in the constructor, and convert applies it to
 * each cell before loading the URL.
 */
package com.fentebex.home.report.inspect.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.home.databinding.ItemImgLayoutBinding;

import java.util.List;

public class InspectImageAdapter extends BaseBindingQuickAdapter<String, ItemImgLayoutBinding> {
    private Context mContext;
    private float imgWidth;
    private float height;
    public InspectImageAdapter(Context context, List<String> data) {
        super(data);
        this.mContext = context;
        // With a 1080px-wide screen and 60dp equal to 180px, the width is (1080 - 180) / 2 = 450px
        // and the height is 337.5, which is cast to 337.
        imgWidth = (Utils.getScreenSize(context)[0] - Utils.dip2px(context, 60)) / 2f;
        height = imgWidth * 3 / 4;//宽高比4:3
    }

    @Override
    protected void convert(BaseBindingHolder baseBindingHolder, String item) {
        ItemImgLayoutBinding binding = baseBindingHolder.getViewBinding();
        // The cast works only if img is the item's root view, whose layout params are
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams ivLayoutParams = (RecyclerView.LayoutParams) binding.img.getLayoutParams();
        ivLayoutParams.height = (int) height;
        ivLayoutParams.width = (int) imgWidth;
        binding.img.setLayoutParams(ivLayoutParams);
        ImageLoader.loadImage(mContext, item, binding.img);
    }
}
