/*
 * Preview holder for a single still image: loadImage draws the URL into coverImageView, and the
 * two hooks attach tap and long-press listeners that forward to mPreviewEventListener when one is
 * set.
 */
package com.fentebex.home.customer.more_img.adapter.holder;

import android.view.View;

import com.fentebex.core.utils.ImageLoader;

public class PreviewImageHolder extends BasePreviewHolder {

    public PreviewImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void findViews(View itemView) {
    }


    @Override
    protected void loadImage(String url) {
        ImageLoader.loadImage(itemView.getContext(), url, coverImageView);
    }

    @Override
    protected void onClickBackPressed() {
        coverImageView.setOnViewTapListener((view, x, y) -> {
            if (mPreviewEventListener != null) {
                mPreviewEventListener.onBackPressed();
            }
        });
    }

    @Override
    protected void onLongPressDownload(String path) {
        coverImageView.setOnLongClickListener(v -> {
            if (mPreviewEventListener != null) {
                mPreviewEventListener.onLongPressDownload(path);
            }
            // Returning false leaves the long press unconsumed, so Android can still pass it to
            // other long-click handling.
            return false;
        });
    }

}
