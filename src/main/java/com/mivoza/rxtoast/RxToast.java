package com.mivoza.rxtoast;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * 样式可配置的 Toast：init(application) 后链式设置，apply() 生效
 */
public class RxToast {
    private static Application application;
    private static Config config = new Config();

    public static Config init(Application app) {
        application = app;
        return new Config();
    }

    public static void show(CharSequence msg, int gravity) {
        if (application == null) return;
        Toast toast = Toast.makeText(application, msg, Toast.LENGTH_SHORT);
        toast.setView(config.createView(msg));
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static class Config {
        private String backgroundColor;
        private String textColor;
        private int gravity = Gravity.CENTER;
        private int cornerRadius;
        private int[] padding = {24, 24, 16, 16};
        private int maxLines = Integer.MAX_VALUE;
        private float textSize = 14f;
        private int z;
        private float lineSpacing = 1f;

        public Config setBackgroundColor(String color) {
            backgroundColor = color;
            return this;
        }

        public Config setTextColor(String color) {
            textColor = color;
            return this;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Config setCornerRadius(int radius) {
            cornerRadius = radius;
            return this;
        }

        public Config setPadding(int left, int right, int top, int bottom) {
            padding = new int[]{left, right, top, bottom};
            return this;
        }

        public Config setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Config setTextSize(float size) {
            textSize = size;
            return this;
        }

        public Config setZ(int z) {
            this.z = z;
            return this;
        }

        public Config setLineSpacing(float multiplier) {
            lineSpacing = multiplier;
            return this;
        }

        public void apply() {
            config = this;
        }

        private TextView createView(CharSequence msg) {
            TextView tv = new TextView(application);
            tv.setText(msg);
            tv.setGravity(gravity);
            tv.setMaxLines(maxLines);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setLineSpacing(0, lineSpacing);
            tv.setPadding(padding[0], padding[2], padding[1], padding[3]);
            tv.setTextColor(textColor != null ? Color.parseColor(textColor) : ContextCompat.getColor(application, R.color.white));
            if (backgroundColor != null) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.parseColor(backgroundColor));
                bg.setCornerRadius(cornerRadius);
                tv.setBackground(bg);
            } else {
                tv.setBackgroundResource(R.drawable.toast_bg_black);
            }
            tv.setElevation(z);
            return tv;
        }
    }
}
