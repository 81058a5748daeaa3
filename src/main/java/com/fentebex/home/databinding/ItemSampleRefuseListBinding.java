/*
 * Wraps the item_sample_refuse_list layout in a holder with four required TextViews under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * view in a fixed order and creates the holder only when all four exist; otherwise it throws. The
 * fields are final and public, so callers read the views directly, and getRoot returns the root
 * for placing the row in a list or screen.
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

public final class ItemSampleRefuseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSampleDetails;

  /**
   * Private, so a holder can only come from bind. That guarantees every field was found and is
   * non-null.
   */
  private ItemSampleRefuseListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetails,
      @NonNull TextView tvEdit, @NonNull TextView tvReason, @NonNull TextView tvSampleDetails) {
    this.rootView = rootView;
    this.tvDetails = tvDetails;
    this.tvEdit = tvEdit;
    this.tvReason = tvReason;
    this.tvSampleDetails = tvSampleDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleRefuseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleRefuseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When inflating, attach stays false so that the parent only supplies layout params. With
    // attachToParent true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sample_refuse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleRefuseListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the first
    // view that is missing. For example, if tv_details is found but tv_edit is not, the error
    // names tv_edit and tv_reason is never searched for.
    missingId: {
      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sample_details;
      TextView tvSampleDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleDetails == null) {
        break missingId;
      }

      return new ItemSampleRefuseListBinding((LinearLayout) rootView, tvDetails, tvEdit,
          tvReason, tvSampleDetails);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
