/*
 * A single-line text view whose marquee scrolls forever, because it always reports itself as
 * focused and a marquee only runs on a focused view.
 */
package com.fentebex.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯文本：单行，始终视为获得焦点以滚动显示过长的文字
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 makes the marquee repeat indefinitely.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Returning true lets the marquee run even though the view never actually takes focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
