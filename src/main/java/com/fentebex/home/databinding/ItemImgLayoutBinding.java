/*
 * Binds item_img_layout, a layout whose root element is itself the only bound view, an ImageView.
 * bind does no child lookup; it casts the root and uses that one object for both getRoot and img.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentebex.home.R;

/**
 * Typed handles for item_img_layout: the root is the ImageView img itself.
 */
public final class ItemImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView_;

  @NonNull
  public final ImageView img;

  private ItemImgLayoutBinding(@NonNull ImageView rootView_, @NonNull ImageView img) {
    this.rootView_ = rootView_;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ImageView itself is returned. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check makes a null argument fail with the message rootView rather than
    // further down.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView. There is no missing-ID path,
    // since nothing is looked up by ID.
    ImageView img = (ImageView) rootView;
    return new ItemImgLayoutBinding(img, img);
  }
}
