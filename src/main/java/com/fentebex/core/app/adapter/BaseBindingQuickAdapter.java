/*
 * Adapter base whose data rows are inflated through ViewBindingUtil from the subclass's binding
 * type. Each holder keeps its binding, so convert code can reach views through getViewBinding.
 */
package com.fentebex.core.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentebex.core.utils.ViewBindingUtil;

import java.util.List;

/**
 * 以 ViewBinding 创建条目布局的 Adapter，条目类型取自泛型参数 VB
 */
public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingQuickAdapter<T, VB>.BaseBindingHolder> {

    public BaseBindingQuickAdapter(List<T> data) {
        // Layout id 0 is passed because data rows never use a layout resource;
        // onCreateDefViewHolder builds them from the binding instead.
        super(0, data);
    }

    @Override
    protected BaseBindingHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches item views itself.
        VB vb = ViewBindingUtil.inflateWithGeneric(this, LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseBindingHolder(vb);
    }

    /**
     * 头布局等非数据条目没有绑定
     */
    @Override
    protected BaseBindingHolder createBaseViewHolder(View view) {
        return new BaseBindingHolder(view);
    }

    public class BaseBindingHolder extends BaseViewHolder {
        private final VB binding;

        public BaseBindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BaseBindingHolder(View view) {
            super(view);
            // getViewBinding returns null for holders built this way.
            this.binding = null;
        }

        public VB getViewBinding() {
            return binding;
        }
    }
}
