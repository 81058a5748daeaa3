/*
 * Read-only counterpart of PicItemListAdapter: each row shows an item's title, its original
 * pictures and its rectification pictures, both in five-column PicListAdapter grids. Tapping any
 * picture in either grid opens the shared preview screen with that grid's list and the tapped
 * index.
 */
package com.fentebex.home.employee.corrective_feedback_detail.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemDetailCorrectiveBinding;
import com.fentebex.home.employee.corrective_feedback.adapter.PicListAdapter;
import com.fentebex.home.employee.corrective_feedback_detail.model.DetailPicItemListBean;

import java.util.ArrayList;
import java.util.List;

public class DetailPicItemListAdapter extends BaseBindingQuickAdapter<DetailPicItemListBean, ItemDetailCorrectiveBinding> implements BaseQuickAdapter.OnItemClickListener {
    public DetailPicItemListAdapter(List<DetailPicItemListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, DetailPicItemListBean item) {
        ItemDetailCorrectiveBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(item.getTitle());
        // Same empty rule as the editable adapter: a null or empty first path hides the grid.
        if (item.getItemPicList() == null || item.getItemPicList().size() == 0 || TextUtils.isEmpty(item.getItemPicList().get(0))) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.imgRec.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.imgRec.setVisibility(View.VISIBLE);
            binding.imgRec.setLayoutManager(new GridLayoutManager(mContext, 5));
            PicListAdapter picListAdapter = new PicListAdapter(mContext, item.getItemPicList());
            picListAdapter.setOnItemClickListener(this);
            binding.imgRec.setAdapter(picListAdapter);
        }

        // This grid has no empty label and is shown whatever the list holds.
        binding.imgCorrectiveRec.setLayoutManager(new GridLayoutManager(mContext, 5));
        PicListAdapter adapter = new PicListAdapter(mContext, item.getRectificationPicList());
        adapter.setOnItemClickListener(this);
        binding.imgCorrectiveRec.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both grids use PicListAdapter, so this one branch handles taps from either and passes
        // that grid's own list.
        if (adapter instanceof PicListAdapter) {
            ArrayList<String> picDatas = (ArrayList<String>) ((PicListAdapter) adapter).getData();
            if (picDatas.size() > 0) {
                Bundle bundle = new Bundle();
                // Same keys and route as the other adapters use for their previews.
                bundle.putStringArrayList("imgs", picDatas);
                bundle.putInt("position", position);
                ARouter.getInstance().build("/home/customer/PreviewImgActivity").with(bundle).navigation();
            }
        }
    }
}
