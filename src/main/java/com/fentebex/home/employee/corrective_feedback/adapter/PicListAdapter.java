/*
 * Shows a grid of pictures given as paths or URLs, one cell per string, loading each through
 * ImageLoader into the cell's image view.
 */
package com.fentebex.home.employee.corrective_feedback.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.home.databinding.ItemCorrectImgLayoutBinding;

import java.util.List;

public class PicListAdapter extends BaseBindingQuickAdapter<String, ItemCorrectImgLayoutBinding> {
    private Context mContext;

    public PicListAdapter(Context mContext,List<String> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseBindingHolder holder, String item) {
        ItemCorrectImgLayoutBinding binding = holder.getViewBinding();
        // URLs containing this host get a query that asks for a resized image bounded by 500 by
        // 500; null, empty and other strings load unchanged.
        if (!TextUtils.isEmpty(item) && item.contains("myhuaweicloud.com")){
            ImageLoader.loadImage(mContext,item+"?x-image-process=image/resize,m_lfit,h_500,w_500",binding.img);
        }else {
            ImageLoader.loadImage(mContext, item, binding.img);
        }
    }
}
