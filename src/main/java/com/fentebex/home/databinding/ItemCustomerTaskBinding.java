/*
 * Gives typed references to the views of the item_customer_task layout, whose root is a
 * ConstraintLayout. Either inflate overload hands the inflated root to bind, which looks up each
 * child by id in a fixed order. On the first absent child it stops and throws with that child's
 * resource name; otherwise it builds the binding through the private constructor. All fields are
 * final and set once, so a binding points at the same views for its whole life.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.home.R;

public final class ItemCustomerTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAuditTask;

  @NonNull
  public final TextView btnReadFeedback;

  @NonNull
  public final TextView btnRejectTaskDetail;

  @NonNull
  public final TextView btnSample;

  @NonNull
  public final View line;

  /**
   * Declared as TagFlowLayout, so the view with id tags_view must be of that class or a subclass.
   * Otherwise bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tagsView;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. The constructor stores the references without
   * checking them.
   */
  private ItemCustomerTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAuditTask, @NonNull TextView btnReadFeedback,
      @NonNull TextView btnRejectTaskDetail, @NonNull TextView btnSample, @NonNull View line,
      @NonNull TagFlowLayout tagsView, @NonNull TextView tvProject, @NonNull TextView tvStatus,
      @NonNull TextView tvTaskDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAuditTask = btnAuditTask;
    this.btnReadFeedback = btnReadFeedback;
    this.btnRejectTaskDetail = btnRejectTaskDetail;
    this.btnSample = btnSample;
    this.line = line;
    this.tagsView = tagsView;
    this.tvProject = tvProject;
    this.tvStatus = tvStatus;
    this.tvTaskDate = tvTaskDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned rather than the parent. The
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_customer_task, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemCustomerTaskBinding.bind(root);
  }

  /**
   * Each lookup searches only under rootView. Ids such as tv_title that other layouts also use
   * therefore cannot pick up a view outside this item.
   */
  @NonNull
  public static ItemCustomerTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_auditTask;
      TextView btnAuditTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditTask == null) {
        break missingId;
      }

      id = R.id.btn_read_feedback;
      TextView btnReadFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnReadFeedback == null) {
        break missingId;
      }

      id = R.id.btn_reject_task_detail;
      TextView btnRejectTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectTaskDetail == null) {
        break missingId;
      }

      id = R.id.btn_sample;
      TextView btnSample = ViewBindings.findChildViewById(rootView, id);
      if (btnSample == null) {
        break missingId;
      }

      // line is looked up as a plain View, so a view of any class with this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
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

      // Reached only when none of the lookups broke out. The ConstraintLayout cast comes last,
      // after all children were found.
      return new ItemCustomerTaskBinding((ConstraintLayout) rootView, btnAuditTask, btnReadFeedback,
          btnRejectTaskDetail, btnSample, line, tagsView, tvProject, tvStatus, tvTaskDate, tvTitle);
    }
    // Converts the id left by the break into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
