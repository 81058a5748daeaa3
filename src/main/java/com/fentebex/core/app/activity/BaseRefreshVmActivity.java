/*
 * List-screen base that builds a pull-to-refresh RecyclerView from the layout binding and turns
 * its refresh and load-more gestures into the subclass hooks onRefreshView and onLoadView.
 * loadType records which gesture is in progress, so empty and error results replace the list only
 * after a refresh. Every empty or error result ends the refresh and load-more animations through
 * onEnd.
 */
package com.fentebex.core.app.activity;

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

public abstract class BaseRefreshVmActivity<T extends BaseViewModel, VB extends ViewBinding, D> extends BaseVmActivity<T, VB> implements RefreshListener {

    protected UltraPullRefreshView ultraPullRefreshView;

    public static final int FIRST_PAGE = 1;
    public int currPage = FIRST_PAGE;
    public static final int LIMIT = 10;

    protected List<D> dataList;
    protected BaseQuickAdapter adapter;
    protected int loadType = 0;


    @Override
    protected void initView() {
        // The cast requires VB to be UltraPullRefreshRecyViewBinding at runtime; any other binding
        // fails here with ClassCastException.
        UltraPullRefreshRecyViewBinding layoutBinding = (UltraPullRefreshRecyViewBinding) binding;
        initListView(layoutBinding);
        dataList = new ArrayList<>();
    }

    public void initListView(UltraPullRefreshRecyViewBinding binding) {
        // Top padding equal to the status bar height keeps the top bar below the status bar.
        binding.topbar.rootView.setPadding(0 ,getStatusBarHeight() , 0 ,0);
        UltraPullRefreshView.Builder builder = new UltraPullRefreshView.Builder();
        builder.setEnableRefresh(enableRefresh());
        builder.setEnableLoadMore(enableLoadMore());
        builder.setContext(getApplicationContext());
        builder.setListener(BaseRefreshVmActivity.this);
        builder.setLayout(binding);
        ultraPullRefreshView = builder.builder();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(layoutManager);
    }

    @Override
    public void onRefresh() {
        loadType = 0;
        // A refresh resets paging to page 1 and empties dataList before the subclass reloads;
        // currPage is never advanced in this class, so load-more paging is left to onLoadView.
        currPage = FIRST_PAGE;
        dataList.clear();
        onRefreshView();
    }

    @Override
    public void onLoadMore() {
        loadType = 1;
        // The position passed is the index of the last loaded item, for example 19 after 20 items,
        // or -1 when the list is empty.
        onLoadView(dataList.size() - 1);
    }

    protected abstract void onRefreshView();

    protected abstract void onLoadView(int position);

    protected abstract boolean enableRefresh();

    protected abstract boolean enableLoadMore();

    @Override
    public void showEmptyUI(boolean isShow) {
        if (loadType == 0) {
            setIsEmptyData(isShow, emptyClick);
        } else {
            // An empty result during load-more only means there is no further data, so the empty
            // layout stays hidden instead of replacing the loaded rows.
            setIsEmptyData(false, emptyClick);
        }
    }

    /**
     * Retry from the empty or error layout calls onRefreshView directly, without resetting
     * currPage or dataList as onRefresh does.
     */
    private final View.OnClickListener emptyClick = view -> {
        //加载空布局时的点击重试
        onRefreshView();
    };


    public void onEnd() {
        ultraPullRefreshView.endRefresh();
        ultraPullRefreshView.endLoadMore();
        ultraPullRefreshView.getPtrFrameLayout().setEnableOverScrollDrag(true);
    }

    /**
     * 是否加载空布局
     */
    protected void setIsEmptyData(boolean isShow, View.OnClickListener listener) {
        ultraPullRefreshView.setIsEmptyData(isShow, listener);
        onEnd();
    }


    /**
     * 设置是否是错误信息
     */
    protected void setIsErrData(boolean isShow, String message) {
        if (loadType == 0) {
            ultraPullRefreshView.setIsErrData(isShow, message, emptyClick);
        }
        onEnd();
    }
}
