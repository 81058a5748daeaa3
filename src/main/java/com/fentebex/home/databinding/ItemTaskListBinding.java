/*
 * Gives typed access to the nine TextViews of the item_task_list layout under a LinearLayout root.
 * Both inflate overloads build the tree and pass it to bind. bind resolves the four btn_ views and
 * then the five tv_ views in a fixed order, and it creates the holder only after all nine are
 * found. A missing view stops the search and raises a NullPointerException that names it. The
 * public final fields let a list adapter set text and click handlers directly, and getRoot returns
 * the row view.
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

public final class ItemTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn_ fields are typed TextView. Any view assignable to TextView under that ID, Button
   * included since it extends TextView, satisfies the lookup in bind.
   */
  @NonNull
  public final TextView btnExecute;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView btnSample;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument order in bind. All parameters are TextView, so
   * swapping two of them would still compile but would wire the wrong view into a field.
   */
  private ItemTaskListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExecute,
      @NonNull TextView btnFeedback, @NonNull TextView btnGet, @NonNull TextView btnSample,
      @NonNull TextView tvAddress, @NonNull TextView tvProgress, @NonNull TextView tvStatus,
      @NonNull TextView tvTaskDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.btnFeedback = btnFeedback;
    this.btnGet = btnGet;
    this.btnSample = btnSample;
    this.tvAddress = tvAddress;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTaskDate = tvTaskDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent contributes only layout params. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it naming the first missing view. If only
      // tv_title were absent, the eight earlier lookups would succeed and the message would name
      // tv_title.
      id = R.id.btn_execute;
      TextView btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_sample;
      TextView btnSample = ViewBindings.findChildViewById(rootView, id);
      if (btnSample == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      TextView tvTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast requires the layout root
      // to be a LinearLayout.
      return new ItemTaskListBinding((LinearLayout) rootView, btnExecute, btnFeedback, btnGet,
          btnSample, tvAddress, tvProgress, tvStatus, tvTaskDate, tvTitle);
    }
    // Reached only through a break, with id naming the missing view; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
