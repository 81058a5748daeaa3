/*
 * Shows a countdown as "剩余时间：HH:MM:SS", with a day count in front once the time exceeds a day.
 * setEndTime stores a remaining duration, and start() turns that duration into an absolute
 * wall-clock deadline and runs the ticker. The ticker redraws from that deadline and reposts
 * itself through the view's message queue once a second. When time runs out it fires the end
 * listener once; stop() clears the running flag and removes any pending tick.
 */
package com.fentebex.core.widget.timerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时文本：setEndTime 传入剩余毫秒数，start() 后每秒刷新，到 0 时回调 OnCountDownEndListener
 */
public class TimerTextView extends AppCompatTextView {
    private static final long SECOND = 1000L;

    private long remainingTime;
    private long endAt;
    private boolean running;
    private OnCountDownEndListener onCountDownEndListener;

    public interface OnCountDownEndListener {
        void onEnd();
    }

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Guards against a tick that was already queued when stop() ran, so it neither redraws
            // nor reposts.
            if (!running) return;
            // The time left is recomputed from the deadline on every tick rather than decremented,
            // so late posts do not add up to drift.
            long left = endAt - System.currentTimeMillis();
            if (left <= 0) {
                running = false;
                remainingTime = 0;
                showTime(0);
                if (onCountDownEndListener != null) onCountDownEndListener.onEnd();
                return;
            }
            showTime(left);
            postDelayed(this, SECOND);
        }
    };

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndTime(long remainingMillis) {
        remainingTime = remainingMillis;
    }

    public void setOnCountDownEndListener(OnCountDownEndListener listener) {
        onCountDownEndListener = listener;
    }

    public void start() {
        // Calling stop first keeps repeated start() calls from leaving two tick chains posting at
        // once.
        stop();
        // remainingTime is not reduced while the countdown runs; it is only reset to 0 at the end.
        // A start() after stop() therefore restarts from the full duration last passed to
        // setEndTime.
        endAt = System.currentTimeMillis() + remainingTime;
        running = true;
        ticker.run();
    }

    public void stop() {
        running = false;
        removeCallbacks(ticker);
    }

    private void showTime(long millis) {
        long seconds = millis / SECOND;
        long days = seconds / 86400;
        // Example: 90061000 ms is 90061 s, which gives 1 day, with 3661 s left giving 1 h, 1 m and
        // 1 s, so the text is "剩余时间：1天 01:01:01".
        long h = seconds % 86400 / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        setText(days > 0 ? String.format(Locale.getDefault(), "剩余时间：%d天 %s", days, time) : "剩余时间：" + time);
    }
}
