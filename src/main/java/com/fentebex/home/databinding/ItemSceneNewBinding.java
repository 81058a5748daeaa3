/*
 * Binds the item_scene_new layout: a LinearLayout root holding an image, an inner LinearLayout and
 * three TextViews. The inflate overloads load the layout and pass its root to bind. bind finds the
 * children by id in field order and builds the holder only if all five are present; otherwise it
 * throws naming the first missing id. topLayout is the root itself, while linearLayout is a
 * separate child found by id.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class ItemSceneNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemSceneNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.linearLayout = linearLayout;
    this.topLayout = topLayout;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the attach below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneNewBinding bind(@NonNull View rootView) {
    // Tracks the id tried last so the error path can report it.
    int id;
    missingId: {
      id = R.id.img;
      // findChildViewById searches below rootView and returns null when the id is absent; a view
      // of another class throws ClassCastException.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // A child found by id, unlike topLayout below, so it can be missing and is null-checked.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself: no lookup, no null check, and id still holds linearLayout's id at this
      // point.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSceneNewBinding((LinearLayout) rootView, img, linearLayout, topLayout, tvDate,
          tvDesc, tvTitle);
    }
    // A missing tv_desc, for instance, yields a message ending in ":id/tv_desc"; tv_title is then
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
