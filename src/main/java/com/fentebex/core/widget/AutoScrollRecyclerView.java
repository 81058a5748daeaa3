/*
 * Scrolls the list at a steady pace by posting one Runnable that moves the content STEP pixels
 * along the chosen axis and then reposts itself after INTERVAL milliseconds. start() always calls
 * stop() first, so repeated calls never leave two loops queued.
 */
package com.fentebex.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动匀速滚动的列表，配合条目数无限的 Adapter 使用
 */
public class AutoScrollRecyclerView extends RecyclerView {
    /**
     * With STEP at 2 px, a 16 ms gap gives roughly 2 × (1000 / 16) = 125 px per second.
     */
    private static final long INTERVAL = 16;
    private static final int STEP = 2;

    private int orientation = VERTICAL;
    private boolean running;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Covers a run that was already dequeued when stop() cleared the flag.
            if (!running) return;
            if (orientation == HORIZONTAL) {
                scrollBy(STEP, 0);
            } else {
                scrollBy(0, STEP);
            }
            // Reposting keeps the loop alive until stop() clears the flag or removes this
            // callback.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any value other than HORIZONTAL scrolls vertically, and the change takes effect on the next
     * tick.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void start() {
        stop();
        running = true;
        postDelayed(scrollTask, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(scrollTask);
    }
}
