/*
 * Binds item_report_task_list, whose LinearLayout root holds nine TextViews describing a task row:
 * creator, dates, remark, reporter, status, type and title. inflate creates the tree and passes it
 * to bind. bind walks the nine IDs in a fixed order, from tv_createby to tv_title, and throws on
 * the first one missing. A successfully returned binding therefore has all nine fields set and
 * never changes them. With this many required children, a layout edit that renames or removes any
 * one of them breaks every caller at bind time rather than at first use.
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

public final class ItemReportTaskListBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateby;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeadlineDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReportby;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs instances, and only after each of the nine views has been
   * found.
   */
  private ItemReportTaskListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreateby, @NonNull TextView tvDate, @NonNull TextView tvDeadlineDate, @NonNull TextView tvRemark, @NonNull TextView tvReportby, @NonNull TextView tvReportDate, @NonNull TextView tvStatus, @NonNull TextView tvTaskType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCreateby = tvCreateby;
    this.tvDate = tvDate;
    this.tvDeadlineDate = tvDeadlineDate;
    this.tvRemark = tvRemark;
    this.tvReportby = tvReportby;
    this.tvReportDate = tvReportDate;
    this.tvStatus = tvStatus;
    this.tvTaskType = tvTaskType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. If attachToParent is true,
    // the addView below needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_report_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine steps writes id before looking it up. For example, if tv_remark and
    // tv_status are both missing, the first three lookups pass, id becomes tv_remark, the break
    // fires, and tv_status is never reached, so only tv_remark is reported.
    missingId: {
      id = R.id.tv_createby;
      TextView tvCreateby = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateby == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deadline_date;
      TextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reportby;
      TextView tvReportby = ViewBindings.findChildViewById(rootView, id);
      if (tvReportby == null) {
        break missingId;
      }

      // Note the different IDs: tv_reportby is the reporter field and tv_report_date is the report
      // date field, and each is checked separately.
      id = R.id.tv_report_date;
      TextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nine found views are passed in lookup order. The root cast throws ClassCastException
      // if the top element is not a LinearLayout.
      return new ItemReportTaskListBinding((LinearLayout) rootView, tvCreateby, tvDate, tvDeadlineDate, tvRemark, tvReportby, tvReportDate, tvStatus, tvTaskType, tvTitle);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
