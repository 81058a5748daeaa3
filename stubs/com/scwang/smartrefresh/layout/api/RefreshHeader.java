// Stand-in for SmartRefreshLayout 1.x (not served, JitPack only): a refresh header (its view is not shown by the stand-in layout).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();
}
