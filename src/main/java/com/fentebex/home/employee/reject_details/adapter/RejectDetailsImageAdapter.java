/*
 * Binds each rejection picture into a grid cell whose size is computed once in the constructor,
 * then loads the picture from its path with ImageLoader.
 */
package com.fentebex.home.employee.reject_details.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.home.databinding.ItemImgLayoutBinding;
import com.fentebex.home.employee.reject_details.model.RejectDetailsBean;

import java.util.List;

public class RejectDetailsImageAdapter extends BaseBindingQuickAdapter<RejectDetailsBean.CustomerTaskPushPicListBean, ItemImgLayoutBinding> {

    private Context mContext;
    private float height;
    private float imgWidth;

    public RejectDetailsImageAdapter(Context mContext, List<RejectDetailsBean.CustomerTaskPushPicListBean> data) {
        super(data);
        this.mContext = mContext;

        // Each cell is half of the screen width minus 60dp, and its height keeps a 4:3 ratio. E.g.
        // a 1080px-wide screen at density 3 gives (1080 - 180) / 2 = 450px wide and 337.5px high,
        // truncated to 337 when applied.
        imgWidth = (float)(Utils.getScreenSize(mContext)[0] - Utils.dip2px(mContext, 60)) / 2;
        height = imgWidth * 3 / 4;
    }

    @Override
    protected void convert(BaseBindingHolder holder, RejectDetailsBean.CustomerTaskPushPicListBean item) {
        ItemImgLayoutBinding binding = holder.getViewBinding();
        // This cast only succeeds when the image view is itself the item's root view inside the
        // RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)binding.img.getLayoutParams();
        params.height = (int) height;
        params.width = (int) imgWidth;
        binding.img.setLayoutParams(params);

        ImageLoader.loadImage(mContext, item.getPicPath(), binding.img);
    }
}
