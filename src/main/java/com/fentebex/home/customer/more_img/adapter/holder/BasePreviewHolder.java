/*
 * Defines one preview page. The constructor finds the PhotoView and then lets a subclass find its
 * own views. bindData loads a URL and then runs the back-press and long-press hooks in a fixed
 * order. The host's callbacks reach the subclass through the protected mPreviewEventListener
 * field.
 */
package com.fentebex.home.customer.more_img.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.home.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * 预览页的一页，子类负责加载图片并挂上点击、长按事件
 */
public abstract class BasePreviewHolder extends RecyclerView.ViewHolder {
    protected PhotoView coverImageView;
    /**
     * Null until setOnPreviewEventListener is called, so subclass hooks that use it must allow for
     * null.
     */
    protected OnPreviewEventListener mPreviewEventListener;

    public BasePreviewHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up before findViews runs, so a subclass can already use coverImageView inside
        // findViews.
        coverImageView = itemView.findViewById(R.id.preview_image);
        // Runs inside the superclass constructor, before the subclass's own field initializers. A
        // subclass field that is assigned here and also has an initializer ends up with the
        // initializer's value.
        findViews(itemView);
    }

    protected abstract void findViews(View itemView);

    protected abstract void loadImage(String url);

    protected abstract void onClickBackPressed();

    protected abstract void onLongPressDownload(String path);

    public void bindData(String url) {
        loadImage(url);
        onClickBackPressed();
        // Receives the same url that was just loaded, so a long-press download acts on the image
        // being shown.
        onLongPressDownload(url);
    }

    public void setOnPreviewEventListener(OnPreviewEventListener listener) {
        this.mPreviewEventListener = listener;
    }

    public interface OnPreviewEventListener {
        void onBackPressed();

        void onLongPressDownload(String path);
    }
}
