/*
 * Builds one checkable TagView per adapter item, wraps the adapter's view inside it, and toggles
 * selection on click while respecting the limit. Selected positions double as child indexes, which
 * holds because changeAdapter adds exactly one child per position, in order. setAdapter and the
 * adapter's setSelectedList both trigger a rebuild that resets the selection to the adapter's
 * preselected set. After each click that changes the selection, the listener receives a copy of
 * the positions.
 */
package com.fentebex.core.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.fentebex.core.utils.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签布局：点击标签切换选中；maxSelectCount 为 -1 不限数量，为 1 时单选
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter<?> mTagAdapter;
    /**
     * A value of 1 means single choice, and any value of 0 or less puts no cap on the count.
     */
    private int mSelectedMax = -1;
    /**
     * Positions stored here are equal to child indexes.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        // A copy is returned so callers cannot change the internal set.
        return new HashSet<>(mSelectedView);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        // The adapter must be non-null.
        adapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    /**
     * The type parameter lets getItem's result be passed to getView with one unchecked cast.
     */
    private <T> void changeAdapter() {
        @SuppressWarnings("unchecked")
        TagAdapter<T> adapter = (TagAdapter<T>) mTagAdapter;
        removeAllViews();
        // Selections made by clicking are discarded on a rebuild, and only the adapter's
        // preselected positions are restored.
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView container = new TagView(getContext());
            // The tag view mirrors the container's drawable state, so its checked and pressed
            // selectors follow the container.
            tagView.setDuplicateParentStateEnabled(true);
            // The tag's own params are moved to the container so that its margins space it within
            // the flow. Without params, a 5 dp margin is used on every side.
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int margin = Utils.dip2px(getContext(), 5);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            // The tag fills the container.
            tagView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);
            // Preselected tags are checked without notifying the listener and without applying
            // mSelectedMax.
            if (adapter.getPreCheckedList().contains(i)) {
                mSelectedView.add(i);
                container.setChecked(true);
            }
            final int position = i;
            container.setOnClickListener(v -> doSelect(container, position));
        }
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            // Single choice swaps the selection: with a max of 1 and {2} selected, clicking
            // position 4 unchecks 2 and leaves {4}.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer pre = mSelectedView.iterator().next();
                ((TagView) getChildAt(pre)).setChecked(false);
                mSelectedView.remove(pre);
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            child.setChecked(true);
            mSelectedView.add(position);
        } else {
            child.setChecked(false);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            // The listener receives a copy, so it cannot alter the layout's state.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    /**
     * 标签容器，选中状态通过 state_checked 传给标签 View
     */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = {android.R.attr.state_checked};
        private boolean isChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved so that state_checked can be merged in.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) mergeDrawableStates(states, CHECK_STATE);
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            // The drawable state is refreshed only when the value actually changes.
            if (isChecked != checked) {
                isChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
