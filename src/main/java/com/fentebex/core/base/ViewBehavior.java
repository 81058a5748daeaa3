/*
 * Callbacks through which page bases react to ViewModel loading, empty and error events.
 */
package com.fentebex.core.base;

public interface ViewBehavior {
    void showLoadingUI(boolean isShow);

    void showEmptyUI(boolean isShow);

    void showErr(String msg);
}
