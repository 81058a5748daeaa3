/*
 * Renders one row per tag: the tag name plus, when the tag carries scenes, a horizontal
 * auto-scrolling list of them backed by a new SceneAdapter. Every inner list it starts is recorded
 * in a SparseArray so that onDestroy can stop them all in one pass.
 */
package com.fentebex.home.customer.scene.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.widget.AutoScrollRecyclerView;
import com.fentebex.home.customer.data_center.model.TagListBean;
import com.fentebex.home.customer.home.adapter.SceneAdapter;
import com.fentebex.home.databinding.ItemSceneTagBinding;

import java.util.List;

public class SceneTagImgAdapter extends BaseBindingQuickAdapter<TagListBean,ItemSceneTagBinding> {
    //记录已启动自动滚动的列表，销毁时统一停止
    private SparseArray<AutoScrollRecyclerView> autoScrollRecyclerViews = new SparseArray<>();

    private StaggeredGridLayoutManager gridLayoutManager;

    public SceneTagImgAdapter(Context context, List<TagListBean> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseBindingHolder holder, TagListBean item) {
        ItemSceneTagBinding binding = holder.getViewBinding();
        binding.tagTv.setText(item.getName());
        // A null or empty scene list hides the inner list and neither registers nor starts it.
        if(item.getSceneListBeans() != null && item.getSceneListBeans().size() > 0){
            binding.rvTag.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are set on every bind, replacing whatever a
            // recycled row held.
            gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            binding.rvTag.setLayoutManager(gridLayoutManager);
            binding.rvTag.setOrientation(0);
            SceneAdapter sceneAdapter = new SceneAdapter(item.getSceneListBeans());
            binding.rvTag.setAdapter(sceneAdapter);
            // Keyed by the view's hashCode, so rebinding a recycled row puts the same view under
            // the same key instead of adding a second entry.
            autoScrollRecyclerViews.put(binding.rvTag.hashCode(),binding.rvTag);
            binding.rvTag.start();


        }else {
            binding.rvTag.setVisibility(View.GONE);
        }
    }

    public void onDestroy(){
        if(autoScrollRecyclerViews != null && autoScrollRecyclerViews.size() > 0){
            int size = autoScrollRecyclerViews.size();
            // Walks entries by index through keyAt; entries remain in the array after being
            // stopped.
            for(int i=0;i<size;i++){
                AutoScrollRecyclerView autoScrollRecyclerView = autoScrollRecyclerViews.get(autoScrollRecyclerViews.keyAt(i));
                if(autoScrollRecyclerView != null){
                    autoScrollRecyclerView.stop();
                }
            }
        }
    }
}
