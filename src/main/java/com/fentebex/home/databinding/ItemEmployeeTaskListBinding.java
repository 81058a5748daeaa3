/*
 * Gives typed references to the views of the item_employee_task_list layout, whose root is a
 * ConstraintLayout. inflate hands the inflated root to bind, which checks each required child in a
 * fixed order and throws, naming the first that is absent. Only a complete set reaches the private
 * constructor. Many ids here match ones in ItemCustomerTaskBinding, but bind resolves them only
 * under this root, so the two item layouts keep separate view instances.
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
import com.fentebex.core.widget.timerview.TimerTextView;
import com.fentebex.home.R;

public final class ItemEmployeeTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCorrectiveFeedback;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView btnReadFeedback;

  @NonNull
  public final TextView btnRejectTask;

  @NonNull
  public final TextView btnRejectTaskDetail;

  @NonNull
  public final TextView btnSample;

  @NonNull
  public final View line;

  @NonNull
  public final TagFlowLayout tagsView;

  /**
   * Typed as TimerTextView, so the view with id tv_count_down must be of that class or a subclass.
   * Otherwise bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final TimerTextView tvCountDown;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the arguments in field order, and the constructor stores them without
   * checks.
   */
  private ItemEmployeeTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCorrectiveFeedback, @NonNull TextView btnGet,
      @NonNull TextView btnReadFeedback, @NonNull TextView btnRejectTask,
      @NonNull TextView btnRejectTaskDetail, @NonNull TextView btnSample, @NonNull View line,
      @NonNull TagFlowLayout tagsView, @NonNull TimerTextView tvCountDown,
      @NonNull TextView tvProject, @NonNull TextView tvStatus, @NonNull TextView tvTaskDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCorrectiveFeedback = btnCorrectiveFeedback;
    this.btnGet = btnGet;
    this.btnReadFeedback = btnReadFeedback;
    this.btnRejectTask = btnRejectTask;
    this.btnRejectTaskDetail = btnRejectTaskDetail;
    this.btnSample = btnSample;
    this.line = line;
    this.tagsView = tagsView;
    this.tvCountDown = tvCountDown;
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
  public static ItemEmployeeTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its layout_ attributes until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root, not the parent.
    // When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_employee_task_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemEmployeeTaskListBinding.bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the reported one is the earliest
   * in that order. For example, with both btn_get and tv_title missing, the exception names
   * btn_get.
   */
  @NonNull
  public static ItemEmployeeTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block know which view was
      // missing. If a lookup ran before its id assignment, the error would name the previous view.
      id = R.id.btn_corrective_feedback;
      TextView btnCorrectiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrectiveFeedback == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_read_feedback;
      TextView btnReadFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnReadFeedback == null) {
        break missingId;
      }

      id = R.id.btn_reject_task;
      TextView btnRejectTask = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectTask == null) {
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

      id = R.id.line;
      // Accepted as a plain View, so this id may belong to any view class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TimerTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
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

      // The root is cast to ConstraintLayout only here, once every child lookup has succeeded.
      return new ItemEmployeeTaskListBinding((ConstraintLayout) rootView, btnCorrectiveFeedback,
          btnGet, btnReadFeedback, btnRejectTask, btnRejectTaskDetail, btnSample, line, tagsView,
          tvCountDown, tvProject, tvStatus, tvTaskDate, tvTitle);
    }
    // Turns the id of the missing view into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; callers get a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
