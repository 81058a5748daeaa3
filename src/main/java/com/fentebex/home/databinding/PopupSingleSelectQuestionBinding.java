/*
 * Binds popup_single_select_question, a NestedScrollView root that holds one TagFlowLayout exposed
 * as questionView. Callers inflate the layout or pass an existing view to bind. If question_view
 * is absent, bind fails with a NullPointerException naming it, so a returned binding always has a
 * non-null questionView.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

public final class PopupSingleSelectQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TagFlowLayout questionView;

  private PopupSingleSelectQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull TagFlowLayout questionView) {
    this.rootView = rootView;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the NestedScrollView
    // root, not parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_single_select_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleSelectQuestionBinding bind(@NonNull View rootView) {
    // On a missing child, break out and report its resource name.
    int id;
    missingId: {
      // With only one lookup, a failure always leaves id holding R.id.question_view, so that is
      // the only name the message can carry.
      id = R.id.question_view;
      TagFlowLayout questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView, the type getRoot()
      // declares.
      return new PopupSingleSelectQuestionBinding((NestedScrollView) rootView, questionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
