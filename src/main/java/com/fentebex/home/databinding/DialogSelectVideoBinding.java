/*
 * Binds the dialog_select_video layout. inflate builds the tree, and bind locates three separator
 * Views and the tv_cancel, tv_open_album and tv_open_camera TextViews by id under a
 * ConstraintLayout root. bind returns only if all lookups succeed; the first missing id is
 * reported in a NullPointerException.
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

public final class DialogSelectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenAlbum;

  @NonNull
  public final TextView tvOpenCamera;

  /**
   * Reachable only from bind, so the root and all six views are non-null here.
   */
  private DialogSelectVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvCancel,
      @NonNull TextView tvOpenAlbum, @NonNull TextView tvOpenCamera) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvOpenAlbum = tvOpenAlbum;
    this.tvOpenCamera = tvOpenCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes get no LayoutParams from
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view rather than parent; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If line and line1 exist but line2 does not, the break leaves
    // id at R.id.line2 and the exception names that view.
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

      id = R.id.tv_open_album;
      TextView tvOpenAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAlbum == null) {
        break missingId;
      }

      id = R.id.tv_open_camera;
      TextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top view type raises ClassCastException at
      // this cast.
      return new DialogSelectVideoBinding((ConstraintLayout) rootView, line, line1, line2, tvCancel,
          tvOpenAlbum, tvOpenCamera);
    }
    // Converts the id left by the break into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
