/*
 * Holds typed references to the views of the item_audit_list row, which has a ConstraintLayout
 * root. The inflate overloads load the layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up eight child views by id in a fixed order and builds the holder only when
 * every one is found. Otherwise it throws with the resource name of the first missing view. The
 * fields are final, so a holder stays tied to the views it was bound with.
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

public final class ItemAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAudit;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final View line;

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

  private ItemAuditListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAudit,
      @NonNull TextView btnDetail, @NonNull View line, @NonNull TagFlowLayout tagsView,
      @NonNull TextView tvProject, @NonNull TextView tvStatus, @NonNull TextView tvTaskDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAudit = btnAudit;
    this.btnDetail = btnDetail;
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
  public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately below, so a null
    // parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup tried last, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block
    // itself ends in a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.btn_audit;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id; if the found view is of another class, the assignment throws
      // ClassCastException instead.
      TextView btnAudit = ViewBindings.findChildViewById(rootView, id);
      if (btnAudit == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemAuditListBinding((ConstraintLayout) rootView, btnAudit, btnDetail, line,
          tagsView, tvProject, tvStatus, tvTaskDate, tvTitle);
    }
    // getResourceName expands the id into its full name, so a missing tv_status gives a message
    // ending in ":id/tv_status". The lookups stop at the first missing view, so only that one is
    // reported even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
