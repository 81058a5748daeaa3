/*
 * A PopupWindow built by a nested Builder: builder() inflates the layout, applies the size,
 * animation and touch settings, then hands the inflated view to ViewInterface for wiring. When the
 * level is below 1.0, it dims the hosting Activity window by lowering its alpha and restores 1.0
 * on dismiss. Dimming happens when builder() runs, not when the popup is shown, and only when the
 * context is an Activity.
 */
package com.fentebex.core.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用 PopupWindow：builder() 时加载布局并回调 ViewInterface.getChildView；背景变暗，关闭后恢复
 */
public class CommonPopupWindow extends PopupWindow {

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final Context context;

    /**
     * The constructor is private, so instances come only from Builder.builder().
     */
    private CommonPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * With a context that is not an Activity, no dimming happens.
     */
    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private ViewInterface listener;
        /**
         * This flag also drives focusability in builder().
         */
        private boolean outsideTouchable = true;
        /**
         * A value of 1.0 means no dimming.
         */
        private float backGroundLevel = 1.0f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        /**
         * 背景透明度 0.0f-1.0f，值越小越暗
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public CommonPopupWindow builder() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // Inflating with a null parent ignores the root layout params from the XML, so the
            // size comes from setWidthAndHeight.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            if (animationStyle != 0) popupWindow.setAnimationStyle(animationStyle);
            // The transparent background lets the layout's own background and shape show.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // Focusable follows outsideTouchable: when true, the popup takes focus and receives
            // key events; when false, it does neither.
            popupWindow.setFocusable(outsideTouchable);
            if (listener != null) listener.getChildView(view, layoutResId);
            // With a level of 0.5, the Activity window's alpha becomes 0.5 immediately and returns
            // to 1.0 on dismiss. A dismiss listener the caller sets later replaces this restoring
            // one.
            if (backGroundLevel < 1.0f) {
                popupWindow.setWindowAlpha(backGroundLevel);
                popupWindow.setOnDismissListener(() -> popupWindow.setWindowAlpha(1.0f));
            }
            return popupWindow;
        }
    }
}
