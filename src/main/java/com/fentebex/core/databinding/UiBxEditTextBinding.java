/*
 * Wraps an inflated edit-text layout rooted at a ConstraintLayout, exposing its text field and its
 * left and right icons. inflate inflates the layout and hands the root to bind. bind finds each
 * child by ID in turn and builds the holder, or throws naming the first ID it did not find.
 */
package com.fentebex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.R;

public final class UiBxEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  private UiBxEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBxEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBxEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView, so the returned binding always
    // wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ui_bx_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBxEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order etContent, imgLeft, imgRight; the first null breaks out of this
    // block with id still set to that view's ID.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here once all three children are found.
      return new UiBxEditTextBinding((ConstraintLayout) rootView, etContent, imgLeft, imgRight);
    }
    // Reached only through a break, so id names the one child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
