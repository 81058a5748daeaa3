/*
 * Wraps the item_task_detail_list layout, whose root is a LinearLayout, and holds references to
 * its five required text views so callers skip repeated lookups. Both inflate overloads end in
 * bind, which is also the entry point when the view already exists, for example a recycled item
 * view. bind checks each child in a fixed order and fails fast on the first absent one, so a
 * constructed binding never holds a null field. Instances do not change: every field is final and
 * set once in the private constructor.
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

import com.fentebex.core.widget.ScrollTextView;
import com.fentebex.home.R;

public final class ItemTaskDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvExecuteRate;

  @NonNull
  public final TextView tvNoAudit;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final ScrollTextView tvSurveyer;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field checked as
   * non-null.
   */
  private ItemTaskDetailListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExecute,
      @NonNull TextView tvExecuteRate, @NonNull TextView tvNoAudit, @NonNull TextView tvPass,
      @NonNull ScrollTextView tvSurveyer) {
    this.rootView = rootView;
    this.tvExecute = tvExecute;
    this.tvExecuteRate = tvExecuteRate;
    this.tvNoAudit = tvNoAudit;
    this.tvPass = tvPass;
    this.tvSurveyer = tvSurveyer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. Attaching is done afterwards, so bind always receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_task_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_execute;
      TextView tvExecute = ViewBindings.findChildViewById(rootView, id);
      if (tvExecute == null) {
        break missingId;
      }

      // Reached only when tv_execute was found. If tv_execute_rate is absent, id now holds
      // R.id.tv_execute_rate and the exception message reads "Missing required view with ID:
      // <package>:id/tv_execute_rate".
      id = R.id.tv_execute_rate;
      TextView tvExecuteRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteRate == null) {
        break missingId;
      }

      id = R.id.tv_no_audit;
      TextView tvNoAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAudit == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_surveyer;
      ScrollTextView tvSurveyer = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyer == null) {
        break missingId;
      }

      return new ItemTaskDetailListBinding((LinearLayout) rootView, tvExecute, tvExecuteRate,
          tvNoAudit, tvPass, tvSurveyer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
