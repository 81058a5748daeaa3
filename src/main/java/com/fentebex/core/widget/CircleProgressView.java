/*
 * Draws a ring made of a light full-circle track and a blue arc that sweeps clockwise from twelve
 * o'clock, with the rounded percentage centred inside it. setProgress animates the progress field
 * from 0 to the target value, and each frame calls invalidate(), so onDraw always paints the
 * current animated value.
 */
package com.fentebex.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * 环形百分比进度，中间显示百分数
 */
public class CircleProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 6 dp, converted to pixels by the screen density.
        ringPaint.setStrokeWidth(6 * density);
        textPaint.setColor(Color.parseColor("#FF333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    /**
     * @param percent  0-100
     * @param duration 动画时长(毫秒)
     */
    public void setProgress(float percent, long duration) {
        // Cancelling the old animator stops two animators from writing progress at the same time.
        if (animator != null) {
            animator.cancel();
        }
        // The animation always restarts from 0, not from the value currently shown.
        animator = ValueAnimator.ofFloat(0f, percent);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is inset by half the stroke so the stroke is not clipped at the edges. For
        // example, with a 200×100 view and a 12 px stroke, size is 100 and half is 6, so the rect
        // spans 56 to 144 horizontally and 6 to 94 vertically.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half, top = (getHeight() - size) / 2 + half;
        rect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        ringPaint.setColor(Color.parseColor("#FFE8EEF7"));
        canvas.drawArc(rect, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#FF4A90E2"));
        // A start angle of -90 puts the arc at the top, and a progress of 50 sweeps 180 degrees.
        canvas.drawArc(rect, -90, 360f * progress / 100f, false, ringPaint);
        // Ascent is negative, so subtracting half of descent plus ascent from the midline gives a
        // baseline that centres the glyphs vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // %.0f rounds the value, so 49.6 is shown as "50%".
        canvas.drawText(String.format(Locale.getDefault(), "%.0f%%", progress), getWidth() / 2f, y, textPaint);
    }
}
