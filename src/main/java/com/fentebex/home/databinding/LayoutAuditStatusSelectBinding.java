/*
 * Binds the layout_audit_status_select layout, a LinearLayout root holding a question area plus
 * status and title text views, to typed fields. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing view to bind, and both routes run the same ordered
 * lookup. The header field is not looked up: it is the root view itself, so header and getRoot()
 * return the same object. A missing child stops binding with a NullPointerException that names
 * that child's resource.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.widget.ScrollTextView;
import com.fentebex.home.R;

public final class LayoutAuditStatusSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final ScrollTextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final ScrollTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private LayoutAuditStatusSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull RelativeLayout questionLayout,
      @NonNull ScrollTextView tvQuestion, @NonNull TextView tvQuestionTitle,
      @NonNull ScrollTextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.questionLayout = questionLayout;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuditStatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuditStatusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_audit_status_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuditStatusSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // The root doubles as header, so this step cannot fail because a child is missing. It throws
      // ClassCastException instead if the root is not a LinearLayout.
      LinearLayout header = (LinearLayout) rootView;

      // Lookups run in this order. If tv_question exists but tv_question_title does not, id stays
      // R.id.tv_question_title and the message reads "Missing required view with ID:
      // <package>:id/tv_question_title".
      id = R.id.question_layout;
      RelativeLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.tv_question;
      ScrollTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ScrollTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAuditStatusSelectBinding((LinearLayout) rootView, header, questionLayout,
          tvQuestion, tvQuestionTitle, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
