/*
 * Binds the item_selected_photo layout, which has a FrameLayout root, two ImageViews and a nested
 * RelativeLayout. Both inflate overloads create the tree and hand it to bind. bind looks up
 * close_iv, image and ImgRe in that order, and it builds the holder only when all three are found.
 * Otherwise it throws a NullPointerException carrying the first missing resource name.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class ItemSelectedPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView image;

  /**
   * The view is typed as RelativeLayout, and the generic lookup in bind casts to this type. So an
   * ImgRe ID placed on a view of another type fails in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout ImgRe;

  private ItemSelectedPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIv, @NonNull ImageView image, @NonNull RelativeLayout ImgRe) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.image = image;
    this.ImgRe = ImgRe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent supplies layout params only. The explicit addView afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each lookup, a missing image view, with close_iv present, is
      // reported as image and ImgRe is not checked.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ImgRe;
      RelativeLayout ImgRe = ViewBindings.findChildViewById(rootView, id);
      if (ImgRe == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemSelectedPhotoBinding((FrameLayout) rootView, closeIv, image, ImgRe);
    }
    // Reached only by the break, and id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
