/*
 * Base fragment for pull-to-refresh lists. initView wraps the binding's layout in an
 * UltraPullRefreshView with a vertical list, and the refresh and load-more callbacks reset or
 * extend paging before handing off to subclass loaders. loadType records which kind of load is
 * running, and the empty and error helpers use it so placeholder views appear only for a full
 * refresh. Every outcome path ends through onEnd, which stops both indicators.
 */
package com.fentebex.core.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.refresh_view.UltraPullRefreshView;
import com.fentebex.core.refresh_view.loadmore.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRefreshVmFragment<T extends BaseViewModel, VB extends ViewBinding, D> extends BaseVmFragment<T, VB> implements RefreshListener {

    protected UltraPullRefreshView ultraPullRefreshView;

    public static final int FIRST_PAGE = 1;
    public int currPage = FIRST_PAGE;

    protected List<D> dataList = new ArrayList<>();
    protected BaseQuickAdapter adapter;
    /**
     * 0 for a refresh and 1 for a load-more; it is set at the start of each request.
     */
    protected int loadType = 0;

    @Override
    protected void initView() {
        // VB must be UltraPullRefreshRecyViewBinding, or this cast throws ClassCastException.
        UltraPullRefreshRecyViewBinding layoutBinding = (UltraPullRefreshRecyViewBinding) binding;
        UltraPullRefreshView.Builder builder = new UltraPullRefreshView.Builder();
        builder.setEnableRefresh(enableRefresh());
        builder.setEnableLoadMore(enableLoadMore());
        builder.setContext(getContext());
        builder.setListener(this);
        builder.setLayout(layoutBinding);
        ultraPullRefreshView = builder.builder();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(layoutManager);
    }

    @Override
    public void onRefresh() {
        loadType = 0;
        currPage = FIRST_PAGE;
        dataList.clear();
        onRefreshView();
    }

    @Override
    public void onLoadMore() {
        loadType = 1;
        // Passes the last index: 20 loaded items give 19, and an empty list gives -1.
        onLoadView(dataList.size() - 1);
    }

    protected abstract void onRefreshView();

    protected abstract void onLoadView(int position);

    protected abstract boolean enableRefresh();

    protected abstract boolean enableLoadMore();

    @Override
    public void showEmptyUI(boolean isShow) {
        // During a load-more the empty layout stays hidden; in both cases onEnd stops the
        // indicators.
        setIsEmptyData(loadType == 0 && isShow, emptyClick);
    }

    /**
     * Tapping the empty or error view restarts loading from the first page.
     */
    private final View.OnClickListener emptyClick = view -> onRefresh();

    public void onEnd() {
        ultraPullRefreshView.endRefresh();
        ultraPullRefreshView.endLoadMore();
        ultraPullRefreshView.getPtrFrameLayout().setEnableOverScrollDrag(true);
    }

    /**
     * 是否显示空布局
     */
    protected void setIsEmptyData(boolean isShow, View.OnClickListener listener) {
        ultraPullRefreshView.setIsEmptyData(isShow, listener);
        onEnd();
    }

    /**
     * 显示错误信息
     */
    protected void setIsErrData(boolean isShow, String message) {
        // Load-more errors leave the list visible and only end the indicators.
        if (loadType == 0) {
            ultraPullRefreshView.setIsErrData(isShow, message, emptyClick);
        }
        onEnd();
    }
}
