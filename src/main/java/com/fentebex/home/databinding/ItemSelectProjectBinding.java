/*
 * Provides typed handles for one row of the item_select_project layout. inflate builds the tree
 * and delegates to bind, which also works on an existing tree. bind checks the check box and then
 * the title, and it returns a holder only when both are found.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

/**
 * Typed handles for item_select_project: a RelativeLayout root with a check box and a title.
 */
public final class ItemSelectProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView tvTitle;

  private ItemSelectProjectBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox check, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.check = check;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that parent is used only for layout params. The add is
    // done explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      // findChildViewById returns null rather than throwing when no descendant has this ID. That
      // null is what sends control to the error path.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The cast requires the layout root to
      // be a RelativeLayout.
      return new ItemSelectProjectBinding((RelativeLayout) rootView, check, tvTitle);
    }
    // id still holds whichever ID was being searched when the break happened, and its name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
