/*
 * Binds the item_task_project_list_details layout: a LinearLayout root holding eight required
 * TextViews. Both inflate overloads inflate the tree and delegate to bind. bind looks up the views
 * in a fixed order from tv_complete to tv_total, and it returns a holder only when all eight are
 * present. Otherwise it throws a NullPointerException naming the first one that is missing.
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

public final class ItemTaskProjectListDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvProjectDate;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The private constructor means instances come only from bind. Because all eight parameters
   * share the TextView type, their order must match the call in bind exactly, or fields would hold
   * the wrong views without any compile error.
   */
  private ItemTaskProjectListDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView
      tvComplete, @NonNull TextView tvCustomer, @NonNull TextView tvExecute, @NonNull TextView
      tvProjectDate, @NonNull TextView tvProjectType, @NonNull TextView tvStatus, @NonNull
      TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvCustomer = tvCustomer;
    this.tvExecute = tvExecute;
    this.tvProjectDate = tvProjectDate;
    this.tvProjectType = tvProjectType;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskProjectListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskProjectListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only supplies layout params. The explicit add
    // afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_project_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskProjectListDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup and survives the break. For example, if tv_execute is
      // missing after tv_complete and tv_customer were found, the error names tv_execute and the
      // remaining five are not searched for.
      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_execute;
      TextView tvExecute = ViewBindings.findChildViewById(rootView, id);
      if (tvExecute == null) {
        break missingId;
      }

      id = R.id.tv_project_date;
      TextView tvProjectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDate == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Construction happens only after the last lookup, for tv_total, succeeds. The root must be
      // a LinearLayout for the cast.
      return new ItemTaskProjectListDetailsBinding((LinearLayout) rootView, tvComplete,
          tvCustomer, tvExecute, tvProjectDate, tvProjectType, tvStatus, tvTitle, tvTotal);
    }
    // The failed id is mapped to its resource name so the message identifies which of the eight
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
