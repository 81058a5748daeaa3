/*
 * Binds the item_scene_tag layout: a LinearLayout root holding two TextViews and an
 * AutoScrollRecyclerView. The inflate overloads load the layout and pass its root to bind. bind
 * looks up the three children by id in order and builds the holder only when all are found;
 * otherwise it throws naming the first missing id.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.widget.AutoScrollRecyclerView;
import com.fentebex.home.R;

public final class ItemSceneTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final AutoScrollRecyclerView rvTag;

  @NonNull
  public final TextView tagTv;

  private ItemSceneTagBinding(@NonNull LinearLayout rootView, @NonNull TextView moreTv,
      @NonNull AutoScrollRecyclerView rvTag, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.rvTag = rvTag;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; the attach below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneTagBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup tried last, which the error path reports.
    int id;
    missingId: {
      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // The assignment throws ClassCastException if the view with this id is not an
      // AutoScrollRecyclerView; null means no view below the root has the id.
      AutoScrollRecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSceneTagBinding((LinearLayout) rootView, moreTv, rvTag, tagTv);
    }
    // If more_tv is absent, lookups stop there and the message ends in ":id/more_tv" even if
    // rv_tag and tag_tv are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
