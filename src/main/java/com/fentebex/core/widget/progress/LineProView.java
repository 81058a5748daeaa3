/*
 * A rounded horizontal progress bar: a full-width light track with a blue fill whose width is
 * progress divided by max, times the view width. Both shapes use a corner radius of half the
 * height, giving pill-shaped ends, and each setter triggers a redraw.
 */
package com.fentebex.core.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水平进度条
 */
public class LineProView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int maxProgress = 100;
    private int progress;

    public LineProView(Context context) {
        this(context, null);
    }

    public LineProView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#FFE8EEF7"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // A max of 0 or less fills nothing, and the ratio is capped at 1, so overshoot draws a
        // full bar. For example, progress 30 of 120 gives 0.25, so a 400 px wide view fills to 100
        // px.
        float ratio = maxProgress <= 0 ? 0 : Math.min(1f, (float) progress / maxProgress);
        if (ratio > 0) {
            // The same rect is reused with left still at 0, so the fill grows from the left edge.
            rect.right = getWidth() * ratio;
            paint.setColor(Color.parseColor("#FF4A90E2"));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
