/*
 * Turns a bound layout, made of a refresh container, a RecyclerView and a tip view, into a list
 * with pull-to-refresh and load-more, and forwards both gestures to one RefreshListener. It is
 * created only through Builder, which needs the binding, a context and a listener before builder()
 * is called. Callers end each refresh or load with endRefresh or endLoadMore. The empty and error
 * tips share one tip view, and each call overwrites its text, click handler and position.
 */
package com.fentebex.core.refresh_view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.refresh_view.loadmore.RefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新 + 上拉加载的列表，使用 ultra_pull_refresh_recy_view 布局中的控件；
 * 空数据或出错时显示提示布局，点击提示重试
 */
public class UltraPullRefreshView {
    private static final String EMPTY_TIP = "暂无数据";

    private final UltraPullRefreshRecyViewBinding binding;

    /**
     * The listener must be set, because both gesture callbacks call it directly each time they
     * fire.
     */
    private UltraPullRefreshView(Builder builder) {
        binding = builder.layout;
        SmartRefreshLayout refreshLayout = binding.ultraPull;
        refreshLayout.setRefreshHeader(new NomalCircleRefreshHeader(builder.context));
        refreshLayout.setEnableRefresh(builder.enableRefresh);
        refreshLayout.setEnableLoadMore(builder.enableLoadMore);
        refreshLayout.setOnRefreshListener(layout -> builder.listener.onRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> builder.listener.onLoadMore());
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerview;
    }

    public SmartRefreshLayout getPtrFrameLayout() {
        return binding.ultraPull;
    }

    public void endRefresh() {
        binding.ultraPull.finishRefresh();
    }

    public void endLoadMore() {
        binding.ultraPull.finishLoadMore();
    }

    public void setIsEmptyData(boolean isShow, View.OnClickListener listener) {
        showTip(isShow, EMPTY_TIP, listener);
    }

    public void setIsErrData(boolean isShow, String msg, View.OnClickListener listener) {
        // A null or empty message falls back to the empty-data text.
        showTip(isShow, TextUtils.isEmpty(msg) ? EMPTY_TIP : msg, listener);
    }

    private void showTip(boolean isShow, String tip, View.OnClickListener listener) {
        binding.noDataInclude.tvNoData.setText(tip);
        binding.noDataInclude.getRoot().setOnClickListener(listener);
        binding.noDataInclude.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
        //列表有头布局(如搜索框)时保持显示，提示移到头布局下方
        RecyclerView.Adapter<?> adapter = binding.recyclerview.getAdapter();
        // A header counts only when the adapter is a BaseQuickAdapter with at least one header
        // view.
        boolean hasHeader = adapter instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount() > 0;
        // Position 0 is the first header. If it is scrolled off screen, findViewByPosition returns
        // null and the tip stays at offset 0.
        View header = hasHeader ? binding.recyclerview.getLayoutManager().findViewByPosition(0) : null;
        binding.noDataInclude.getRoot().setTranslationY(header != null ? header.getBottom() : 0);
        // INVISIBLE keeps the list's layout space, and it is used only when the tip shows and
        // there is no header.
        binding.recyclerview.setVisibility(isShow && !hasHeader ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Collects the options for the view. Refresh defaults to on and load-more to off.
     */
    public static class Builder {
        private boolean enableRefresh = true;
        private boolean enableLoadMore;
        private Context context;
        private RefreshListener listener;
        private UltraPullRefreshRecyViewBinding layout;

        public Builder setEnableRefresh(boolean enableRefresh) {
            this.enableRefresh = enableRefresh;
            return this;
        }

        public Builder setEnableLoadMore(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setListener(RefreshListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setLayout(UltraPullRefreshRecyViewBinding layout) {
            this.layout = layout;
            return this;
        }

        /**
         * Applies the settings to the refresh layout immediately, so changing the Builder
         * afterwards has no effect on the view it returned.
         */
        public UltraPullRefreshView builder() {
            return new UltraPullRefreshView(this);
        }
    }
}
