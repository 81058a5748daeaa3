/*
 * Binds the dialog_ocr_select layout. inflate builds the tree from that resource and bind finds
 * three separator Views and three TextViews by id, then stores them with the ConstraintLayout
 * root. Any missing id aborts bind with an exception, so a returned binding has every field set.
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

import com.fentebex.home.R;

public final class DialogOcrSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three line fields are plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvOpenOcr;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private DialogOcrSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvCancel,
      @NonNull TextView tvFace, @NonNull TextView tvOpenOcr) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvFace = tvFace;
    this.tvOpenOcr = tvOpenOcr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOcrSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOcrSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the inflated
    // ConstraintLayout and not parent. A given parent only supplies LayoutParams, and a true
    // attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_ocr_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOcrSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null. For example, if only tv_face is
    // absent, the message names tv_face, since line, line1, line2 and tv_cancel were found first.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_open_ocr;
      TextView tvOpenOcr = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOcr == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; binding a tree whose top view is another type fails
      // here with ClassCastException.
      return new DialogOcrSelectBinding((ConstraintLayout) rootView, line, line1, line2, tvCancel,
          tvFace, tvOpenOcr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
