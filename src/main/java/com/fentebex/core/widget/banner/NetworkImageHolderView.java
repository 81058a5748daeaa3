/*
 * Supplies banner pages: createView builds a center-cropped ImageView, and UpdateUI loads the
 * page's URL into it through the project's ImageLoader. UpdateUI relies on createView having run
 * first on the same holder.
 */
package com.fentebex.core.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fentebex.core.utils.ImageLoader;

/**
 * 轮播图页面：按 URL 加载网络图片
 */
public class NetworkImageHolderView implements Holder<String> {
    /**
     * Assigned in createView and reused by every later UpdateUI call on this holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ImageLoader.loadImage(context, data, imageView);
    }
}
