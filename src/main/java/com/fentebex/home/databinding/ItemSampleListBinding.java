/*
 * Gives typed access to the views of the item_sample_list layout. Both inflate overloads build the
 * view tree and hand it to bind, which finds the one required TextView and stores it with the
 * LinearLayout root in an immutable holder. bind can also be called on its own for a tree that was
 * inflated elsewhere.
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

public final class ItemSampleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSampleDetails;

  private ItemSampleListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSampleDetails)
      {
    this.rootView = rootView;
    this.tvSampleDetails = tvSampleDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here. The add
    // happens on the next step instead, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sample_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sample_details;
      TextView tvSampleDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is any other type fails here with
      // ClassCastException, even when the TextView is present.
      return new ItemSampleListBinding((LinearLayout) rootView, tvSampleDetails);
    }
    // This line is reached only through the break, with id still holding the ID that was not
    // found. Its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
