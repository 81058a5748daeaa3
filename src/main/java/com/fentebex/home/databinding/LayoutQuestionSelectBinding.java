/*
 * Binds layout_question_select, whose RelativeLayout root also serves as the header field, so
 * header and getRoot() are the same view. bind looks up the question and title text views in that
 * order below the root. It throws a NullPointerException with the resource name of the first one
 * missing. Both inflate overloads lead into bind, so the checks are the same whether the view is
 * new or already exists.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.widget.ScrollTextView;
import com.fentebex.home.R;

public final class LayoutQuestionSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ScrollTextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private LayoutQuestionSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull ScrollTextView tvQuestion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // header needs no lookup because it is the root itself, so it can never be reported as
      // missing.
      RelativeLayout header = (RelativeLayout) rootView;

      id = R.id.tv_question;
      ScrollTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when tv_question was found. If tv_title is absent, id now holds
      // R.id.tv_title, and that name is what the exception reports.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutQuestionSelectBinding((RelativeLayout) rootView, header, tvQuestion,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
