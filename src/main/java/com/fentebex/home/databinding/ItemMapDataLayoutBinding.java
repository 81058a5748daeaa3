/*
 * Inflates and binds item_map_data_layout. The two inflate overloads differ only in parent
 * handling, and both delegate to bind. bind resolves num_tv and then title_tv under the
 * LinearLayout root. If any lookup returns null, bind converts the ID into its resource name and
 * throws NullPointerException, so a returned binding never holds a null field.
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

import com.fentebex.home.R;

/**
 * Typed handles for item_map_data_layout: a LinearLayout root with two required TextViews.
 */
public final class ItemMapDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView titleTv;

  private ItemMapDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView numTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's root. The parent argument
    // only matters for layout params, or for addView when attachToParent is true, in which case it
    // must not be null.
    View root = inflater.inflate(R.layout.item_map_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable doubles as the error report. For example, with num_tv present and title_tv
    // absent, id ends as title_tv when the break runs, and the exception message names that ID.
    missingId: {
      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException if the layout's top element changes type.
      return new ItemMapDataLayoutBinding((LinearLayout) rootView, numTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
