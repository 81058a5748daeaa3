/*
 * Binds the fragment_surveyer_message layout. It holds three parallel groups, each made of a
 * ConstraintLayout container, an ImageView and two TextViews, plus an included top bar and three
 * plain Views. bind walks the required IDs in a fixed order and converts the top bar's view into a
 * LayoutBaseWhiteTopBarBinding. It returns a holder whose final fields the screen fills in. The
 * root ConstraintLayout is exposed twice, through getRoot and through the public rootView field.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class FragmentSurveyerMessageBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. Both end
   * up holding the same object, because bind casts the same root for each parameter.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView auditCount;

  @NonNull
  public final ImageView auditIv;

  @NonNull
  public final TextView auditTitle;

  @NonNull
  public final ConstraintLayout lyAudit;

  @NonNull
  public final ConstraintLayout lyNotices;

  @NonNull
  public final ConstraintLayout lyTask;

  @NonNull
  public final TextView noticesCount;

  @NonNull
  public final ImageView noticesIv;

  @NonNull
  public final TextView noticesTitle;

  /**
   * This is not a child found by ID: bind fills it with the root cast to ConstraintLayout, so it
   * is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView taskCount;

  @NonNull
  public final ImageView taskIv;

  @NonNull
  public final TextView taskTitle;

  /**
   * A nested binding over the included top bar, built by LayoutBaseWhiteTopBarBinding.bind from
   * the view found under R.id.topbar.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding topbar;

  /**
   * view, view1 and view2 are typed as plain View, so any view class with these IDs satisfies the
   * lookups.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentSurveyerMessageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView auditCount, @NonNull ImageView auditIv, @NonNull TextView auditTitle,
      @NonNull ConstraintLayout lyAudit, @NonNull ConstraintLayout lyNotices,
      @NonNull ConstraintLayout lyTask, @NonNull TextView noticesCount,
      @NonNull ImageView noticesIv, @NonNull TextView noticesTitle,
      @NonNull ConstraintLayout rootView, @NonNull TextView taskCount, @NonNull ImageView taskIv,
      @NonNull TextView taskTitle, @NonNull LayoutBaseWhiteTopBarBinding topbar,
      @NonNull View view, @NonNull View view1, @NonNull View view2) {
    this.rootView_ = rootView_;
    this.auditCount = auditCount;
    this.auditIv = auditIv;
    this.auditTitle = auditTitle;
    this.lyAudit = lyAudit;
    this.lyNotices = lyNotices;
    this.lyTask = lyTask;
    this.noticesCount = noticesCount;
    this.noticesIv = noticesIv;
    this.noticesTitle = noticesTitle;
    this.rootView = rootView;
    this.taskCount = taskCount;
    this.taskIv = taskIv;
    this.taskTitle = taskTitle;
    this.topbar = topbar;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSurveyerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent. That
    // root is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_surveyer_message, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyerMessageBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup, so breaking out leaves id pointing at the first view
    // that was not found. Later absent views are never reported.
    missingId: {
      id = R.id.audit_count;
      TextView auditCount = ViewBindings.findChildViewById(rootView, id);
      if (auditCount == null) {
        break missingId;
      }

      id = R.id.audit_iv;
      ImageView auditIv = ViewBindings.findChildViewById(rootView, id);
      if (auditIv == null) {
        break missingId;
      }

      id = R.id.audit_title;
      TextView auditTitle = ViewBindings.findChildViewById(rootView, id);
      if (auditTitle == null) {
        break missingId;
      }

      id = R.id.ly_audit;
      ConstraintLayout lyAudit = ViewBindings.findChildViewById(rootView, id);
      if (lyAudit == null) {
        break missingId;
      }

      id = R.id.ly_notices;
      ConstraintLayout lyNotices = ViewBindings.findChildViewById(rootView, id);
      if (lyNotices == null) {
        break missingId;
      }

      id = R.id.ly_task;
      ConstraintLayout lyTask = ViewBindings.findChildViewById(rootView, id);
      if (lyTask == null) {
        break missingId;
      }

      id = R.id.notices_count;
      TextView noticesCount = ViewBindings.findChildViewById(rootView, id);
      if (noticesCount == null) {
        break missingId;
      }

      id = R.id.notices_iv;
      ImageView noticesIv = ViewBindings.findChildViewById(rootView, id);
      if (noticesIv == null) {
        break missingId;
      }

      id = R.id.notices_title;
      TextView noticesTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticesTitle == null) {
        break missingId;
      }

      // The cast sits between the notices_title and task_count lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, once the first nine lookups have passed.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.task_count;
      TextView taskCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCount == null) {
        break missingId;
      }

      id = R.id.task_iv;
      ImageView taskIv = ViewBindings.findChildViewById(rootView, id);
      if (taskIv == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The top bar is bound only after its own lookup succeeded, and its nested bind runs before
      // view, view1 and view2 are checked.
      LayoutBaseWhiteTopBarBinding bindingTopbar = LayoutBaseWhiteTopBarBinding.bind(topbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast again here for rootView_ and passed alongside rootViewLayout, so getRoot
      // and the public rootView field refer to one instance.
      return new FragmentSurveyerMessageBinding((ConstraintLayout) rootView, auditCount, auditIv,
          auditTitle, lyAudit, lyNotices, lyTask, noticesCount, noticesIv, noticesTitle,
          rootViewLayout, taskCount, taskIv, taskTitle, bindingTopbar, view, view1, view2);
    }
    // Example: a layout containing everything but view2 passes the first fifteen lookups. It then
    // leaves id as R.id.view2 and throws with that name in the form package:id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
