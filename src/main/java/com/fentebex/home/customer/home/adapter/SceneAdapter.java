/*
 * Loads each scene's image URL into a list row through ImageLoader and presents the scenes as an
 * endless carousel whose positions wrap around the real list.
 */
package com.fentebex.home.customer.home.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.databinding.ItemSceneLayoutBinding;

import java.util.List;

/**
 * 场景
 */
public class SceneAdapter extends BaseBindingQuickAdapter<SceneListBean, ItemSceneLayoutBinding> {
    public SceneAdapter(List<SceneListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, SceneListBean item) {
        ItemSceneLayoutBinding viewBinding = holder.getViewBinding();
        ImageLoader.loadImage(mContext, item.getImageUrl(), viewBinding.img);
    }

    /**
     * 返回无限条数的数据
     */
    @Override
    public int getItemCount() {
        // The huge count lets scrolling continue; the real list must hold at least one scene,
        // since getItem takes the position modulo its size.
        return Integer.MAX_VALUE;
    }
    @Override
    public SceneListBean getItem(int position) {
        position %= getData().size();
        return getData().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        int count = getHeaderLayoutCount() + getData().size();
        if (count <= 0) {
            count = 1;
        }
        // Example: 2 headers and 5 scenes give count 7, so position 15 is given the view type of
        // position 1.
        return super.getItemViewType(position % count);
    }
}
