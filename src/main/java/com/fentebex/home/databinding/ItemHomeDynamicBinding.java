/*
 * Binds the item_home_dynamic layout: a LinearLayout root holding three ImageViews and a title
 * TextView. It exposes them as typed final fields. inflate creates the view tree and hands it to
 * bind. bind checks img1, img2, img3 and then tv_title in that order, and aborts with the first
 * missing ID. The topLayout field is not looked up separately; it is the root view itself, so it
 * always refers to the same object that getRoot returns.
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

public final class ItemHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1, @NonNull
      ImageView img2, @NonNull ImageView img3, @NonNull LinearLayout topLayout, @NonNull TextView
      tvTitle) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent, for example when the caller adds it by hand
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, comes back. The attach, when
    // requested, is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path. After a break, id still
    // holds the failing ID. For example, if img2 is missing, img1 is found, id becomes img2, the
    // break fires, and the message names img2.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // topLayout is the root cast to LinearLayout rather than a lookup, so no missing-view check
      // applies to it. Any code that changes topLayout is changing the root returned by getRoot.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as topLayout.
      return new ItemHomeDynamicBinding((LinearLayout) rootView, img1, img2, img3, topLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
