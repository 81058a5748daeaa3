/*
 * Callbacks for a pull-down refresh gesture and a pull-up load-more gesture.
 */
package com.fentebex.core.refresh_view.loadmore;

public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
