/*
 * Makes itself clickable when constructed, so it receives click and pressed states without setting
 * that in the layout.
 */
package com.fentebex.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 栏目标题，点击进入对应列表
 */
public class OptionTextView extends AppCompatTextView {

    public OptionTextView(Context context) {
        this(context, null);
    }

    public OptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
