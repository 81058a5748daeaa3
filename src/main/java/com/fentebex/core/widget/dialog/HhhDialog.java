/*
 * A DialogFragment whose settings a nested Builder writes straight into one instance; create()
 * returns that instance and show() adds it through the stored FragmentManager. onCreateView
 * inflates the layout, wires click handlers for the listed ids, and then hands the same
 * BindViewHolder to the bind listener. onStart sizes, positions and animates the window once it
 * exists.
 */
package com.fentebex.core.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fentebex.core.utils.Utils;

/**
 * 通用对话框：Builder 指定布局、宽度比例、位置、动画、需要点击的 View 以及回调
 */
public class HhhDialog extends DialogFragment {
    private static final String TAG = "HhhDialog";

    private FragmentManager fragmentManager;
    private int layoutRes;
    /**
     * The width stays at wrap-content unless setScreenWidthAspect sets a pixel value.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    private int animationRes;
    /**
     * When this is null, no click handlers are wired.
     */
    private int[] clickIds;
    private OnBindViewListener onBindViewListener;
    private OnViewClickListener onViewClickListener;

    public interface OnBindViewListener {
        void bindView(BindViewHolder viewHolder);
    }

    public interface OnViewClickListener {
        void onViewClick(BindViewHolder viewHolder, View view, HhhDialog dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 keeps the default dialog theme and only removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // layoutRes must be a valid layout id set through the Builder.
        View view = inflater.inflate(layoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(view);
        if (clickIds != null) {
            for (int id : clickIds) {
                View child = view.findViewById(id);
                // Ids that are not found in the layout are skipped without error.
                if (child != null) {
                    child.setOnClickListener(v -> {
                        // The listener is read when the click happens and receives the same holder
                        // the bind listener used, so their cached views are shared.
                        if (onViewClickListener != null) onViewClickListener.onViewClick(holder, v, this);
                    });
                }
            }
        }
        // Runs after the click wiring and before the view is returned to the fragment.
        if (onBindViewListener != null) onBindViewListener.bindView(holder);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog window exists by then. The
        // transparent background lets the layout's own background and shape show.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            // The height is always wrap-content, and only the width is configurable.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            window.setAttributes(params);
            // A value of 0 keeps the window's default animation.
            if (animationRes != 0) window.setWindowAnimations(animationRes);
        }
    }

    public HhhDialog show() {
        // commitAllowingStateLoss lets show() run even after state has been saved, at the cost
        // that the add may not survive a state restore. fragmentManager is set only by the Builder
        // constructor.
        fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
        return this;
    }

    public static class Builder {
        /**
         * Every setter writes into this one dialog, so create() returns the same instance each
         * time it is called.
         */
        private final HhhDialog dialog = new HhhDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        /**
         * 宽度为屏幕宽度的 aspect 倍
         */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            // If index 0 of the returned array is 1080 px and aspect is 0.8, the width becomes 864
            // px, truncated toward zero.
            dialog.width = (int) (Utils.getScreenSize(context)[0] * aspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            // A second call replaces the earlier ids rather than adding to them.
            dialog.clickIds = ids;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            dialog.animationRes = animationRes;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.onBindViewListener = listener;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.onViewClickListener = listener;
            return this;
        }

        public HhhDialog create() {
            return dialog;
        }
    }
}
