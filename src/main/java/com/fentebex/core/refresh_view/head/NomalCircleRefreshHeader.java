/*
 * Refresh header that shows a 28dp ProgressBar centered with 12dp padding above and below. It
 * returns itself as the header view and uses the Translate spinner style.
 */
package com.fentebex.core.refresh_view.head;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.fentebex.core.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新头：居中的圆形进度
 */
public class NomalCircleRefreshHeader extends FrameLayout implements RefreshHeader {

    public NomalCircleRefreshHeader(Context context) {
        super(context);
        int size = Utils.dip2px(context, 28);
        int padding = Utils.dip2px(context, 12);
        setPadding(0, padding, 0, padding);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }
}
