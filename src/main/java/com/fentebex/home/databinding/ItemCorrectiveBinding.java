/*
 * Binds the item_corrective layout: a LinearLayout root holding two RecyclerViews and three
 * TextViews. inflate loads the layout and passes its root to bind. bind looks up the children in
 * field order and builds the holder only if every one is present; otherwise it throws with the
 * missing view's resource name. topLayout is never looked up: it is the root itself, so topLayout
 * and getRoot() return the same object.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class ItemCorrectiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgCorrectiveRec;

  @NonNull
  public final RecyclerView imgRec;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCorrectiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imgCorrectiveRec, @NonNull RecyclerView imgRec,
      @NonNull LinearLayout topLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCorrectiveRec = imgCorrectiveRec;
    this.imgRec = imgRec;
    this.topLayout = topLayout;
    this.tvEmpty = tvEmpty;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorrectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorrectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root the parent's layout params but leaves
    // attaching to the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_corrective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorrectiveBinding bind(@NonNull View rootView) {
    // id tracks the lookup tried last, and the error path below reports exactly that id.
    int id;
    missingId: {
      id = R.id.imgCorrectiveRec;
      // Returns null when no view below the root has this id, which sends control to the error
      // path; a view of another class throws ClassCastException.
      RecyclerView imgCorrectiveRec = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectiveRec == null) {
        break missingId;
      }

      id = R.id.imgRec;
      RecyclerView imgRec = ViewBindings.findChildViewById(rootView, id);
      if (imgRec == null) {
        break missingId;
      }

      // The root itself, not a child, so there is no lookup, no null check and no change to id; a
      // ClassCastException here means the root is not a LinearLayout.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeed; rootView and topLayout are passed as
      // the same object.
      return new ItemCorrectiveBinding((LinearLayout) rootView, imgCorrectiveRec, imgRec, topLayout,
          tvEmpty, tvSecondTitle, tvTitle);
    }
    // If imgRec is absent, the lookups stop there and the message names imgRec even when tv_title
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
