/*
 * Supplies a list of image URLs to a pager, one PreviewImageHolder per page. setData sets the list
 * and setOnPreviewEventListener sets the back and long-press callbacks. Both are read again on
 * every bind, so each page uses whatever was set last.
 */
package com.fentebex.home.customer.more_img.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.home.R;
import com.fentebex.home.customer.more_img.adapter.holder.BasePreviewHolder;
import com.fentebex.home.customer.more_img.adapter.holder.PreviewImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览的 ViewPager2 适配器，每页一张图片
 */
public class PicturePreviewAdapter extends RecyclerView.Adapter<BasePreviewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setData is ever called.
     */
    private List<String> mData = new ArrayList<>();
    private BasePreviewHolder.OnPreviewEventListener onPreviewEventListener;

    public void setData(ArrayList<String> data) {
        // A null list becomes a new empty list, so getItemCount and get never act on null. A
        // non-null list is kept by reference, not copied.
        mData = data == null ? new ArrayList<>() : data;
    }

    public void setOnPreviewEventListener(BasePreviewHolder.OnPreviewEventListener listener) {
        this.onPreviewEventListener = listener;
    }

    @NonNull
    @Override
    public BasePreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every page uses the same layout. attachToParent is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ps_preview_image, parent, false);
        return new PreviewImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BasePreviewHolder holder, int position) {
        // Set before bindData because bindData runs the holder's event hooks, which may read this
        // listener. A recycled holder also picks up the current listener here.
        holder.setOnPreviewEventListener(onPreviewEventListener);
        // position comes from RecyclerView within 0..getItemCount()-1, so get stays in range as
        // long as mData matches what the adapter last reported.
        holder.bindData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
