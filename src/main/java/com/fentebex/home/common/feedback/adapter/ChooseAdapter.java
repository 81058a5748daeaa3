/*
 * Binds the feedback photo grid, where the last item is always the add placeholder and every
 * earlier item is a picked photo. Each photo is loaded with Glide from its compressed file path
 * and cropped to fill the cell. When five photos come before the placeholder (a data size of 6),
 * the last tile hides its add view and shows the close icon instead of the add image.
 */
package com.fentebex.home.common.feedback.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ItemSelectedPhotoBinding;

import java.io.File;
import java.util.List;

public class ChooseAdapter extends BaseBindingQuickAdapter<LocalMedia, ItemSelectedPhotoBinding> {
    private Context mContext;

    public ChooseAdapter(Context mContext, List<LocalMedia> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseBindingHolder helper, LocalMedia item) {
        ItemSelectedPhotoBinding binding = helper.getViewBinding();
        int position = helper.getPosition();
        
        // The last position is the placeholder, not a photo.
        if (position == getData().size() - 1) {
            // size minus one is the number of real photos, and 5 is the picker's maximum.
            if (getData().size() - 1 == 5) {
                binding.ImgRe.setVisibility(View.GONE);
                binding.closeIv.setVisibility(View.VISIBLE);
            } else {
                binding.closeIv.setVisibility(View.GONE);
                binding.ImgRe.setVisibility(View.VISIBLE);
                // 显示添加图片视图
                binding.image.setImageResource(R.mipmap.feedback_addimg_icon);
            }
        } else {
            binding.closeIv.setVisibility(View.VISIBLE);
            LocalMedia media = getData().get(position);
            // Loads from the compressed path produced by the picker's FileCompressEngine, not from
            // the original file.
            File file = new File(media.getCompressPath());
            Glide.with(mContext).load(file)
                    .centerCrop().into(binding.image);
        }
    }
}
