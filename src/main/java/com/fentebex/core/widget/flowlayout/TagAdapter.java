package com.fentebex.core.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the tag data and a set of preselected positions; subclasses build each tag's view in
 * getView. TagFlowLayout registers as the change listener and rebuilds all its tags whenever
 * setSelectedList is called.
 */
public abstract class TagAdapter<T> {
    /**
     * The list is kept exactly as passed, and changes made to it are not announced to the layout.
     */
    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * 预先选中的位置
     */
    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        // A null set clears the preselection, and positions outside the data range simply never
        // match a tag.
        if (set != null) mCheckedPosList.addAll(set);
        if (mOnDataChangedListener != null) mOnDataChangedListener.onChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        // A null list yields no tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
