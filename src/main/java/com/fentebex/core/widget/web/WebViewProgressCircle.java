/*
 * Draws a circular progress indicator. It paints a faint full ring as a track, then a blue arc
 * that starts at the top and sweeps clockwise by the progress as a percentage of the circle.
 * setProgress stores the value and invalidates the view so that onDraw repaints.
 */
package com.fentebex.core.widget.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 网页加载进度圆环，0-100
 */
public class WebViewProgressCircle extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public WebViewProgressCircle(Context context) {
        this(context, null);
    }

    public WebViewProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4dp, converted to pixels with the display density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width so the stroke is not clipped at the view's
        // edges.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.parseColor("#1A000000"));
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF4A90E2"));
        // The sweep is 3.6 degrees per unit of progress; for example, 25 sweeps 90 degrees, from
        // the top (-90) to the 3 o'clock position (0).
        canvas.drawArc(rect, -90, 360f * progress / 100, false, paint);
    }
}
