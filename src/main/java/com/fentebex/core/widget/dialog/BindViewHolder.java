/*
 * Wraps an inflated layout and caches findViewById results by id in a SparseArray, so repeated
 * lookups skip walking the view tree. setText returns the holder so calls can be chained.
 */
package com.fentebex.core.widget.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 对话框布局的 View 容器
 */
public class BindViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View bindView;

    public BindViewHolder(View view) {
        this.bindView = view;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A failed lookup is stored as null and is searched for again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = bindView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // in the caller.
        return (V) view;
    }

    public BindViewHolder setText(int viewId, CharSequence text) {
        // The id must exist in the layout and must name a TextView.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
