/*
 * Loads images into an ImageView with Glide in three shapes: plain, rounded-corner and circular.
 * The URL loaders show a shared placeholder while loading and on failure. The circular loader
 * takes a resource id and sets no placeholder.
 */
package com.fentebex.core.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fentebex.core.R;

public class ImageLoader {
    /**
     * Corner radius in dp used by the three-argument overload.
     */
    private static final int DEFAULT_RADIUS = 5;

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.core_img_placeholder)
                .error(R.drawable.core_img_placeholder)
                .into(imageView);
    }

    public static void loadRadiusImage(Context context, String url, ImageView imageView) {
        loadRadiusImage(context, url, DEFAULT_RADIUS, imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public static void loadRadiusImage(Context context, String url, int radius, ImageView imageView) {
        // CenterCrop runs before the corners are rounded, so they are cut on the cropped image.
        // For example, a radius of 5 on a density-3.0 screen gives 15 px.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Utils.dip2px(context, radius))))
                .placeholder(R.drawable.core_img_placeholder)
                .error(R.drawable.core_img_placeholder)
                .into(imageView);
    }

    public static void loadCircleImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
